package oracle.disco.eul.commandline;

import java.util.Enumeration;
import java.util.Vector;

import oracle.disco.eul.builder.EulException;
import oracle.disco.eul.builder.EulNestedException;

/**
 * Turns the parsed arguments into requests, with at most one request of each kind; the order of
 * _requests follows the first set argument of each kind and is also the order in which they are
 * validated and executed.
 */
class RequestProcessor
{

	// a bunch of member variables to hold state for
	// consumeArg implementations for the various
	// command line requests

	// we need these because some arguments occur in
	// multiple requests

	private EulCommandLineConnectRequest _connectRequest = null;
	private EulCommandLineLogRequest _logRequest = null;
	private EulCommandLineBulkLoadRequest _bulkLoadRequest = null;
	private EulCommandLineDeleteRequest _delRequest = null;
	private EulCommandLineDeleteEulRequest _delEulRequest = null;
	private EulCommandLineCreateEulRequest _createEulRequest = null;
	private EulCommandLineExportRequest _exportRequest = null;
	private EulCommandLineImportRequest _importRequest = null;
	private EulCommandLineRefreshRequest _refreshRequest = null;
	private EulCommandFileRequest _commandFileRequest = null;
	private EulCommandLineHelpRequest _helpRequest = null;
	private EulCommandLineAsmRequest _asmRequest = null;
	private EulCommandLineRefreshSummaryRequest _refreshSummaryRequest = null;
	private EulCommandLinePrivilegeRequest _revokeRequest = null;
	private EulCommandLinePrivilegeRequest _grantRequest = null;

	// the arguments to process
	private Vector _args;

	// the pieces of work ( requests ) to actually execute
	// this Vector will be populated by setUpRequests()
	Vector _requests = new Vector();

	// the raw arguments exactly as they appear on the
	// JVM command line
	// this is needed because EulCommandLineLogRequest
	// is given the entirety of the command line without
	// parsing
	private String[] _rawArgs;

	public RequestProcessor( Vector args, String[] rawArgs )
	{
		_args = args;
		_rawArgs = rawArgs;

	}

	/**
	 * Parses the args and instantiates the various
	 * EulCommandLineRequests.
	 */

