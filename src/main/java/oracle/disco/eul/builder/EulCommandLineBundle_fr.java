package oracle.disco.eul.builder;

import java.util.ListResourceBundle;

/**
 * French resource bundle for the EUL command line messages.
 */

public class EulCommandLineBundle_fr extends ListResourceBundle
{
    /**
     * Empty, so every lookup falls through to the parent bundle's text.
     */
    static final Object[][] contents = {
};

    public Object[][] getContents()
    {
        return contents;
    }
}
