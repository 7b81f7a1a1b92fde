package oracle.disco.eul.builder;

import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

/**
 * Represents an import request object for performing a metadata
 * import operation into an EUL.
 * Use this type in conjunction with the
 * {@link EulBuilder#importMetadata(ImportRequest, java.io.Writer)}
 * method.
 */
public final class ImportRequest extends RequestBase implements Serializable
{
	/*------------
			Members
	 ------------*/
	// input metadata to import
	private Reader[] _importData;
	/**
	 * Only one of the two sources is set: each constructor fills one array and leaves the other
	 * null.
	 */
	private String[] _importFiles;

	// failure log writer
	private Writer _flog;

	// conflict resolution mode
	private EnumImportResolutionType _conflictResolutionMode = EnumImportResolutionType.RESOLVE_BY_RENAME_IMPORTED_ELEMENT;

	// preserve display related properties
	private boolean _preserveDisplayRelatedProperties = false;
	
	// Set to true if the user doing the import is to own the Worksheets.
	private boolean _takeWorkbookOwnership = true;

	/**
	 * Import element match type.
	 * The default value is MATCH_BY_DEVELOPER_KEY.
	 */
	private EnumImportMatchType _matchMode = EnumImportMatchType.MATCH_BY_DEVELOPER_KEY;

	/**
	 * Auto refresh flag; default false.
	 */
	private boolean _autoRefresh = false;
	
	/**
	 * Auto generate name flag; default false.
	 */
	private boolean _autoGenName = false;

	/**
	 * Log only flag; default false.
	 */
	private boolean _logOnly = false;

	/**
	 * Import metadata from the specified set of readers.
	 *
	 * @param readers set of Reader objects
	 */
    public ImportRequest(Reader[] readers)
    {
        // Readers are stored without a null check; getImportFiles returns null for a request built
        // this way.
        _importData = readers;
    }

	/**
	 * Import metadata from the set of input file names.
	 *
	 * @param importFiles array of input file names
	 */
    public ImportRequest(String[] importFiles)
    {
        // File names are stored as given; getImportData returns null for a request built this way.
        _importFiles = importFiles;
    }

	public Reader[] getImportData()
	{
		return _importData;
	}

	public String[] getImportFiles()
	{
		return _importFiles;
	}

	public Writer getFailureLogFile()
	{
		return _flog;
	}

	/**
	 * Optional, and null unless set. The writer is only stored here, never opened or closed.
	 */
	public void setFailureLogFile(Writer flog)
	{
		_flog = flog;
	}

	/**
	 * Set the conflict resolution mode for the import operation.
	 */
	public void setConflictResolutionMode(EnumImportResolutionType value)
	{
		// No null check; passing null replaces the rename default with null.
		_conflictResolutionMode = value;
	}

	/**
	 * Get the conflict resolution mode for the import operation.
	 */
	public EnumImportResolutionType getConflictResolutionMode()
	{
		return _conflictResolutionMode;
	}

	/**
	 * Set the preserve display related properties flag value.
	 */
	public void setPreserveDisplayRelatedProperties(boolean value)
	{
		_preserveDisplayRelatedProperties = value;
	}

	/**
	 * Get the preserve display related properties flag value.
	 */
	public boolean getPreserveDisplayRelatedProperties()
	{
		return _preserveDisplayRelatedProperties;
	}

	/**
	 * Set to true if the user doing the import is to own the Worksheets.
	 * The default value is true.
	 */
	public void setTakeWorkbookOwnership(boolean value)
	{
		// Defaults to true, so worksheets go to the importing user unless this is set to false.
		_takeWorkbookOwnership = value;
	}

	/**
	 * True if the user doing the import is to own the Worksheets.
	 * The default value is true.
	 */
	public boolean getTakeWorkbookOwnership()
	{
		return _takeWorkbookOwnership;
	}

	/**
	 * Set the import element match type.
	 * The default value for this property is MATCH_BY_DEVELOPER_KEY.
	 */
	public void setMatchMode(EnumImportMatchType matchMode)
	{
		// Null is accepted and replaces the MATCH_BY_DEVELOPER_KEY default.
		_matchMode = matchMode;
	}

	/**
	 * Get the match mode type for import metadata element matching.
	 */
	public EnumImportMatchType getMatchMode()
	{
		return _matchMode;
	}

	/**
	 * Set the auto refresh flag.
	 * The default value for this property is false.
	 */
	public void setAutoRefresh(boolean autoRefresh)
	{
		_autoRefresh = autoRefresh;
	}

	/**
	 * Get the boolean refresh value.
	 */
	public boolean getAutoRefresh()
	{
		return _autoRefresh;
	}

	/**
	 * Set the auto generate name flag.
	 * The default value for this property is false.
	 */
	public void setAutoGenName(boolean val)
	{
		_autoGenName = val;
	}

	/**
	 * Get the auto generate name flag.
	 */
	public boolean getAutoGenName()
	{
		return _autoGenName;
	}
	
	/**
	 * Set the log only flag.
	 * The default value for this property is false.
	 */
	public void setLogOnly(boolean logonly)
	{
		// Separate from RefreshRequest's log-only flag; each request carries its own.
		_logOnly = logonly;
	}
	
	public boolean getLogOnly()
	{
		return _logOnly;
	}
}
