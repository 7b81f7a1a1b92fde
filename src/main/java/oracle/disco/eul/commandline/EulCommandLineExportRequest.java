package oracle.disco.eul.commandline;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import oracle.disco.eul.builder.EnumPrimaryElementType;
import oracle.disco.eul.builder.EulException;
import oracle.disco.eul.builder.EulNestedException;
import oracle.disco.eul.builder.ExportAllRequest;
import oracle.disco.eul.builder.ExportRequest;
import oracle.disco.eul.builder.ExportRequestBase;
import oracle.disco.eul.builder.PrimaryElement;

/**
 *  This class is used to represent an export request to be executed from the command line.
 *  This request will be executed only if the <code>consumeArg</code> method has
 *  successfully consumed an "-export" argument, specifying that a export request
 *  should be executed.
 */
class EulCommandLineExportRequest extends EulCommandLineRequest {

  /** The UTF-8 encoding string */
  private static final String UTF8_ENCODING = "UTF-8";
  
  /** The name of the EEX file for the export. */
  private String _fileName;
  /** The elements that are to be exported. */
  private Vector _elems;
  /** The external elements to export */
  private Vector _externalElementsFileNames;
  /** Indicates whether all elements should be exported. */
  private boolean _exportAll;
  /** Indicates whether audit information should be exported. */
  private boolean _auditInfo;
  /** Indicates whether XML workbooks should be exported. */
  private boolean _xmlWorkbooks;
  /** Indicates whether ASM policy information should be exported. */
  private boolean _asmPolicy;
  // special created by, updated by, created date and updated date values
  private String _createdBy;
  /**
   * Together with _createdBy, these hold raw values that are applied to the exported elements; an
   * empty string means "not given".
   */
  private String _updatedBy;
  private String _createdDate;
  private String _updatedDate;
  /** Indicates whether the objects being added as elements refer to the elements using
    * object identifiers (as opposed to using object names). */
  private boolean _useIdentifier;
  /** Indicates whether the objects being added as elements may contain wildcard characters. */
  private boolean _useWildcard;

  /**
   * Constructor.  Restricted to package-only acccess.
   */
  public EulCommandLineExportRequest(
  ) {
    // call superclass's constructor
    super();
    // The file name starts empty rather than null, so validate can use length() to detect a
    // missing "-export" value.
    _fileName = new String("");
    _elems = new Vector();
    _externalElementsFileNames = new Vector();
    // The audit strings start empty. Empty dates are skipped in execute, but empty created-by and
    // updated-by values are still passed to the request.
    _createdBy = new String("");
    _updatedBy = new String("");
    _createdDate = new String("");
    _updatedDate = new String("");
    _useIdentifier = false;
    _useWildcard = false;
  }

  /**
   * Specifies the name of the EEX file for the export.
   *
   * @param  fileName  the name of the EEX file for the export.
   */
  public void setEexFile(
    String fileName
  ) {
    // A later "-export" argument replaces the file name set by an earlier one.
    _fileName = fileName;
  }

  /**
   * Used to add a Business Area (specified by either its hierarchical name or its
   * identifier) to the list of elements to be exported.
   *
   * @param  baName  the string that specifies the location within the current EUL.
   *                 This string must be formatted in the form 
   *                 <code>&lt;parent_business_area_hierarchical_name&gt;/&lt;business_area_name&gt;</code>
   *                 if business area names are being used.  The business area is instead
   *                 specified using identifiers, the string must be of the form
   *                 <code>(&lt;parent_business_area_id&gt;)/(&lt;business_area_id&gt;)</code>
   */
  public void addBA(
    String baName
  ) {
    // call helper routine to get the created object
    PrimaryElement elemToAdd = ElementHelper.getPrimaryElement(baName,EnumPrimaryElementType.BUSINESS_AREA,_useIdentifier,_useWildcard);
    // The identifier and wildcard flags are read when this method is called, so each element keeps
    // the mode that was in effect when it was added.
    _elems.add(elemToAdd);
  }
  