	public void setUpRequests()
		throws EulCommandLineException
	{
		// setUpRequests() has a couple of responsibilities:
		// -first it must instantiate all the EulCommandLineRequests
		// required by the arguments on the command line

		// -second the arguments which are shared between
		// EulCommandLineRequests are offered to every request

		// -third it must consume all the arguments and distribute them
		// to all of the various EulCommandLineRequest subclasses
		// which can make use of the arguments

		// first instantiate all the requests which are required

		EulCommandLineArgument arg;
		String argName;
		Enumeration argEnum = _args.elements();
		while( argEnum.hasMoreElements() )
		{
			arg = (EulCommandLineArgument)
				argEnum.nextElement();
			if( !arg.isSet() )
			{
				continue;
			}

			argName = arg.getArgName();
			// The null check keeps a repeated option from creating a second request of the same
			// kind.
			if( argName == "-asm" && _asmRequest == null )
			{
				_asmRequest = new EulCommandLineAsmRequest();
				_requests.addElement( _asmRequest );
			}
			else
			if( argName == "-connect"
				&& _connectRequest == null )
			{
				_connectRequest = new EulCommandLineConnectRequest();
				_requests.addElement( _connectRequest );
			}
			else if( argName == "-log" && _logRequest == null )
			{
				// The log request takes both its own value and the unparsed command line.
				_logRequest = new EulCommandLineLogRequest(
					arg.getValueString(),
					_rawArgs );
				_requests.addElement( _logRequest );
			}
			else if( argName == "-load" && _bulkLoadRequest == null )
			{
				_bulkLoadRequest = new
					EulCommandLineBulkLoadRequest();
				_requests.addElement( _bulkLoadRequest );
			}
			else if( argName == "-create_eul" 
				&& _createEulRequest == null )
			{
				_createEulRequest = new
					EulCommandLineCreateEulRequest();
				_requests.addElement( _createEulRequest );
			}
			else if( argName == "-delete"
				&& _delRequest == null )
			{
				_delRequest = new
					EulCommandLineDeleteRequest();
				_requests.addElement( _delRequest );
			}
			else if( argName == "-delete_eul"
				&& _delEulRequest == null )
			{
				_delEulRequest = new
					EulCommandLineDeleteEulRequest();
				_requests.addElement( _delEulRequest );
			}
			else if( argName == "-export"
				&& _exportRequest == null )
			{
				_exportRequest = new
					EulCommandLineExportRequest();
				_requests.addElement( _exportRequest );
			}
			else if( argName == "-import"
				&& _importRequest == null )
			{
				_importRequest = new
					EulCommandLineImportRequest();
				_requests.addElement( _importRequest );
			}
			else if( ( argName ==
				"-refresh_folder"
				|| argName ==
				"-refresh_business_area" )
				&& _refreshRequest == null )

			{
				// Both refresh options share one request, so giving both still yields a single
				// refresh request.
				_refreshRequest = new
					EulCommandLineRefreshRequest();
				_requests.addElement( _refreshRequest );
			}
			else if( ( argName == "-?"
				|| argName == "-help" )
				&& _helpRequest == null )
			{
				_helpRequest = new EulCommandLineHelpRequest();
				_requests.addElement( _helpRequest );
			}
			else if( argName == "-refresh_summary"
				&& _refreshSummaryRequest == null )
			{
				_refreshSummaryRequest = new EulCommandLineRefreshSummaryRequest();
				_requests.addElement( _refreshSummaryRequest );
			}
			else if( argName == "-grant_privilege"
				&& _grantRequest == null )
			{
				// Grant and revoke use the same request class, told apart by the flag; separate
				// fields let both appear in one run.
				_grantRequest = new EulCommandLinePrivilegeRequest(true);
				_requests.addElement( _grantRequest );
			}
			else if( argName == "-revoke_privilege"
				&& _revokeRequest == null )
			{
				_revokeRequest = new EulCommandLinePrivilegeRequest(false);
				_requests.addElement( _revokeRequest );
			}

		}

		// now give all the EulComandLineRequests a chance at
		// the arguments which are shared between more than
		// one request

		// if a request has no use for a shared argument it will
		// simply be ignored

		argEnum = _args.elements();
		while( argEnum.hasMoreElements() )
		{
			arg = ( EulCommandLineArgument)
			argEnum.nextElement();
			if( !arg.isSet() )
			{
				continue;
			}
			// The return value is ignored here because these shared arguments are offered again in
			// the pass below, where at least one request still has to accept them.
			if( arg.getArgName() ==	"-identifier"
				|| arg.getArgName() == "-wildcard" )

			{
				Enumeration requests = _requests.elements();
				while( requests.hasMoreElements() )
				{
					((EulCommandLineRequest)
					requests.nextElement())
						.consumeArg( arg );
				}
			}

		}

		// now that all of the various requests have been
		// instantiated
		// now give the requests a chance to consume the arguments

		// if no request wants an argument it is invalid

		argEnum = _args.elements();
		while( argEnum.hasMoreElements() )
		{
			arg = ( EulCommandLineArgument)
				argEnum.nextElement();
			if( !arg.isSet() )
			{
				continue;
			}

			boolean consumed = false;
			
			// Suppress printing passwords to the screen
			if ( arg.getArgName().equalsIgnoreCase("-connect") || arg.getArgName().equalsIgnoreCase("-apps_fndnam_password") )
			{
				// Names are compared case-insensitively, and only these two have their values
				// masked when echoed.
				System.out.println( arg.getArgName() + " " + "<**********>" );
			}
			else
			{
				System.out.println( arg.getArgName() + " " +arg.getValueString() );	
			}
					

			Enumeration requests = _requests.elements();
			// Every request sees every argument; accepting one does not stop it from being offered
			// to the remaining requests.
			while( requests.hasMoreElements() )
			{
				if( ((EulCommandLineRequest)
					requests.nextElement()).consumeArg( arg ) )
				{
					consumed = true;
				}
			}

			// An argument that no request accepts stops processing with InvalidOption naming it.
			if( !consumed )
			{
				String[] args = new String[ 1 ];
				args[ 0 ] = arg.getArgName();
				throw new EulCommandLineException(
					MessageLoader.getMessage(
						"InvalidOption", args ) );
			}

		}

	}

