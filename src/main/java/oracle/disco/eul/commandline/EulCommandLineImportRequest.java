package oracle.disco.eul.commandline;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.disco.eul.builder.EnumImportMatchType;
import oracle.disco.eul.builder.EnumImportResolutionType;
import oracle.disco.eul.builder.EulException;
import oracle.disco.eul.builder.EulNestedException;
import oracle.disco.eul.builder.ImportRequest;

/**
 * *****************************************************************************
 * Definition of Class EulCommandLineImportRequest
 * This class represents a request to import metadata files from the command line tool.
 */
class EulCommandLineImportRequest extends EulCommandLineRequest
{
    private boolean             _refresh    = false;
    private boolean             _keepFormat = false;
    private boolean             _preserveWorkbookOwner = false;
    private boolean             _autoRefresh = false;
    private boolean             _autoGenName = false;
    private boolean             _logOnly = false;
    /**
     * Default conflict mode. When no -import_rename_mode is given, validate maps it to
     * RESOLVE_BY_RENAME_IMPORTED_ELEMENT.
     */
    private String              _rename     = "rename_new";
    private Vector              _importFiles = new Vector();
    /**
     * Raw comma-joined file lists. Each call to addImportFiles prepends a comma, so "a.eex" then
     * "b.eex,c.eex" gives ",a.eex,b.eex,c.eex". The leading comma yields no empty token when
     * split.
     */
    private String              _importFilesString = new String("");
    private boolean             _matchByIdentifier = false;
    /**
     * Set only by validate, so execute depends on validate having run first.
     */
    private EnumImportResolutionType _importResolutionMode;
    // failure log
    private String              _failureFileName = null;
    private BufferedWriter      _failureFileWriter;
    /**
     * Records that -failure_file was given at all, even with an empty value, so validate can
     * report the empty name.
     */
    public boolean _failureFileSet = false;

    /**
     * Default constructor for EulCommandLineImportRequest.
     */
    public EulCommandLineImportRequest()
    {
    }

    /**
     * Adds the given path to the list of import files.
     *
     * @param importFiles  The list of files to add.
     */
    public void addImportFiles(String importFiles)
    {
        // Only appends text here. Splitting into _importFiles is left to validate.
        _importFilesString += ",";
        _importFilesString += importFiles;
    }
    
    /**
     * Adds the given file to the list of import files.
     *
     * @param importFile  The file to add.
     */
    public void addImportFile(String importFile)
    {
        // No duplicate check is made, so a path added twice is passed to the import twice.
        _importFiles.add(importFile);
    }

    /**
     * This function sets the FormatProperties value to keep.
     *
     * @param keepFormat The value to use.
     */
    public void setKeepFormat(boolean keepFormat)
    {
        _keepFormat = keepFormat;
    }

    /**
     * This function sets the PreserveWorkbookOwner value to keep.
     *
     * @param preserveWorkbookOwner The value to use.
     */
    public void setPreserveWorkbookOwner(boolean preserveWorkbookOwner)
    {
        _preserveWorkbookOwner = preserveWorkbookOwner;
    }

    /**
     * This function sets the AutoRefresh value to keep.
     *
     * @param autoRefresh The value to use.
     */
    public void setAutoRefresh(boolean autoRefresh)
    {
        _autoRefresh = autoRefresh;
    }

    /**
     * This function sets the AutoGenName value to keep.
     *
     * @param autoGenName The value to use.
     */
    public void setAutoGenName(boolean autoGenName)
    {
        _autoGenName = autoGenName;
    }

    /**
     * This function sets the LogOnly value to keep.
     *
     * @param logOnly The value to use.
     */
    public void setLogOnly(boolean logOnly)
    {
        _logOnly = logOnly;
    }

    /**
     * This function sets the rename mode for the import request.  The string
     * value passed in, is only used in the event this command is used without
     * its arguments, in order to correctly report any errors located in the
     * command string arguments.
     *
     * @param rename  The string representation of the rename mode.
     */
    public void setRename(String rename)
    {
        // The string is checked and mapped only in validate, so an unknown mode is reported there
        // rather than here.
        _rename = rename;
    }