  /**
   * Used to add a Business Area and its contents (specified by either its hierarchical name or its
   * identifier) to the list of elements to be exported.
   *
   * @param  baName  the string that specifies the location within the current EUL.
   *                 This string must be formatted in the form 
   *                 <code>&lt;parent_business_area_hierarchical_name&gt;/&lt;business_area_name&gt;</code>
   *                 if business area names are being used.  The business area is instead
   *                 specified using identifiers, the string must be of the form
   *                 <code>(&lt;parent_business_area_id&gt;)/(&lt;business_area_id&gt;)</code>
   */
  public void addBAAndContents(
    String baName
  ) {
      // call helper routine to get the created object
    PrimaryElement elemToAdd = ElementHelper.getPrimaryElement(baName,EnumPrimaryElementType.BUSINESS_AREA_AND_CONTENTS,_useIdentifier,_useWildcard);
    // This is a separate element type from a plain business area; if both are added, both entries
    // are kept.
    _elems.add(elemToAdd);
  }
  
  /**
   * Used to add a Folder (specified by either its hierarchical name or its
   * identifier) to the list of elements to be exported.
   *
   * @param  folderName  the string that specifies the location within the current EUL.
   *                 This string must be formatted in the form 
   *                 <code>&lt;parent_business_area_hierarchical_name&gt;/&lt;folder_name&gt;</code>
   *                 if business area names are being used.  The folder is instead
   *                 specified using identifiers, the string must be of the form
   *                 <code>(&lt;parent_business_area_id&gt;)/(&lt;folder_id&gt;)</code>
   */
  public void addFolder(
    String folderName
  ) {
    // call helper routine to get the created object
    PrimaryElement elemToAdd = ElementHelper.getPrimaryElement(folderName,EnumPrimaryElementType.FOLDER,_useIdentifier,_useWildcard);
    _elems.add(elemToAdd);
  }
  
  /**
   * Used to add an Item Class (specified by either its hierarchical name or its
   * identifier) to the list of elements to be exported.
   *
   * @param  itemClassName  the string that specifies the location within the current EUL.
   *                 This string must be formatted in the form 
   *                 <code>&lt;item_class_hierarchical_name&gt;&lt;item_class_name&gt;</code>
   *                 if business area names are being used.  The item class is instead
   *                 specified using identifiers, the string must be of the form
   *                 <code>(&lt;item_class_id&gt;)</code>
   */
  public void addItemClass(
    String itemClassName
  ) {
    // call helper routine to get the created object
    PrimaryElement elemToAdd = ElementHelper.getPrimaryElement(itemClassName,EnumPrimaryElementType.ITEM_CLASS,_useIdentifier,_useWildcard);
    _elems.add(elemToAdd);
  }

  /**
   * Used to add an Date Hierarchy (specified by either its hierarchical name or its
   * identifier) to the list of elements to be exported.
   *
   * @param  dateHierName  the string that specifies the location within the current EUL.
   *                 This string must be formatted in the form 
   *                 <code>&lt;date_hierarchy_hierarchical_name&gt;&lt;date_hierarchy_name&gt;</code>
   *                 if business area names are being used.  The hierarchy is instead
   *                 specified using identifiers, the string must be of the form
   *                 <code>(&lt;date_hierarchy_id&gt;)</code>
   */
  public void addDateHierarchy(
    String dateHierName
  ) {
    // call helper routine to get the created object
    PrimaryElement elemToAdd = ElementHelper.getPrimaryElement(dateHierName,EnumPrimaryElementType.DATE_HIERARCHY,_useIdentifier,_useWildcard);
    _elems.add(elemToAdd);
  }

  /**
   * Used to add an Item Hierarchy (specified by either its hierarchical name or its
   * identifier) to the list of elements to be exported.
   *
   * @param  itemHierName  the string that specifies the location within the current EUL.
   *                 This string must be formatted in the form 
   *                 <code>&lt;item_hierarchy_hierarchical_name&gt;&lt;item_hierarchy_name&gt;</code>
   *                 if business area names are being used.  The hierarchy is instead
   *                 specified using identifiers, the string must be of the form
   *                 <code>(&lt;item_hierarchy_id&gt;)</code>
   */
  public void addItemHierarchy(
    String itemHierName
  ) {
    // call helper routine to get the created object
    PrimaryElement elemToAdd = ElementHelper.getPrimaryElement(itemHierName,EnumPrimaryElementType.ITEM_HIERARCHY,_useIdentifier,_useWildcard);
    _elems.add(elemToAdd);
  }

