package oracle.disco.eul.builder;

import java.util.ListResourceBundle;

/**
 * German resource bundle for the EUL command line messages.
 */

public class EulCommandLineBundle_de extends ListResourceBundle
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