    /**
     * This function sets the matching mode for the importing business areas.
     * If set to false, it is set to match display name.  If set to true, it
     * is set to match identifiers.
     *
     * @param  matchByIdentifier  Set to false to match display name, and true
     *                            to match identifier.
     */
    public void setMatchMode(boolean matchByIdentifier)
    {
        _matchByIdentifier = matchByIdentifier;
    }

    /**
     * This function sets the failure file name.
     *
     */
    public void setFailureFileName(String fileName) 
    {
    	_failureFileName = fileName;
    	_failureFileSet = true;
    }

    /**
     * This function gets the failure file name.
     *
     */
    public String getFailureFileName() 
    {
    	return _failureFileName;
    }

    /**
     * This function creates the failure file based on given file name.
     *
     */
    public void createFailureFile(String fileName) throws EulCommandLineException, EulException
    {
    	try
      {
    	  // Missing parent directories are created before the file is opened. A bare file name has
    	  // no parent and is written in the working directory.
    	  File f = new File(fileName);
        if (!f.isDirectory())
        {
          if (f.getParent() != null)
          { 		
            File d = new File(f.getParent());
            if(d != null && !d.exists())
            {
        		  d.mkdirs();
        	  }
          }
        }
    	  // FileWriter truncates any existing file. The writer stays open and is handed to the
    	  // import request, so closeFailureFile must be called afterwards to flush and release it.
    	  _failureFileWriter = new BufferedWriter(new FileWriter(f));
      }
      catch (IOException ioe)
      {
        String[] errMsg = new String[1];
        errMsg[0] = ioe.getMessage();
        throw new EulCommandLineException(MessageLoader.getMessage("IOExceptionLog", errMsg));
      }    	
    }

    /**
     * This function close the failure file.
     *
     */
    public void closeFailureFile() throws EulCommandLineException
    {
    	try 
      {
    		// Call only after createFailureFile has opened the writer.
    		_failureFileWriter.close();
    	}
      catch (IOException ioe)
      {
    		String[] errMsg = new String[1];
        errMsg[0] = ioe.getMessage();
        throw new EulCommandLineException(MessageLoader.getMessage("IOExceptionLog", errMsg));
      }
    }

    /**
     * This function returns true if the failure file exists and has content,
     * or if no failure file name is given.
     *
     */
    public boolean hasFailures()
    {
    	// An empty name returns true. Otherwise the result is true only when the file exists and
    	// holds at least one byte.
    	if (!(_failureFileName.equals("")))
			{
      	File f = new File(_failureFileName);
      	if (f.exists() && f.length() != 0L)
      		return true;
      	else
      		return false;
			}
      else
      	return true;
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
        if (argName == "-import")
        {
            addImportFiles(arg.getValueString());
        }
        else if (argName == "-keep_format_properties")
        {
            setKeepFormat(arg.isSet());
        }
        else if (argName == "-preserve_workbook_owner")
        {
            setPreserveWorkbookOwner(arg.isSet());
        }
        else if (argName == "-auto_refresh")
        {
            setAutoRefresh(arg.isSet());
        }
        else if (argName == "-auto_gen_name")
        {
            setAutoGenName(arg.isSet());
        }
        else if (argName == "-log_only")
        {
            setLogOnly(arg.isSet());
        }
        else if (argName == "-import_rename_mode")
        {
            setRename(arg.getValueString());
        }
        else if (argName == "-failure_file")
        {
        	// Setting the name also marks the failure file as requested.
        	setFailureFileName(arg.getValueString());
        }
        else if (argName == "-identifier")
        {
            setMatchMode(arg.isSet());
        }
        else
        {
            // Each recognised flag is consumed and returns true. Anything else returns false so
            // another request can claim it.
            return false;
        }
        return true;
    }

