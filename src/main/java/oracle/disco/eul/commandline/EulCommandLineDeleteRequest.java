package oracle.disco.eul.commandline;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

import oracle.disco.eul.builder.DeleteRequest;
import oracle.disco.eul.builder.EnumPrimaryElementType;
import oracle.disco.eul.builder.EnumSecondaryElementType;
import oracle.disco.eul.builder.EulException;
import oracle.disco.eul.builder.EulNestedException;
import oracle.disco.eul.builder.ImpactAnalysisRequest;
import oracle.disco.eul.builder.MetadataElement;
import oracle.disco.eul.builder.PrimaryElement;

/**
 *  This class is used to represent a delete request to be executed from the command line.
 *  This request will be executed only if the <code>consumeArg</code> method has
 *  successfully consumed a "-delete" argument, specifying that a delete request
 *  should be executed.
 */
class EulCommandLineDeleteRequest extends EulCommandLineRequest {

  /** The elements that are to be deleted. */
  private Vector _elems;
  /** Indicates whether the user only wants a log of the delete operations, without
    * actually carrying it out. */
  private boolean _logOnly;
  /** Indicates whether the objects being added as elements refer to the elements using
    * object identifiers (as opposed to using object names). */
  private boolean _useIdentifier;
  /** Indicates whether the objects being added as elements may contain wildcard characters. */
  private boolean _useWildcard;

  /**
   * Constructor.  Restricted to package-only acccess.
   */
  public EulCommandLineDeleteRequest(
  ) {
    // call superclass's constructor
    super();
    // Elements are kept in the order they are added, and duplicates are allowed; validate rejects
    // an empty list.
    _elems = new Vector();
    _logOnly = false;
    // By default elements are given by name without wildcards, until "-identifier" or "-wildcard"
    // is consumed.
    _useIdentifier = false;
    _useWildcard = false;
  }

  /**
   * Used to add a Business Area (specified by either its hierarchical name or its
   * identifier) to the list of elements to be deleted.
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
    // the mode that was in effect when it was added. Flags set afterwards do not change elements
    // already in the list.
    _elems.add(elemToAdd);
  }
  
  /**
   * Used to add a Business Area and its contents (specified by either its hierarchical name or its
   * identifier) to the list of elements to be deleted.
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
    // This is a separate element type from a plain business area. If the same name is added both
    // ways, two entries are kept.
    _elems.add(elemToAdd);
  }
 
  /**
   * Used to add a Business Area link (specified by either its hierarchical name or its
   * identifier) to the list of elements to be deleted.
   *
   * @param  baLinkName  the string that specifies the location within the current EUL.
   *                 This string must be formatted in the form 
   *                 <code>&lt;parent_business_area_hierarchical_name&gt;/&lt;business_area_name&gt;</code>
   *                 if business area names are being used.  The business area is instead
   *                 specified using identifiers, the string must be of the form
   *                 <code>(&lt;parent_business_area_id&gt;)/(&lt;business_area_id&gt;)</code>
   */
  public void addBALink(
    String baLinkName
  ) throws EulCommandLineException {
    // call helper routine to get the created object
    _elems.add(ElementHelper.getSecondaryElement(baLinkName,
                                                   EnumSecondaryElementType.BUSINESS_AREA_LINK,
                                                   EnumPrimaryElementType.BUSINESS_AREA,
                                                   _useIdentifier,
                                                   _useWildcard));
  }

  /**
   * Used to add a Folder (specified by either its hierarchical name or its
   * identifier) to the list of elements to be deleted.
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
    // A folder name is resolved under its parent business area, using the same identifier and
    // wildcard mode as the other elements.
    _elems.add(elemToAdd);
  }

  /**
   * Used to add a Folder Item (specified by either its hierarchical name or its
   * identifier) to the list of elements to be deleted.
   *
   * @param  itemName  the string that specifies the location within the current EUL.
   *                 This string must be formatted in the form 
   *                 <code>&lt;folder_hierarchical_name&gt;.&lt;item_name&gt;</code>
   *                 if business area names are being used.  The item is instead
   *                 specified using identifiers, the string must be of the form
   *                 <code>(&lt;folder_id&gt;).(&lt;item_id&gt;)</code>
   */
  public void addItem(
    String itemName
  ) throws EulCommandLineException {
    // call helper routine to get the created object
    _elems.add(ElementHelper.getSecondaryElement(itemName,
                                                   EnumSecondaryElementType.ITEM,
                                                   EnumPrimaryElementType.FOLDER,
                                                   _useIdentifier,_useWildcard));
  }

