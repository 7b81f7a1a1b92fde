package oracle.disco.eul.commandline;

import java.io.Writer;

import oracle.disco.eul.builder.DiscovererBuilder;
import oracle.disco.eul.builder.EulBuilder;

/**
 * Holds the builders and log shared by the requests run against one connection. The builder may be
 * null; each execute checks for that before use.
 */
class EulConnection
{
	private EulBuilder         _eb;

	private DiscovererBuilder  _db;

	private Writer             _log;

	/**
	 * Once set by any request, this flag is never cleared, so it reports whether any request in
	 * the run flagged an error.
	 */
	private boolean            _errorExecuting = false;

	/**
	 *  Main constructor used to create the class.  Takes the builder profile and
	 *  the log to add execute information into.
	 *
	 *  @param    db
	 *      The DiscovererBuilder object used for the connection
	 *  @param    eb
	 *      The EULBuilder object used for the connection
	 *  @param    log
	 *      The log used to hold the return messages from executing elements
	 */
	public EulConnection(DiscovererBuilder db,
			EulBuilder eb,
			Writer log) {
		
		this._eb = eb;
		this._db = db;
		this._log = log;
		
	}

	/**
	 *  The current EULBuilder object
	 *
	 *  @return    EULBuilder
	 */
	public EulBuilder getEulBuilder()
	{
		return _eb;
	}

	/**
	 *  The current DiscovrerBuilder object
	 *
	 *  @return    DiscovererBuilder
	 */
	public DiscovererBuilder getDiscovererBuilder()
	{
		return _db;
	}

	/**
	 *  The current log object
	 *
	 *  @return    Writer
	 */
	public Writer getLog()
	{
		return _log;
	}

	/**
	 *  Allows the caller to set a flag to denote that an error occured during execution
	 */
	public void setErrorOnExecution()
	{
		// Requests call this when their builder request flags an error.
		_errorExecuting = true;
	}

	/**
	 *  Allows the caller to retrieve a flag to denote whether or not an error occured during execution
	 *
	 *  @return  boolean
	 *    True if an error occured, false otherwise
	 */
	public boolean getErrorOnExecution()
	{
		return _errorExecuting;
	}
}
