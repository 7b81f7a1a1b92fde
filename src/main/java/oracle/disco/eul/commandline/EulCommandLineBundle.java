package oracle.disco.eul.commandline;

import java.util.ListResourceBundle;

/**
 * Default (English) resource bundle for the EUL command line messages.
 */

public class EulCommandLineBundle extends ListResourceBundle
{
    static final Object[][] contents = {
};

    public Object[][] getContents()
    {
        return contents;
    }
}