  /**
   * Used to add a Folder Condition (specified by either its hierarchical name or its
   * identifier) to the list of elements to be deleted.
   *
   * @param  conditionName  the string that specifies the location within the current EUL.
   *                 This string must be formatted in the form 
   *                 <code>&lt;folder_hierarchical_name&gt;.&lt;condition_name&gt;</code>
   *                 if business area names are being used.  The condition is instead
   *                 specified using identifiers, the string must be of the form
   *                 <code>(&lt;folder_id&gt;).(&lt;condition_id&gt;)</code>
   */
  public void addCondition(
    String conditionName
  ) throws EulCommandLineException {
    // call helper routine to get the created object
    _elems.add(ElementHelper.getSecondaryElement(conditionName,
                                                   EnumSecondaryElementType.CONDITION,
                                                   EnumPrimaryElementType.FOLDER,
                                                   _useIdentifier,_useWildcard));
  }

  /**
   * Used to add a Folder Parameter (specified by either its hierarchical name or its
   * identifier) to the list of elements to be deleted.
   *
   * @param  parameterName  the string that specifies the location within the current EUL.
   *                 This string must be formatted in the form 
   *                 <code>&lt;folder_hierarchical_name&gt;.&lt;parameter_name&gt;</code>
   *                 if business area names are being used.  The parameter is instead
   *                 specified using identifiers, the string must be of the form
   *                 <code>(&lt;folder_id&gt;).(&lt;parameter_id&gt;)</code>
   */
  public void addParameter(
    String parameterName
  ) throws EulCommandLineException {
    // call helper routine to get the created object
    _elems.add(ElementHelper.getSecondaryElement(parameterName,
                                                   EnumSecondaryElementType.PARAMETER,
                                                   EnumPrimaryElementType.FOLDER,
                                                   _useIdentifier,_useWildcard));
   }

  /**
   * Used to add a Join (specified by either its hierarchical name or its
   * identifier) to the list of elements to be deleted.
   *
   * @param  joinName  the string that specifies the location within the current EUL.
   *                 This string must be formatted in the form 
   *                 <code>&lt;folder_hierarchical_name&gt;&lt;folder_hierarchical_name&gt;
   *                 &lt;join_name&gt;</code>
   *                 if business area names are being used.  The join is instead
   *                 specified using identifiers, the string must be of the form
   *                 <code>(&lt;folder_id&gt;)(&lt;folder_id&gt;).(&lt;join_id&gt;)</code>
   */
  public void addJoin(
    String joinName
  ) {
    // call helper routine to get the created object
    PrimaryElement elemToAdd = ElementHelper.getPrimaryElement(joinName,EnumPrimaryElementType.JOIN,_useIdentifier,_useWildcard);
    // A join is stored as a primary element even though its string names two folders.
    _elems.add(elemToAdd);
  }
  
  /**
   * Used to add an Item Class (specified by either its hierarchical name or its
   * identifier) to the list of elements to be deleted.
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
    // Item classes, hierarchies and functions all take a single name or a single identifier with
    // no parent path.
    _elems.add(elemToAdd);
  }

  /**
   * Used to add an Date Hierarchy (specified by either its hierarchical name or its
   * identifier) to the list of elements to be deleted.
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
    // Date hierarchies are added the same way as the other single-name primary elements.
    _elems.add(elemToAdd);
  }

  /**
   * Used to add an Item Hierarchy (specified by either its hierarchical name or its
   * identifier) to the list of elements to be deleted.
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
    // The flags in effect when this is called decide how the item hierarchy string is read.
    _elems.add(elemToAdd);
  }

  /**
   * Used to add a Hierarchy (specified by either its hierarchical name or its
   * identifier) to the list of elements to be deleted.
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
    // A plain hierarchy has its own element type, distinct from date and item hierarchies.
    _elems.add(elemToAdd);
  }

  /**
   * Used to add a Date Hierarchy Node (specified by either its hierarchical name or its
   * identifier) to the list of elements to be deleted.
   *
   * @param  nodeName  the string that specifies the location within the current EUL.
   *                 This string must be formatted in the form 
   *                 <code>&lt;date_hierarchy_name&gt;.&lt;node_hierarchical_name&gt;</code>
   *                 if business area names are being used.  The node is instead
   *                 specified using identifiers, the string must be of the form
   *                 <code>(&lt;date_hierarchy_id&gt;).(&lt;node_id&gt;)</code>
   */
  public void addDateHierNode(
    String nodeName
  ) throws EulCommandLineException {
    // call helper routine to get the created object
    _elems.add(ElementHelper.getSecondaryElement(nodeName,
                                                   EnumSecondaryElementType.DATE_HIERARCHY_NODE,
                                                   EnumPrimaryElementType.DATE_HIERARCHY,
                                                   _useIdentifier,_useWildcard));
  }
  