  /**
   * Used to add a Hierarchy (specified by either its hierarchical name or its
   * identifier) to the list of elements to be exported.
   *
   * @param  hierName  the string that specifies the location within the current EUL.
   *                 This string must be formatted in the form 
   *                 <code>&lt;hierarchy_hierarchical_name&gt;&lt;hierachy_name&gt;</code>
   *                 if business area names are being used.  The hierarchy is instead
   *                 specified using identifiers, the string must be of the form
   *                 <code>(&lt;hierarchy_id&gt;)</code>
   */
  public void addHierarchy(
    String hierName
  ) {
    // call helper routine to get the created object
    PrimaryElement elemToAdd = ElementHelper.getPrimaryElement(hierName,EnumPrimaryElementType.HIERARCHY,_useIdentifier,_useWildcard);
    _elems.add(elemToAdd);
  }

  /**
   * Used to add a Function (specified by either its hierarchical name or its
   * identifier) to the list of elements to be exported.
   *
   * @param  functionName  the string that specifies the location within the current EUL.
   *                 This string must be formatted in the form 
   *                 <code>&lt;function_hierarchical_name&gt;&lt;function_name&gt;</code>
   *                 if business area names are being used.  The function is instead
   *                 specified using identifiers, the string must be of the form
   *                 <code>(&lt;function_id&gt;)</code>
   */
  public void addFunction(
    String functionName
  ) {
    // call helper routine to get the created object
    PrimaryElement elemToAdd = ElementHelper.getPrimaryElement(functionName,EnumPrimaryElementType.FUNCTION,_useIdentifier,_useWildcard);
    _elems.add(elemToAdd);
  }

  /**
   * Used to add a Summary (specified by either its hierarchical name or its
   * identifier) to the list of elements to be exported.
   *
   * @param  summaryName  the string that specifies the location within the current EUL.
   *                 This string must be formatted in the form 
   *                 <code>&lt;bus_area_hierarchical_name&gt;/&lt;summary_hierachical_name&gt;</code>
   *                 if business area names are being used.  The summary is instead
   *                 specified using identifiers, the string must be of the form
   *                 <code>(&lt;bus_area_id&gt;)/(&lt;summary_id&gt;)</code>
   */
  public void addSummary(
    String summaryName
  ) {
    // call helper routine to get the created object
    PrimaryElement elemToAdd = ElementHelper.getPrimaryElement(summaryName,EnumPrimaryElementType.SUMMARY,_useIdentifier,_useWildcard);
    _elems.add(elemToAdd);
  }

  /**
   * Used to add a Workbook (specified by either its hierarchical name or its
   * identifier) to the list of elements to be exported.
   *
   * @param  workbookName  the string that specifies the location within the current EUL.
   *                 This string must be formatted in the form 
   *                 <code>&lt;bus_area_hierarchical_name&gt;/&lt;workbook_hierachical_name&gt;</code>
   *                 if business area names are being used.  The workbook is instead
   *                 specified using identifiers, the string must be of the form
   *                 <code>(&lt;bus_area_id&gt;)/(&lt;workbook_id&gt;)</code>
   */
  public void addWorkbook(
    String workbookName
  ) {
    // call helper routine to get the created object
    PrimaryElement elemToAdd = ElementHelper.getPrimaryElement(workbookName,EnumPrimaryElementType.WORKBOOK,_useIdentifier,_useWildcard);
    _elems.add(elemToAdd);
  }

  /**
   * Used to add an external element file name to the list of elements to be exported.
   *
   * @param  externalElementsFileName  the name of the file that has the external
   *                                   elements to be exported
   */
  public void addExternalElement(
    String externalElementsFileName
  ) {
    // Only the file names are stored here; they are passed to the request as an array in execute.
    _externalElementsFileNames.add(externalElementsFileName);
  }

