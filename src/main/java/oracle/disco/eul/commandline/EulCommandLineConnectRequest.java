package oracle.disco.eul.commandline;

import oracle.disco.eul.builder.DiscovererBuilder;
import oracle.disco.eul.builder.EulBuilder;
import oracle.disco.eul.builder.EulConnectRequest;
import oracle.disco.eul.builder.EulException;
import oracle.disco.eul.builder.EulNestedException;
import oracle.disco.eul.builder.proxy.JNIDiscovererBuilderProxy;

/**
 *  This class represents the request to connect to a database and open an EUL,
 *  built from the "-connect" argument and the arguments that depend on it.
 */
class EulCommandLineConnectRequest extends EulCommandLineRequest
{
	// the connect string <userid>/<passwd>[@<dbname>]
	private String _connectString = "";
	// the EUL to open, the current EUL when empty
	private String _eulName = "";
	// the Applications connection settings
	private boolean _appsUser = false;
	private String _appsResponsibility = "";
	private String _appsGWUID = "";
	private String _appsFNDNAM = "";
	private String _appsSecurityGroup = "";
	private String _appsFNDNAMPassword = "";
	// true while an EUL is being created, so it need not exist yet
	private boolean _ignoreConnectEulErrors = false;
	// the connection, set by execute() and closed by finish()
	private DiscovererBuilder _db = null;

	/**
	 *  Default constructor
	 */
	public EulCommandLineConnectRequest()
	{
		super();
	}

	/**
	 *  Takes the "-connect" argument and the arguments that depend on it.
	 *
	 *  @param  arg
	 *    The command line argument
	 *
	 *  @return  boolean
	 *    True if the argument was consumed, false otherwise
	 */
	public boolean consumeArg( EulCommandLineArgument arg )
	{
		String argName = arg.getArgName();
		// Each recognised argument overwrites its field. If an argument is given twice, the last
		// value wins.
		if( argName == "-connect" )
		{
			_connectString = arg.getValueString();
		}
		else if( argName == "-eul" )
		{
			_eulName = arg.getValueString();
		}
		else if( argName == "-apps_user" )
		{
			_appsUser = arg.isSet();
		}
		else if( argName == "-apps_responsibility" )
		{
			_appsResponsibility = arg.getValueString();
		}
		else if( argName == "-apps_gwuid" )
		{
			_appsGWUID = arg.getValueString();
		}
		else if( argName == "-apps_fndnam" )
		{
			_appsFNDNAM = arg.getValueString();
		}
		else if( argName == "-apps_security_group" )
		{
			_appsSecurityGroup = arg.getValueString();
		}
		else if( argName == "-apps_fndnam_password" )
		{
			_appsFNDNAMPassword = arg.getValueString();
		}
		else if( argName != "-auto_upgrade" )
		{
			// Returning false lets another request take this argument.
			return false;
		}
		return true;
	}

	/**
	 *  Checks that a connect string was given.
	 *
	 *  @throws  EulCommandLineException
	 *    If the connect string is empty
	 */
	public void validate()
		throws EulCommandLineException
	{
		// Only the connect string is required. An empty -eul means the current EUL.
		if( _connectString.length() == 0 )
		{
			throw new EulCommandLineException(
				MessageLoader.getMessage( "NoConnectString" ) );
		}
	}

	/**
	 *  Allows the caller to ignore a failure to open the EUL, as when an EUL
	 *  is being created.
	 *
	 *  @param  ignore
	 *    True to leave the EUL builder null when the EUL cannot be opened
	 */
	public void setIgnoreConnectEulErrors( boolean ignore )
	{
		_ignoreConnectEulErrors = ignore;
	}

	/**
	 *  Connects to the database and opens the EUL given by "-eul", else the
	 *  current EUL.
	 *
	 *  @param  connection
	 *    The connection holding the log
	 *
	 *  @return  EulConnection
	 *    A new connection holding the Discoverer builder, the EUL builder and the log
	 */
	public EulConnection execute( EulConnection connection )
		throws EulException, EulNestedException, EulCommandLineException
	{
		// Set before connecting, so it stays true even when the connection throws.
		_hasExecuted = true;

		EulConnectRequest request = new EulConnectRequest( _connectString );
		request.setAppsMode( _appsUser );
		request.setResponsibility( _appsResponsibility );
		request.setGWUID( _appsGWUID );
		request.setFNDNAM( _appsFNDNAM );
		request.setSecurityGroup( _appsSecurityGroup );
		request.setFNDNAMPassword( _appsFNDNAMPassword );

		// _db is kept before the EUL is opened, so finish() still disconnects when getEul fails.
		_db = new DiscovererBuilder( request,
			new JNIDiscovererBuilderProxy(), connection.getLog() );

		EulBuilder eb = null;
		try
		{
			String eulName = _eulName;
			// With no -eul, the connected user's current EUL is opened. Connecting as scott opens
			// SCOTT.
			if( eulName.length() == 0 )
			{
				eulName = _db.getCurrentEulName();
			}
			eb = _db.getEul( eulName, false, connection.getLog() );
		}
		catch( EulException e )
		{
			// When errors are ignored, eb stays null and the returned connection has no EUL
			// builder. Only EulException is caught. EulNestedException still propagates.
			if( !_ignoreConnectEulErrors )
			{
				throw e;
			}
		}
		// The connection passed in only supplies the log. The caller must use the returned one.
		return new EulConnection( _db, eb, connection.getLog() );
	}

	/**
	 *  Disconnects from the database, if connected.
	 *
	 *  @throws  EulException
	 *    If the disconnection fails
	 */
	public void finish()
		throws EulException
	{
		// Safe to call more than once or before execute(), because _db is null then.
		if( _db != null )
		{
			_db.disconnect();
			_db = null;
		}
	}
}
