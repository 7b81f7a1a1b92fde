package oracle.disco.eul.commandline;

import java.util.Vector;

import oracle.disco.eul.builder.EnumPrimaryElementType;
import oracle.disco.eul.builder.EulException;
import oracle.disco.eul.builder.EulNestedException;
import oracle.disco.eul.builder.PrimaryElement;
import oracle.disco.eul.builder.RefreshSummaryRequest;

// Refresh summary request
class EulCommandLineRefreshSummaryRequest extends EulCommandLineRequest
{
	// List of elements to refresh
	private Vector   _elems;

	// Use identifiers
	private boolean  _useIdentifier;

	// Use wildcard characters
	private boolean  _useWildcard;

	/**
	 *  Constructor
	 */
	public EulCommandLineRefreshSummaryRequest()
	{
		super();

		_elems = new Vector();
		_useIdentifier = false;
		_useWildcard = false;
	}

	/**
	 *  Allows the caller to add a summary to rebuild.
	 *  
	 *  @param  name
	 *    The name of the summary to rebuild
	 */
	public void addSummary(String name)
	{
		_elems.add(ElementHelper.getPrimaryElement(
				name,
				EnumPrimaryElementType.SUMMARY,
				_useIdentifier,
				_useWildcard));
	}

	/**
	 *  Takes the relevant command line argument for the refresh summary request object
	 *  and extracts the appropriate information from it.  Adds it to itself according
	 *  to the particular type of argument.  If an unsuitable argument is passed
	 *  then false is returned.  After this method has been called the argument passed
	 *  in becomes owned by the command line request object.
	 */
	public boolean consumeArg(EulCommandLineArgument arg)
	{
		String argname = arg.getArgName();

		boolean acted = true;

		// The flags are set directly, so they only affect summaries named after them.
		if (argname == "-refresh_summary")
			addSummary(arg.getValueString());
		else if (argname == "-identifier")
			_useIdentifier = arg.isSet();
		else if (argname == "-wildcard")
			_useWildcard = arg.isSet();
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
			throw new EulCommandLineException(MessageLoader.getMessage("NoRefreshSummaryObjects"));
	}

	/**
	 *  { @inheritDoc }
	 */
	public EulConnection execute(EulConnection ec)
	throws EulCommandLineException, EulException, EulNestedException
	{
		// Marked as attempted even if the connection check below throws.
		_hasExecuted = true;

		if (ec.getEulBuilder() == null)
			throw new EulCommandLineException(MessageLoader.getMessage("NotConnectedToEul"));

		// Create a primary element array of all element so far
		int sz = _elems.size();
		PrimaryElement elements[] = new PrimaryElement[sz];
		for(int i = 0; i < sz; i++)
			elements[i] = (PrimaryElement)_elems.get(i);

		// Generate request with list of elements
		RefreshSummaryRequest rr = new RefreshSummaryRequest(elements);

		// All summaries go in one request; a failure is reported through the request's flag.
		ec.getEulBuilder().refreshSummaries(rr, ec.getLog());

		// Check to see if there was an error executing, if so, change ec error attribute
		if (rr.getErrorOnExecution())
			ec.setErrorOnExecution();

		return ec;
	}
}