  /**
   * Used to specify that the ASM policy should be exported.
   *
   * @param  asmPolicy  true if the ASM policy should be exported; false otherwise
   */
  public void addAsmPolicy(
    boolean asmPolicy
  ) {
    _asmPolicy = asmPolicy;
  }

  /**
   * Specifies that the entire EUL should be exported.
   *
   * @param  exportAll  true if the entire EUL should be exported; false otherwise
   */
  public void setExportAll(
    boolean exportAll
  ) {
    // With export-all set, the collected elements are not used, although the external element
    // files and audit settings still apply.
    _exportAll = exportAll;
  }

  /**
   * Specifies whether the user wants to export audit information.  All elements
   * that are exported will have their audit information exported.
   *
   * @param  auditInfo  true if audit information should be exported; false
   *                    otherwise
   */
  public void setAuditInfo(
    boolean auditInfo
  ) {
    _auditInfo = auditInfo;
  }

  /**
   * Specifies whether workbooks should be exported to an XML format.
   *
   * @param  xmlWorkbooks true if XML workbooks should be exported; false otherwise
   */
  public void setXMLWorkbooks(
    boolean xmlWorkbooks
  ) {
    _xmlWorkbooks = xmlWorkbooks;
  }

  /**
   * Specifies the "created by" value to be used for the exported elements.
   *
   * @param  createdBy  the username to be used for elements being exported
   */
  public void setCreatedBy(
    String createdBy
  ) {
    _createdBy = createdBy;
  }

  /**
   * Specifies the "updated by" value to be used for the exported elements.
   *
   * @param  updatedBy  the username to be used for elements being exported
   */
  public void setUpdatedBy(
    String updatedBy
  ) {
    _updatedBy = updatedBy;
  }

  /**
   * Specifies the "created date" value to be used for the exported elements.
   *
   * @param  createdDate  the created date to be used for elements being exported
   */
  public void setCreatedDate(
    String createdDate
  ) {
    _createdDate = createdDate;
  }

  /**
   * Specifies the "updated date" value to be used for the exported elements.
   *
   * @param  updatedDate  the updated date to be used for elements being exported
   */
  public void setUpdatedDate(
    String updatedDate
  ) {
    _updatedDate = updatedDate;
  }

  /**
   * Specifies whether the user wants the objects that are added for the export request
   * to refer to objects in the EUL using object identifiers (instead of object names)
   *
   * @param  useId  true if object identifiers are being used; false otherwise
   */
  public void setUseIdentifier(
    boolean useId
  ) {
    _useIdentifier = useId;
  }

  /**
   * Specifies whether the user wants the objects that are added for the export request
   * to refer to the EUL using wildcard characters
   *
   * @param  useWC  true if wildcard characters are being used; false otherwise
   */
  public void setUseWildcard(
    boolean useWC
  ) {
    _useWildcard = useWC;
  }