    /**
     * This function validates the information given for the import request.
     */
    public void validate() throws EulCommandLineException
    {
        // Add the text line into the file list
        StringTokenizer st = new StringTokenizer(_importFilesString, ",");
        // _importFiles is never cleared, so calling validate twice adds every file twice.
        while (st.hasMoreTokens())
        {
            String expandedFile = st.nextToken().trim();
            addImportFile(expandedFile);
        }

        // Validate required fields
        if (_importFiles.size() == 0)
        {
            // Also raised when the string holds only commas, since no names remain after
            // splitting.
            throw new EulCommandLineException(MessageLoader.getMessage("NoImportFiles"));
        }

        // Validate the rename mode string
        if (_rename.equalsIgnoreCase("refresh"))
        {
          // Mode names are matched ignoring case. Anything other than these four raises
          // InvalidImportRenameMode with the given string.
          _importResolutionMode = EnumImportResolutionType.RESOLVE_BY_REFRESH_EXISTING_ELEMENT;
        }
        else if (_rename.equalsIgnoreCase("rename_old"))
        {
          _importResolutionMode = EnumImportResolutionType.RESOLVE_BY_RENAME_EXISTING_ELEMENT;
        }
        else if (_rename.equalsIgnoreCase("rename_new"))
        {
          _importResolutionMode = EnumImportResolutionType.RESOLVE_BY_RENAME_IMPORTED_ELEMENT;
        }
        else if (_rename.equalsIgnoreCase("do_not_import"))
        {
          _importResolutionMode = EnumImportResolutionType.RESOLVE_BY_DO_NOT_IMPORT_ELEMENT;
        }
        else
        {
          String[] errMsg = new String[1];
          errMsg[0] = _rename;
          throw new EulCommandLineException(MessageLoader.getMessage("InvalidImportRenameMode", errMsg));
        }
        
        // failure log
        if (_failureFileSet)
        {
        	//if -failure_file is set, we expect arg not empty.
        	if (_failureFileName == null || _failureFileName.length() == 0)
        		throw new EulCommandLineException(MessageLoader.getMessage("EmptyFailureFileName"));

        }

    }

    /**
     * This function executes the import request.
     *
     * @param  connection  The current Database connection.
     * @return The same database connection, and throws an exception if there
     *         is a problem.
     */
    public EulConnection execute(EulConnection connection)
        throws EulCommandLineException, EulException, EulNestedException
    {
        // Marked as executed before the connection check, so a run that fails here still counts as
        // executed.
        _hasExecuted = true;
        // Fails before the failure file is created or truncated.
        if (connection.getEulBuilder() == null)
        {
            throw new EulCommandLineException(MessageLoader.getMessage("NotConnectedToEul"));
        }

        // Create the import request
        int numDocuments = _importFiles.size();
        String files[] = new String[numDocuments];
        for (int i = 0; i < numDocuments; i++)
        {
          files[i] = (String)_importFiles.get(i);
        }
      
        ImportRequest req = new ImportRequest(files);
        req.setConflictResolutionMode(_importResolutionMode);
        
        if (_matchByIdentifier)
        {
          // With -identifier, existing elements are matched by developer key instead of by display
          // name.
          req.setMatchMode(EnumImportMatchType.MATCH_BY_DEVELOPER_KEY);
        }
        else
        {
          req.setMatchMode(EnumImportMatchType.MATCH_BY_DISPLAY_NAME);
        }
        
        // failure log
        if (_failureFileSet&&(_failureFileName.length()!=0|| _failureFileName !=null))
        {
          // The failure file is created, truncating any old one, only at execute time and only
          // when -failure_file was given.
          createFailureFile(_failureFileName);
          req.setFailureLogFile(_failureFileWriter);
        }
      
        req.setPreserveDisplayRelatedProperties(_keepFormat);
        // Inverted: imported workbooks are taken over by the importing user unless
        // -preserve_workbook_owner is set.
        req.setTakeWorkbookOwnership(!_preserveWorkbookOwner);
        req.setAutoRefresh(_autoRefresh);
        req.setAutoGenName(_autoGenName);
        req.setLogOnly(_logOnly);

        // Execute the import request
        connection.getEulBuilder().importMetadata(req, connection.getLog());

        // Import errors are recorded on the request rather than thrown, and are passed on to the
        // connection only as a flag.
        if (req.getErrorOnExecution())
          connection.setErrorOnExecution();
      
        return connection;
    }
}
