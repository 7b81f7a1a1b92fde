/*
 * Collects help topics from the help arguments, checks them against a fixed set of known names and
 * prints the text for each. consumeArg hands the argument's value to addHelpTargets, which fills
 * the shared _helpTargets list. validate throws on the first topic outside the known set, and
 * execute prints one message per topic in the order given. Both validate and execute compare
 * topics without regard to case and test the same eighteen names, so a name added to one must be
 * added to the other.
 */
package oracle.disco.eul.commandline;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.disco.eul.builder.EulException;

/**
 * *****************************************************************************
 * Definition of Class EulCommandLineHelpRequest
 * This class represents a request to get help from the command line tool.
 */
class EulCommandLineHelpRequest extends EulCommandLineRequest
{
    /**
     * Trimmed topic names in the order they were given. Duplicates are kept, so "asm,asm" prints
     * the same explanation twice.
     */
    private Vector _helpTargets = new Vector();

    /**
     * Default constructor for EulCommandLineHelpRequest.
     */
    public EulCommandLineHelpRequest()
    {
    }

    /**
     * This function executes the request.
     * 
     * @param connection   The current connection.
     * @return The same connection.
     */
    public EulConnection execute(EulConnection connection) throws EulException, EulCommandLineException
    {
        // The executed flag is set before any branch, so a help request with no topics also counts
        // as executed.
        _hasExecuted = true;
        // With no topics, for example a bare help flag with an empty value, only the short usage
        // text is printed.
        if (_helpTargets.size() == 0)
        {
            EulCommandLine.usage();
            return connection;
        }

        // Each topic is handled on its own and in turn: "load,connect" prints the bulk-load text
        // and then the connect text. A topic that matches no branch prints nothing here; validate
        // is what rejects it.
        Enumeration e = _helpTargets.elements();
        while (e.hasMoreElements())
        {
            String helpTarget = (String) e.nextElement();
            // "-all" prints the full usage text and "-version" prints the version string. Every
            // other branch prints a message looked up by key through MessageLoader.
            if (helpTarget.equalsIgnoreCase("-all"))
            {
                EulCommandLine.usageFull();
                continue;
            }
            if (helpTarget.equalsIgnoreCase("-version"))
            {
                System.out.println(EulCommandLineVersion.getVersion());
                continue;
            }
            if (helpTarget.equalsIgnoreCase("asm"))
            {
                System.out.println(MessageLoader.getMessage("ExplainASM"));
                continue;
            }

            if (helpTarget.equalsIgnoreCase("load"))
            {
                System.out.println(MessageLoader.getMessage("ExplainBulkLoad"));
                continue;
            }

            if (helpTarget.equalsIgnoreCase("cmdfile"))
            {
                System.out.println(MessageLoader.getMessage("ExplainCommandFile"));
                continue;
            }

            if (helpTarget.equalsIgnoreCase("connect"))
            {
                System.out.println(MessageLoader.getMessage("ExplainConnect"));
                continue;
            }

            if (helpTarget.equalsIgnoreCase("create_eul"))
            {
                System.out.println(MessageLoader.getMessage("ExplainCreateEUL"));
                continue;
            }

            if (helpTarget.equalsIgnoreCase("delete"))
            {
                System.out.println(MessageLoader.getMessage("ExplainDelete"));
                continue;
            }

            if (helpTarget.equalsIgnoreCase("delete_eul"))
            {
                System.out.println(MessageLoader.getMessage("ExplainDeleteEUL"));
                continue;
            }

            if (helpTarget.equalsIgnoreCase("export"))
            {
                System.out.println(MessageLoader.getMessage("ExplainExport"));
                continue;
            }

            // "?" and "help" are two spellings of the same topic and print the same message.
            if (helpTarget.equalsIgnoreCase("?")
              || helpTarget.equalsIgnoreCase("help"))
            {
                System.out.println(MessageLoader.getMessage("ExplainHelp"));
                continue;
            }

            if (helpTarget.equalsIgnoreCase("import"))
            {
                System.out.println(MessageLoader.getMessage("ExplainImport"));
                continue;
            }

            if (helpTarget.equalsIgnoreCase("refresh_business_area"))
            {
                System.out.println(MessageLoader.getMessage("ExplainRefreshBA"));
                continue;
            }

            if (helpTarget.equalsIgnoreCase("refresh_folder"))
            {
                System.out.println(MessageLoader.getMessage("ExplainRefreshFolder"));
                continue;
            }

            if (helpTarget.equalsIgnoreCase("refresh_summary"))
            {
                System.out.println(MessageLoader.getMessage("ExplainRefreshSummary"));
                continue;
            }

            if (helpTarget.equalsIgnoreCase("grant_privilege"))
            {
                System.out.println(MessageLoader.getMessage("ExplainGrantPriv"));
                continue;
            }

            if (helpTarget.equalsIgnoreCase("revoke_privilege"))
            {
                System.out.println(MessageLoader.getMessage("ExplainRevokePriv"));
                continue;
            }

        }
        // Help never changes the connection, so the caller gets back the same object it passed in.
        return connection;
    }

