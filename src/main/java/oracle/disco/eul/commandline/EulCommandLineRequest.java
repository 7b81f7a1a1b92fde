package oracle.disco.eul.commandline;

import oracle.disco.eul.builder.EulException;
import oracle.disco.eul.builder.EulNestedException;

/**
 * Lifecycle: consumeArg for each argument, then validate, then execute. The connection returned by
 * execute is passed on to the next request.
 */
abstract class EulCommandLineRequest
{
	// Indicates whether or not the request has been executed
		protected boolean    _hasExecuted;

		public EulCommandLineRequest()
		{
			// Only execute sets this, and it never resets, so a request reports as executed from
			// the first attempt onwards.
			_hasExecuted    = false;
		}

		/**
		 *  Executes the command based on the previous copy of the EUL connection object and returns
		 *  a new EUL connection object.
		 *
		 *  @param    ec
		 *    The copy of the EUL connection object to be used initially
		 *  
		 *  @exception  EulCommandLineException
		 *  @exception  EulException
		 *  @exception  EulNestedException
		 *
		 *  @return  EulConnection
		 *    Returns the EUL connection object with any changes from the executed command
		 */
		public abstract EulConnection execute(EulConnection ec)
		throws EulException, EulNestedException, EulCommandLineException;

		/**
		 *  The caller can choose to carry out validation on the command arguments which
		 *  have been specified already (as long as a new request has not been started).
		 *
		 *  @throws  EulCommandLineException
		 *      Throws when the validation fails (IE. the request is not valid set of arguments)
		 */
		public abstract void validate()
		throws EulCommandLineException;

		/**
		 *  Takes the relevant command line argument for the request object
		 *  and extracts the appropriate information from it.  Adds it to itself according
		 *  to the particular type of argument.  If an unsuitable argument is passed
		 *  then false is returned.  After this method has been called the argument passed
		 *  in becomes owned by the command line request object.
		 *
		 *  @throws  EulCommandLineException
		 */
		public abstract boolean consumeArg(EulCommandLineArgument arg)
		throws EulCommandLineException;

		/**
		 *  Indicates whether or not the request has already been executed (if the request
		 *  had failed then this will still indicate whether or not the request was attempted
		 *  rather than whether or not it succeeded).
		 *
		 *  @return  boolean
		 *      True if it has already been executed, false otherwise.
		 */
		public boolean hasExecuted()
		{
			return _hasExecuted;
		}
	}