  /**
   * Consume a command line argument, if it belongs to export request phrase.
   *
   * @param  arg  the argument being considered to be consumed
   * @return      true if the argument has been consumed; false otherwise
   */
  public boolean consumeArg(
    EulCommandLineArgument arg
  ) {
    String argName = arg.getArgName();
    // check the type of the argument and call the appropriate method
    if (argName == "-export") {
      // The value of the "-export" keyword is the output file name.
      setEexFile(arg.getValueString());
    } else if (argName == "-business_area") {
      addBA(arg.getValueString());
    } else if (argName == "-business_area_and_contents") {
      addBAAndContents(arg.getValueString());
    } else if (argName == "-folder") {
      addFolder(arg.getValueString());
    } else if (argName == "-item_class") {
      addItemClass(arg.getValueString());
    } else if (argName == "-date_hierarchy") {
      addDateHierarchy(arg.getValueString());
    } else if (argName == "-item_hierarchy") {
      addItemHierarchy(arg.getValueString());
    } else if (argName == "-hierarchy") {
      addHierarchy(arg.getValueString());
    } else if (argName == "-function") {
      addFunction(arg.getValueString());
    } else if (argName == "-summary") {
      addSummary(arg.getValueString());
    } else if (argName == "-workbook") {
      addWorkbook(arg.getValueString());
    } else if (argName == "-external_element") {
      addExternalElement(arg.getValueString());
    } else if (argName == "-asm_policy") {
      addAsmPolicy(arg.isSet());
      // "-asm_policy" both sets the flag and adds an ASM_POLICY element built from the same value,
      // so that element counts toward the check in validate.
      _elems.add(ElementHelper.getPrimaryElement(arg.getValueString(),EnumPrimaryElementType.ASM_POLICY,_useIdentifier,_useWildcard));
    } else if (argName == "-all") {
      // With "-all", validate does not require any elements.
      setExportAll(arg.isSet());
    } else if (argName == "-audit_info") {
      setAuditInfo(arg.isSet());
    } else if (argName == "-xml_workbooks") {
      setXMLWorkbooks(arg.isSet());
    } else if (argName == "-set_created_by") {
      setCreatedBy(arg.getValueString());
    } else if (argName == "-set_updated_by") {
      setUpdatedBy(arg.getValueString());
    } else if (argName == "-set_created_date") {
      setCreatedDate(arg.getValueString());
    } else if (argName == "-set_updated_date") {
      setUpdatedDate(arg.getValueString());
    } else if (argName == "-identifier") {
      // This affects only element arguments that come after it.
      setUseIdentifier(arg.isSet());
    } else if (argName == "-wildcard") {
      // This affects only element arguments that come after it.
      setUseWildcard(arg.isSet());
    } else {
      // An unrecognised argument is left unconsumed, and no field is changed.
      return false;
    }
    return true;
  }

  /**
   * Checks that valid values have been provided for the export request:
   * first, it must have an export file name specified; and second, at least
   * one element to be exported must have been provided (if -all was not
   * specified)
   */
  public void validate(
  ) throws EulCommandLineException {
    // if an export file hasn't been specified, throw an exception
    if(_fileName.length() == 0) {
      // A null name passed to setEexFile would throw NullPointerException here instead of this
      // message.
      throw new EulCommandLineException(MessageLoader.getMessage("NoExportFile"));
    }

    // if the -all argument hasn't been specified and there are no elements to
    // export, then an exception must be thrown
    if(!_exportAll) {
      // External element files alone are enough; an export does not need any metadata elements as
      // well.
      if ((_elems.size() == 0) && (_externalElementsFileNames.size() == 0)) {
        throw new EulCommandLineException(MessageLoader.getMessage("NoExportObjects"));
      }
    }
  }