    /**
     * Adds the given comma separated help targets to the list of help targets.
     *
     * @param helpTargets  The list of help targets to add.
     */
    public void addHelpTargets(String helpTargets)
    {
        // An empty string adds no topics. StringTokenizer skips empty tokens between adjacent
        // commas, so "asm,,load" adds only "asm" and "load". A token that is only spaces is
        // trimmed to "" and added, and validate later rejects it.
        if (helpTargets.length() > 0)
        {
            StringTokenizer st = new StringTokenizer(helpTargets, ",");
            while (st.hasMoreTokens())
            {
                // Trimming lets "asm, load" match "load" in validate and execute.
                String helpTarget = st.nextToken().trim();
                _helpTargets.add(helpTarget);
            }
        }
    }

    /**
     * This function tries to handle the argument.
     *
     * @param  arg  The command line argument.
     * @return       True if it is consumed.
     */
    public boolean consumeArg(EulCommandLineArgument arg)
    {
        String argName = arg.getArgName();
        if(argName == "-?" || argName == "-help")
        {
            // The whole comma-separated value of the argument becomes the topic list. For example,
            // "asm,export" adds two topics.
            addHelpTargets(arg.getValueString());
            return true;
        }
        else
        {
            // Any other argument is left for another request to consume.
            return false;
        }
    }

    /**
     * This function validates the help request.  It means it will check all the
     * help targets to make sure other syntax help is available for them.
     */
    public void validate() throws EulCommandLineException
    {
        // Check the values of all the help targets
        Enumeration e = _helpTargets.elements();
        // The check stops at the first unknown topic. For "asm,foo,bar" it reports only "foo".
        while (e.hasMoreElements())
        {
            String helpTarget = (String) e.nextElement();
            if (!(helpTarget.equalsIgnoreCase("-all") ||
                  helpTarget.equalsIgnoreCase("-version") ||
                  helpTarget.equalsIgnoreCase("asm") ||
                  helpTarget.equalsIgnoreCase("load") ||
                  helpTarget.equalsIgnoreCase("cmdfile") ||
                  helpTarget.equalsIgnoreCase("connect") ||
                  helpTarget.equalsIgnoreCase("create_eul") ||
                  helpTarget.equalsIgnoreCase("delete") ||
                  helpTarget.equalsIgnoreCase("delete_eul") ||
                  helpTarget.equalsIgnoreCase("export") ||
                  helpTarget.equalsIgnoreCase("?") ||
                  helpTarget.equalsIgnoreCase("help") ||
                  helpTarget.equalsIgnoreCase("import") ||
                  helpTarget.equalsIgnoreCase("refresh_business_area") ||
                  helpTarget.equalsIgnoreCase("refresh_folder") ||
                  helpTarget.equalsIgnoreCase("refresh_summary") ||
                  helpTarget.equalsIgnoreCase("grant_privilege") ||
                  helpTarget.equalsIgnoreCase("revoke_privilege")))
            {
                // The unknown topic is passed as the single argument to the NoHelpAvailable
                // message. The ExplainAll text is then appended, so the error carries both the
                // rejected name and the explanation text before the exception is thrown.
                String[] args = new String[1];
                args[0] = helpTarget;
                String message = MessageLoader.getMessage("NoHelpAvailable", args);
                message += MessageLoader.getMessage("ExplainAll");
                throw new EulCommandLineException(message);
            }
        }
    }

}
