/*
 * Runs the command-line tool. main turns the raw arguments into a Vector of requests through
 * ArgProcessor and hands them to processRequests, which drives a RequestProcessor through a fixed
 * order: expand command files, check the resulting arguments, set up requests, validate them all,
 * then execute. Each outcome maps to its own exit status: -3 when execution reports true, -2 for
 * command-line errors and -1 for builder errors. With no arguments it only prints the short usage
 * text.
 */
package oracle.disco.eul.commandline;

import java.util.Vector;

import oracle.disco.eul.builder.EulException;
import oracle.disco.eul.builder.EulNestedException;

public class EulCommandLine
{
   /**
    * Main entry point for the command line. Processes the arguments and
    * executes the resulting requests.
    *
    * @param args Arguments passed at the command line
    */
   public static void main (String[] args)
   {
		ArgProcessor ap;
		try
		{
			// An empty argument array prints usage and returns without calling System.exit.
			if (args.length > 0)
			{
				ap = new ArgProcessor (args);
							
	 			Vector req = ap.process();
	 			// A false result lets main return without calling System.exit; only a true result
	 			// sets status -3.
	 			if (processRequests (req, args))
		 			System.exit (-3);
 			}
 			else
 				usage();
		}
		catch (EulCommandLineException eclex)
		{
			// Command-line errors, such as bad arguments or failed request validation, exit with
			// -2, kept apart from the -1 used for builder errors.
			System.out.println (eclex.getMessage());
			System.exit (-2);
		}
		catch (EulException eex)
		{
			System.out.println (eex.getMessage());
			System.exit (-1);
		}
		catch (EulNestedException enexc)
		{
			// The wrapper's message and its cause's message are joined with no separator between
			// them.
			System.out.println (enexc.getMessage() + 
				enexc.getCause().getMessage());
			System.exit (-1);
		}
   }

	/**
	 * Command files are expanded before the validity check so that the arguments they contain are
	 * checked too, and every request is validated before any of them executes.
	 */
	private static boolean processRequests (Vector req, String [] args)
		throws EulCommandLineException, EulException, EulNestedException
	{
		RequestProcessor rp = new RequestProcessor (req, args);

		// Check the command files
		Vector cmd = rp.handleCommandFileRequests();
		ArgProcessor ap = new ArgProcessor (cmd, null);

		// Check the validity of the arguments
		ap.checkValidity();
		
		// Set up the requests
		rp.setUpRequests();

		// Validate each request before execution
		rp.validateRequests();

		// Execute
		return rp.processRequests();
	}
	
   public static void usage ()
   {
		System.out.println (MessageLoader.getMessage ("ExplainAll"));
   }

   /**
    * Joins the per-command explanations, in this fixed order, into a single printed string.
    */
   public static void usageFull()
   {
      System.out.println ( MessageLoader.getMessage ("ExplainASM") +
                           MessageLoader.getMessage ("ExplainBulkLoad") +
                           MessageLoader.getMessage ("ExplainCommandFile") +
                           MessageLoader.getMessage ("ExplainConnect") +
                           MessageLoader.getMessage ("ExplainCreateEUL") +
                           MessageLoader.getMessage ("ExplainDelete") +
                           MessageLoader.getMessage ("ExplainDeleteEUL") +
                           MessageLoader.getMessage ("ExplainExport") +
                           MessageLoader.getMessage ("ExplainHelp") +
                           MessageLoader.getMessage ("ExplainImport") +
                           MessageLoader.getMessage ("ExplainRefreshBA") +
                           MessageLoader.getMessage ("ExplainRefreshFolder") +
                           MessageLoader.getMessage ("ExplainRefreshSummary") +
                           MessageLoader.getMessage ("ExplainGrantPriv") +
                           MessageLoader.getMessage ("ExplainRevokePriv")
                           );
   }

}