	/**
	 * Runs any -cmdfile requests and returns the argument list to use next, which is replaced by
	 * the arguments read from the command file when one runs.
	 */
	public Vector handleCommandFileRequests()
		throws EulCommandLineException, EulException
	{
		// any -character_set_encoding argument is
		// passed into the EulCommandFileRequest
		// before the command file is executed

		// without any command file, but with a
		// -character_set_encoding argument
		// the argument is not needed and an
		// exception is thrown

		EulCommandLineArgument encodingArg = null;

		// pick up the -character_set_encoding argument (if any)
		// to pass it into any command file argument

		Enumeration argEnum = _args.elements();
		while( argEnum.hasMoreElements() )
		{
			EulCommandLineArgument arg = (EulCommandLineArgument)
				argEnum.nextElement();
			if( !arg.isSet() )
			{
				continue;
			}

			// Only the original argument list is searched for the encoding, since _args is
			// replaced inside the loop below.
			if( arg.getArgName()
				== "-character_set_encoding" )

			{
				encodingArg = arg;
			}

		}

		// handle any number of files given by the
		// -cmdfile argument
		// a little unlike the other requests, a single
		// EulCommandFileRequest is reused for every command file

		boolean doMore = true;
		while( doMore )
		{
			argEnum = _args.elements();
			while( argEnum.hasMoreElements() )
			{
				EulCommandLineArgument arg = (EulCommandLineArgument)
					argEnum.nextElement();
				if( !arg.isSet() )
				{
					continue;
				}

				if( arg.getArgName()
					== "-cmdfile" )

				{
					if( _commandFileRequest == null )
					{
						_commandFileRequest = new EulCommandFileRequest();
					}

					_commandFileRequest.consumeArg( arg );
					// Cleared once handed to the request so the same -cmdfile argument is not
					// handed over again on a later pass.
					arg.clear();
				}

			}

			// The loop ends when no -cmdfile was found or the single shared request reports it has
			// already executed.
			if( _commandFileRequest == null ||
				_commandFileRequest.hasExecuted() )
			{
				doMore = false;
			}
			else
			{
				if( encodingArg != null )
				{
					_commandFileRequest.consumeArg( encodingArg );
				}

				_commandFileRequest.validate();
				// no connection exists to be passed in
				_commandFileRequest.execute( null );

				// construct the new command line arguments from
				// any command file
				String[] args = _commandFileRequest.getArgs();

				// merge both command file arguments
				// plus any command line arguments
				_args = new ArgProcessor( new Vector(), args ).process();
			}

		}

		// validate that there was a command file if it was needed otherwise
		// throw an invalid option exception for the character set encoding
		// argument as it is irrelevant

		if( encodingArg != null )
		{
			// An encoding without any -cmdfile fails with InvalidOptionMissingDependency, naming
			// both options.
			if( _commandFileRequest == null )
			{
				String[] args = new String[ 2 ];
				args[ 0 ] = encodingArg.getArgName();
				args[ 1 ] = "-cmdfile";
				throw new EulCommandLineException(
					MessageLoader.getMessage(
						"InvalidOptionMissingDependency", args ) );
			}
			else
			{
				// Cleared because the command file request has already taken it.
				encodingArg.clear();
			}

		}

		// finally return the arguments which will consist of
		// both the arguments from the command line and from
		// any command file
		return _args;
	}