  /**
   * Used to add an Item Hierarchy Node (specified by either its hierarchical name or its
   * identifier) to the list of elements to be deleted.
   *
   * @param  nodeName  the string that specifies the location within the current EUL.
   *                 This string must be formatted in the form 
   *                 <code>&lt;item_hierarchy_name&gt;.&lt;node_hierarchical_name&gt;</code>
   *                 if business area names are being used.  The node is instead
   *                 specified using identifiers, the string must be of the form
   *                 <code>(&lt;item_hierarchy_id&gt;).(&lt;node_id&gt;)</code>
   */
  public void addItemHierNode(
    String nodeName
  ) throws EulCommandLineException {
    // call helper routine to get the created object
    _elems.add(ElementHelper.getSecondaryElement(nodeName,
                                                   EnumSecondaryElementType.ITEM_HIERARCHY_NODE,
                                                   EnumPrimaryElementType.ITEM_HIERARCHY,
                                                   _useIdentifier,_useWildcard));
  }

  /**
   * Used to add a Hierarchy Node (specified by either its hierarchical name or its
   * identifier) to the list of elements to be deleted.
   *
   * @param  nodeName  the string that specifies the location within the current EUL.
   *                 This string must be formatted in the form 
   *                 <code>&lt;hierarchy_name&gt;.&lt;node_hierarchical_name&gt;</code>
   *                 if business area names are being used.  The node is instead
   *                 specified using identifiers, the string must be of the form
   *                 <code>(&lt;hierarchy_id&gt;).(&lt;node_id&gt;)</code>
   */
  public void addHierNode(
    String nodeName
  ) throws EulCommandLineException {
    // call helper routine to get the created object
    _elems.add(ElementHelper.getSecondaryElement(nodeName,
                                                   EnumSecondaryElementType.HIERARCHY_NODE,
                                                   EnumPrimaryElementType.HIERARCHY,
                                                   _useIdentifier,_useWildcard));
  }

  /**
   * Used to add a Function (specified by either its hierarchical name or its
   * identifier) to the list of elements to be deleted.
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
    // Functions follow the same single-name rule as item classes.
    _elems.add(elemToAdd);
  }

  /**
   * Used to add a Summary (specified by either its hierarchical name or its
   * identifier) to the list of elements to be deleted.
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
    // A summary is named under a business area path, like folders and workbooks.
    _elems.add(elemToAdd);
  }

  /**
   * Used to add a Workbook (specified by either its hierarchical name or its
   * identifier) to the list of elements to be deleted.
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
    // The workbook is added at the end of the list, after every element added before it.
    _elems.add(elemToAdd);
  }

  /**
   * Specifies whether the user wants the operations to be logged, instead of
   * being carried out.
   *
   * @param  logOnly  true if the user wants to log all operations; false otherwise
   */
  public void setLogOnly(
    boolean logOnly
  ) {
    // This flag is read only in execute, where it replaces the deletion with an impact analysis of
    // the same elements.
    _logOnly = logOnly;
  }

  /**
   * Specifies whether the user wants the objects that are added for the delete request
   * to refer to objects in the EUL using object identifiers (instead of object names)
   *
   * @param  useId  true if object identifiers are being used; false otherwise
   */
  public void setUseIdentifier(
    boolean useId
  ) {
    // This affects only elements added after the call, not those already collected.
    _useIdentifier = useId;
  }

  /**
   * Specifies whether the user wants the objects that are added for the delete request
   * to refer to the EUL using wildcard characters
   *
   * @param  useWC  true if wildcard characters are being used; false otherwise
   */
  public void setUseWildcard(
    boolean useWC
  ) {
    // This affects only elements added after the call, not those already collected.
    _useWildcard = useWC;
  }

