package oracle.disco.eul.commandline;

import java.util.Vector;

import oracle.disco.eul.builder.EnumPrimaryElementType;
import oracle.disco.eul.builder.EulException;
import oracle.disco.eul.builder.EulNestedException;
import oracle.disco.eul.builder.PrimaryElement;
import oracle.disco.eul.builder.RefreshRequest;

// Refresh request
class EulCommandLineRefreshRequest extends EulCommandLineRequest
{
	// List of elements to refresh
	private Vector   _elems;

	// User or responsibility from which to refresh the metadata
	private String   _user;

	// Source gateway from which to refresh the metadata
	private String   _sourceGateway;

	// Use identifiers
	private boolean  _useIdentifier;

	// Indicates that the log only method should be used
	private boolean  _logOnly;

	// Use wildcard characters
	private boolean  _useWildcard;

	/**
	 *  Default constructor
	 */
	public EulCommandLineRefreshRequest()
	{
		super();

		_elems = new Vector();
		// If -user or -source is not given, these empty strings are passed to the RefreshRequest
		// as they are.
		_user = new String("");
		_sourceGateway = new String("");
		_useIdentifier = false;
		_logOnly = false;
		_useWildcard = false;
	}

	/**
	 *  Allows the caller to specify a folder to refresh.
	 *  
	 *  @param  name
	 *    The name of the folder to refresh
	 */
	public void addFolder(String name)
	{
		// Uses the identifier and wildcard settings in force now, so those arguments must come
		// before the folders they should affect.
		_elems.add(ElementHelper.getPrimaryElement(
				name,
				EnumPrimaryElementType.FOLDER, 
				_useIdentifier,
				_useWildcard));
	}

	/**
	 *  Allows the caller to specify a business area to refresh.
	 *  
	 *  @param  name
	 *    The name of the business area to refresh
	 */
	public void addBusinessArea(String name)
	{
		_elems.add(ElementHelper.getPrimaryElement(
				name,
				EnumPrimaryElementType.BUSINESS_AREA,
				_useIdentifier,
				_useWildcard));
	}

	/**
	 *  Allows the caller to select whether to use identifiers
	 *  rather than names for element specification
	 *  
	 *  @param  useidentifier
	 *      Whether or not to use identifiers
	 */
	public void setUseIdentifier(boolean useidentifier)
	{
		_useIdentifier = useidentifier;
	}

	/**
	 *  Allows the caller to select whether or not to use
	 *  wildcard characters in names.
	 *  
	 *  @param  usewildcard
	 *      Whether or not to use wildcard characters
	 */
	public void setUseWildcard(boolean usewildcard)
	{
		_useWildcard = usewildcard;
	}

	/**
	 *  Allows the caller to specify that this request is only
	 *  to print to the log
	 *  
	 *  @param  logonly
	 *      Whether or not to log only
	 */
	public void setLogOnly(boolean logonly)
	{
		_logOnly = logonly;
	}

	/**
	 *  Allows the caller to specify a user or responsibility to refresh as
	 *  
	 *  @param  user
	 *      The user or responsibility to refresh
	 */
	public void setUser(String  user)
	{
		_user = user;
	}

	/**
	 *  Allows the caller to specify a source gateway to refresh from
	 *  
	 *  @param  source
	 *      The source gateway to refresh from
	 */
	public void setSource(String source)
	{
		_sourceGateway = source;
	}

	/**
	 *  Takes the relevant command line argument for the refresh request object
	 *  and extracts the appropriate information from it.  Adds it to itself according
	 *  to the particular type of argument.  If an unsuitable argument is passed
	 *  then false is returned.  After this method has been called the argument passed
	 *  in becomes owned by the command line request object.
	 */
	public boolean consumeArg(EulCommandLineArgument arg)
	{
		String argname = arg.getArgName();

		boolean acted = true;

		// Unlike the privilege request, the -user value is not upper-cased here.
		if (argname == "-refresh_folder")
			addFolder(arg.getValueString());
		else if (argname == "-refresh_business_area")
			addBusinessArea(arg.getValueString());
		else if (argname == "-user")
			setUser(arg.getValueString());
		else if (argname == "-source")
			setSource(arg.getValueString());
		else if (argname == "-identifier")
			setUseIdentifier(arg.isSet());
		else if (argname == "-wildcard")
			setUseWildcard(arg.isSet());
		else if (argname == "-log_only")
			setLogOnly(arg.isSet());
		else
			acted = false;

		return acted;
	}

	/**
	 *  { @inheritDoc }
	 */
	public void validate()
	throws EulCommandLineException
	{
		// Check number of objects
		if (_elems.size() == 0)
			throw new EulCommandLineException(MessageLoader.getMessage("NoRefreshObjects"));
	}

	/**
	 *  { @inheritDoc }
	 */
	public EulConnection execute(EulConnection ec)
	throws EulCommandLineException, EulException, EulNestedException
	{
		// Set before the connection check, so a failed attempt still counts as executed.
		_hasExecuted = true;

		if (ec.getEulBuilder() == null)
			throw new EulCommandLineException(MessageLoader.getMessage("NotConnectedToEul"));

		// Create a primary element array of all element so far
		int sz = _elems.size();
		// Copies the elements in the order they were given on the command line.
		PrimaryElement elements[] = new PrimaryElement[sz];
		for(int i = 0; i < sz; i++)
			elements[i] = (PrimaryElement)_elems.get(i);

		// Generate request with list of elements
		RefreshRequest rr = new RefreshRequest(elements);
		// Source gateway
		rr.setSourceGateway(_sourceGateway);
		// Set log only if necessary
		rr.setLogOnly(_logOnly);
		// User or responsibility
		rr.setUser(_user);
		// Builder errors are reported through the request's flag rather than thrown, so it is
		// checked afterwards.
		ec.getEulBuilder().refreshMetadata(rr, ec.getLog());

		// Check to see if there was an error executing, if so, change ec error attribute
		if (rr.getErrorOnExecution())
			ec.setErrorOnExecution();

		return ec;
	}
}