	/**
	 * With help as the only request, only help is validated. Otherwise a connect request is
	 * required; connect and log are checked first and are then validated again with all the other
	 * requests.
	 */
	public void validateRequests()
		throws EulCommandLineException, EulException
	{
		// validation for args and the requests they are
		// hooked into takes place

		// if the help request is the only request
		// nothing else has to be validated

		if( _helpRequest != null )
		{
			_helpRequest.validate();
			if( _requests.size() < 2 )
			{
				return;
			}
		}

		// at least one argument to connect to a database
		// has to be specified

		if( _connectRequest == null )
		{
			throw new EulCommandLineException(
				MessageLoader.getMessage(
					"NoConnectionSpecified"
					));
		}

		_connectRequest.validate();
		if( _logRequest != null )
		{
			_logRequest.validate();
		}

		Enumeration requests = _requests.elements();
		while( requests.hasMoreElements() )
		{
			((EulCommandLineRequest)
				requests.nextElement()).validate();

		}

	}

	/**
	 * Returns true when the connection was flagged with an error, and false when help was the only
	 * request. Help, log and connect run in that fixed order before the rest.
	 */
	public boolean processRequests()
		throws EulException, EulNestedException, EulCommandLineException
	{
		try
		{
			// if the help request is in there then
			// simply execute it
			EulConnection connection = null;
			if( _helpRequest != null )
			{
				// Help runs with a null connection, since none exists yet.
				_helpRequest.execute( connection );
				if( _requests.size() < 2 )
				{
					return false;
				}

			}
			
			connection = new EulConnection(null,null,null);

			// logging has to be set up prior to connecting
			// so that connection log entries as well as
			// invalid connection information
			// gets logged

			if( _logRequest != null )
			{
				connection= _logRequest.execute(connection);
			}

			// connection can finally take place now that
			// all the arguments have been validated

			// EUL connect errors are ignored when an EUL
			// is being created
			_connectRequest.setIgnoreConnectEulErrors(_createEulRequest != null);
			
			connection = _connectRequest.execute( connection );

			// execute all the other requests which have
			// not executed yet

			Enumeration requests = _requests.elements();
			while( requests.hasMoreElements() )
			{
				EulCommandLineRequest nextRequest = ((EulCommandLineRequest)
					requests.nextElement());
				// Skips requests that have already run above, such as help, log and connect.
				if( nextRequest.hasExecuted() )
				{
					continue;
				}
				connection = nextRequest.execute( connection );

			}

			_connectRequest.finish();

			// close the import failure file if one was given
			if( _importRequest != null
				&& _importRequest._failureFileSet &&
				!_importRequest.getFailureFileName().equals(""))
			{
				_importRequest.closeFailureFile();
			}

			if( _logRequest != null )
			{
				_logRequest.close();
			}

			// in the case of an import with a failure
			// file - if hasFailures() reports true
			// then flag an error on execution
			if( _importRequest != null && _importRequest._failureFileSet )
				if( _importRequest.hasFailures() )
				{
					connection.setErrorOnExecution();
				}
		
			if( connection.getErrorOnExecution() )
			{
				if( _logRequest == null )
				{
					System.out.println(
						MessageLoader.getMessage(
							"TaskCompletedErrorNoLog"
							));
				}
				else
				{
					System.out.println(
						MessageLoader.getMessage(
								"TaskCompletedError"
								));
				}

			}
			else

			{
				System.out.println(
					MessageLoader.getMessage( "TaskCompleted" ));
			}
			
			return connection.getErrorOnExecution();

		}
		catch( EulException e )
		{
			// Each failure path finishes the connect request and then rethrows the same exception
			// unchanged.
			if( _connectRequest != null )
			{
				_connectRequest.finish();
			}
			throw e;
		}
		catch( EulCommandLineException e )
		{
			if( _connectRequest != null )
			{
				_connectRequest.finish();
			}
			throw e;
		}
		catch( EulNestedException e )
		{
			if( _connectRequest != null )
			{
				_connectRequest.finish();
			}
			throw e;
		}
	}
}