  /**
   * Executes an export request.
   *
   * @param  connection  the connection, specifying which EUL that elements are 
   *                     being exported from
   * @return             the same connection that was passed in
   */
  public EulConnection execute(
    EulConnection connection
  ) throws EulCommandLineException,
           EulException,
           EulNestedException {
    // The request is marked as executed before the connection check, so it stays marked even if
    // that check throws.
    _hasExecuted = true;
    // check if currently connected to an EUL
    if(connection.getEulBuilder() == null) {
      throw new EulCommandLineException(MessageLoader.getMessage("NotConnectedToEul"));
    }

    InputStream eexStream = null;
    BufferedWriter bwEEX = null;
    try {
      // create the parent directory of the export file if it doesn't exist
      File eexFile = new File(_fileName);
      // For "out/a.eex" the directory "out" is created if it is missing; a bare "a.eex" has no
      // parent, so nothing is created. The mkdirs result is ignored, so a failure shows up later
      // as an IOException when the file is opened.
      if (!eexFile.isDirectory() && eexFile.getParent() != null) {
        File dir = new File(eexFile.getParent());
        if (dir != null && !dir.exists()) {
          dir.mkdirs();
        }
      }      
      
      // create export (all) request
      ExportRequestBase ereq = null;
      // An export-all request is built without the collected elements.
      if(_exportAll) {
        ereq = new ExportAllRequest();
      } else {
        // Every entry was made by getPrimaryElement, so each one casts to PrimaryElement.
        PrimaryElement elems[] = new PrimaryElement[_elems.size()];
        int size = _elems.size();
        for(int i=0; i < size; i++) {
          elems[i] = (PrimaryElement) _elems.get(i);
        }
        ereq = new ExportRequest(elems);
      }

      // Common settings for both export types
      ereq.setAuditInfo(_auditInfo);
      // The created-by and updated-by values are passed even when empty.
      ereq.setCreatedBy(_createdBy);
      ereq.setIncludeExportXmlWorkbooks(_xmlWorkbooks);
      ereq.setUpdatedBy(_updatedBy);
      // External element files are set on both request types.
      String externalElementFileNames[] = new String[_externalElementsFileNames.size()];
      int size = _externalElementsFileNames.size();
      for(int i=0; i < size; i++) {
        externalElementFileNames[i] = (String) _externalElementsFileNames.get(i);
      }
      ereq.setExternalElements(externalElementFileNames);

      // create the date format used to specify the dates needed
      SimpleDateFormat dateFormat = new SimpleDateFormat(new String("dd/MM/yyyy HH:mm:ss"));
      // Dates use day/month/year with 24-hour time, or "sysdate" in any case for the current time.
      // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
      // failing.
      Date createdDate = null;
      Date updatedDate = null;
      if (_createdDate.length() > 0) {
        if (_createdDate.equalsIgnoreCase("sysdate")) {
          createdDate = new Date();
        } else {
          createdDate = dateFormat.parse(_createdDate);
        }
        // A date is set only when a value was given; otherwise the request keeps its own value.
        ereq.setCreatedDate(createdDate);
      }
      if (_updatedDate.length() > 0) {
        if (_updatedDate.equalsIgnoreCase("sysdate")) {
          updatedDate = new Date();
        } else {
          updatedDate = dateFormat.parse(_updatedDate);
        }
        ereq.setUpdatedDate(updatedDate);
      }

      // call the export method, depending on whether or not the export all
      // argument had been specified
      if(_exportAll) {
        // This cast matches the request type chosen above from the same flag.
        eexStream = connection.getEulBuilder().exportAllMetadata((ExportAllRequest) ereq, connection.getLog());
      } else {
        eexStream = connection.getEulBuilder().exportMetadata((ExportRequest) ereq, connection.getLog());
      }

      // check to see if an error on execution has occurred
      if (ereq.getErrorOnExecution()) {
        // The error flag is set, but the returned stream is still written to the file.
        connection.setErrorOnExecution();
      }

      // write the InputStream to file    
      BufferedReader br = new BufferedReader(new InputStreamReader(eexStream, UTF8_ENCODING));
      // The stream is read as UTF-8 and written as UTF-8. Any existing file is overwritten.
      bwEEX = new BufferedWriter(
                      new OutputStreamWriter(
                         new FileOutputStream(eexFile), 
          UTF8_ENCODING));

      String line = null;
      // The text is copied line by line, so its line endings become the platform separator.
      while( (line = br.readLine()) != null) {
        bwEEX.write(line);
        bwEEX.newLine();
      }
      
      // The streams are closed here and again in finally; closing an already-closed stream has no
      // effect.
      bwEEX.close();
      br.close();
      eexStream.close();      
    }
    catch (IOException e) {
      // The file may already be partly written when this is thrown, and only the message key is
      // kept.
      throw(new EulCommandLineException(MessageLoader.getMessage("IOExceptionExport")));
    }
    catch (ParseException pe) {
      // Dates are parsed before the export call, so a bad date means nothing is exported, though
      // the directory may already exist.
      throw(new EulCommandLineException(MessageLoader.getMessage("InvalidDateFormat")));
    }
    finally {
      try {
        // This cleanup runs on every path, and failures to close are ignored so they cannot hide
        // an exception already thrown.
        if (eexStream != null)
          eexStream.close();
        if (bwEEX != null)
          bwEEX.close();
      }
      catch (IOException e) {}
    }
    // The same connection object is returned, with the error flag set if the export reported an
    // error.
    return connection;
  }
}