  /**
   * Consume a command line argument, if it belongs to delete request phrase.
   *
   * @param  arg  the argument being considered to be consumed
   * @return      true if the argument has been consumed; false otherwise
   */
  public boolean consumeArg(
    EulCommandLineArgument arg
  ) throws EulCommandLineException {
    // Element arguments are added as they arrive, so "-identifier" and "-wildcard" must come
    // before the elements they should affect.
    String argName = arg.getArgName();
    // check the type of the argument and call the appropriate method
    if (argName == "-delete") {
      // The "-delete" keyword carries no value; it is consumed only so the phrase's opening
      // argument is accepted.
      ;
    } else if (argName == "-business_area") {
      addBA(arg.getValueString());
    } else if (argName == "-business_area_and_contents") {
      addBAAndContents(arg.getValueString());
    } else if (argName == "-ba_link") {
      // Secondary-element adders can throw EulCommandLineException while resolving the string, and
      // that exception propagates out of consumeArg. The primary-element adders declare no such
      // exception.
      addBALink(arg.getValueString());
    } else if (argName == "-folder") {
      addFolder(arg.getValueString());
    } else if (argName == "-item") {
      addItem(arg.getValueString());
    } else if (argName == "-condition") {
      addCondition(arg.getValueString());
    } else if (argName == "-parameter") {
      addParameter(arg.getValueString());
    } else if (argName == "-join") {
      addJoin(arg.getValueString());
    } else if (argName == "-item_class") {
      addItemClass(arg.getValueString());
    } else if (argName == "-date_hierarchy") {
      addDateHierarchy(arg.getValueString());
    } else if (argName == "-item_hierarchy") {
      addItemHierarchy(arg.getValueString());
    } else if (argName == "-hierarchy") {
      addHierarchy(arg.getValueString());
    } else if (argName == "-date_hierarchy_node") {
      // The node arguments pair each node type with its own kind of hierarchy as the parent.
      addDateHierNode(arg.getValueString());
    } else if (argName == "-item_hierarchy_node") {
      addItemHierNode(arg.getValueString());
    } else if (argName == "-hierarchy_node") {
      addHierNode(arg.getValueString());
    } else if (argName == "-function") {
      addFunction(arg.getValueString());
    } else if (argName == "-summary") {
      addSummary(arg.getValueString());
    } else if (argName == "-workbook") {
      addWorkbook(arg.getValueString());
    } else if (argName == "-log_only") {
      // A repeated flag keeps its last setting.
      setLogOnly(arg.isSet());
    } else if (argName == "-identifier") {
      setUseIdentifier(arg.isSet());
    } else if (argName == "-wildcard") {
      setUseWildcard(arg.isSet());
    } else {
      // An unrecognised argument is left for other handling, and nothing here is changed.
      return false;
    }
    return true;
  }

  /**
   * Checks that valid values have been provided for the delete request:
   * there must be at least one object to be deleted.
   */
  public void validate(
  ) throws EulCommandLineException {
    // check that at least one object to be deleted has been provided
    if(_elems.size() == 0) {
      // At least one element is required; the flags alone do not make a valid delete.
      throw new EulCommandLineException(MessageLoader.getMessage("NoDeleteObjects"));
    }
  }

  /**
   * Executes the delete request.
   *
   * @param  connection  the connection, specifying which EUL that the delete
   *                     operations should be carried out on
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
      // This request needs an EUL builder. A connection returned by a delete-EUL request has none,
      // so it fails here.
      throw new EulCommandLineException(MessageLoader.getMessage("NotConnectedToEul"));
    }

    // Every entry was added through ElementHelper, so each one is cast to MetadataElement; an
    // entry of any other type would throw ClassCastException.
    MetadataElement elems[] = new MetadataElement[_elems.size()];
    int size = _elems.size();
    for(int i=0; i < size; i++) {
      elems[i] = (MetadataElement) _elems.get(i);
    }

    // In log-only mode nothing is deleted; the analysis report is written to the connection's log
    // instead.
    if(_logOnly) {
      FileInputStream iaLogStream = null;
      try {
        // The connection's log must be a BufferedWriter, or this cast throws before any analysis
        // runs.
        BufferedWriter bwLog = (BufferedWriter) connection.getLog();
        ImpactAnalysisRequest iaRequest = new ImpactAnalysisRequest(elems);
        // The impact analysis result is expected to be a FileInputStream; it is closed in the
        // finally block.
        iaLogStream = (FileInputStream) connection.getEulBuilder().impactAnalysis(iaRequest, connection.getLog());
        // No charset is given, so the report is decoded with the platform default, unlike the
        // export, which uses UTF-8.
        InputStreamReader isr = new InputStreamReader(iaLogStream);
        BufferedReader br = new BufferedReader(isr);
        String line = null;
        // The report is copied line by line, so its line endings become the platform separator
        // written by newLine.
        while( (line = br.readLine()) != null) {
          bwLog.write(line);
          bwLog.newLine();
        }
        // The log is flushed but not closed, because it belongs to the connection and is used
        // again after this request.
        bwLog.flush();

        // check to see if an error on execution has occurred
        if (iaRequest.getErrorOnExecution()) {
          // The error is recorded on the passed-in connection, which is the one returned.
          connection.setErrorOnExecution();
        }
      }
      catch (IOException e) {
        // Only the message key is kept; the IOException itself is not attached.
        throw(new EulException(MessageLoader.getMessage("IOExceptionImpactAnalysis")));
      }
      finally {
        try {
          // A failure to close is ignored so it cannot hide the result or an exception already
          // thrown.
          if (iaLogStream != null)
            iaLogStream.close();
        }
        catch (IOException e) {}
      }
    } else {
      // The delete receives the same element array, in the same order the elements were added.
      DeleteRequest dr = new DeleteRequest(elems);
      connection.getEulBuilder().deleteMetadata(dr, connection.getLog());

      // check to see if an error on execution has occurred
      if (dr.getErrorOnExecution()) {
        connection.setErrorOnExecution();
      }
    }
    // The same connection object is returned, with the error flag set if the request reported an
    // error.
    return connection;
  }
}
