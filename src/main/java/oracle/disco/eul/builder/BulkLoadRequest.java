package oracle.disco.eul.builder;

import java.io.Serializable;

/** <p>This class extends RequestBase
    and captures inputs for bulk load of a user's tables into a business area.

    The rules which apply to the creation and display of item class item
    names are:
    </p>
    1. Remove leading characters until first alpha character encountered - only performed when removePrefix is TRUE.
    <br>2. Replace underscores with spaces - only performed when removeUnderscores is TRUE.
    <br>3. Capitalize the first letter of each word - only performed when capitalize is TRUE.
    <br>4. Create the item name from the item description.<p>
    Ex: prefix T_ and FIRST_NAME generates First Name as the item name and description.</p>
*/

public class BulkLoadRequest extends RequestBase implements Serializable
{
    /**
     * Set only by the constructor and never changed afterwards. A null name is stored as given.
     */
    private String              _businessAreaName;
    private String              _description;
    /**
     * The defaults are the sum aggregate and primary/foreign key joins, not AGGREGATE_DETAIL or
     * JOIN_NONE. They apply until the setters replace them.
     */
    private EnumAggregateType   _defaultAggregate = EnumAggregateType.AGGREGATE_SUM;
    private EnumJoinType        _defaultJoin = EnumJoinType.JOIN_PRIMARY_FOREIGN_KEY;
    /**
     * Null until setDatabaseLink is called.
     */
    private String              _dbLink;
    /**
     * The three arrays are null until set. They are stored and returned by reference, so a caller
     * who changes an array after setting it changes this request too.
     */
    private EnumLOVType []      _lovTypes;
    private String []           _sourceObjectFilters;
    private String []           _sourceSchemas;
    /**
     * Name and type are both null until setSourceGateway is called. No gateway type is chosen by
     * default.
     */
    private String              _sourceGatewayName;
    private EnumGatewayType     _sourceGatewayType;
    /**
     * All three naming flags default to true, so every renaming rule in the class description
     * applies. Each flag can be turned off on its own.
     */
    private boolean             _capitalize = true;
    private boolean             _removeUnderscores = true;
    private boolean             _removePrefix = true;
    /**
     * Null until setDateHierarchy accepts a DATE_HIERARCHY element.
     */
    private PrimaryElement      _dateHierarchy;
    /**
     * ASM and both sort flags default to false.
     */
    private boolean             _asm = false;
    private boolean             _sortFolders = false;
    private boolean             _sortItems = false;


    /**
       This constructor captures and saves bulk load import parameters.
       @param businessAreaName business area name
    */
    public BulkLoadRequest(String businessAreaName)
    {
        _businessAreaName = businessAreaName;
    }

    /** Retrieve business area name. */
    public String getBusinessAreaName()
    { return _businessAreaName; }
    
    /** Set the default aggregate function for all new folder items. 
        EnumAggregateType.AGGREGATE_SUM is set initially.
    */
    public void setDefaultAggregate(EnumAggregateType defaultAggregate)
    { _defaultAggregate = defaultAggregate; }

    /** Get the default aggregate function for all new folder items. */
    public EnumAggregateType getDefaultAggregate()
    { return _defaultAggregate; }

    
    /** Set the capitalization flag for the bulk load import.  
        The default is TRUE.
        <br>1. If true capitalization will be performed during import.
        <br>2. If false capitalization will not be performed during import. */
    public void setCapitalize(boolean capitalize)
    { _capitalize = capitalize; }

    /** Get the capitalization flag value for bulk load import.  
        @return true (default) if capitalization is enabled, false otherwise. */
    public boolean getCapitalize()
    { return _capitalize; }

    /** Sets the date hierarchy. 
        @throws IllegalArgumentException if element is not of type EnumPrimaryElementType.DATE_HIERARCHY. */
    public void setDateHierarchy(PrimaryElement timeHierarchy)
    { 
        // A null argument throws NullPointerException here, before the type check. The identity
        // comparison works because each element type constant is a single shared instance.
        if (timeHierarchy.getElementType() != EnumPrimaryElementType.DATE_HIERARCHY)
        {
            // When the element is rejected, the hierarchy set earlier is kept.
            throw new IllegalArgumentException(MessageLoader.loadMessage("DateHierElemExpected"));
        }
        // Stored by reference.
        _dateHierarchy = timeHierarchy;
    }

    /** Retrieve date hierarchy. 
        See setDateHierarchy() for more information. */
    public PrimaryElement getDateHierarchy()
    { return _dateHierarchy; }

    /** <p>Set the database link to be used for remote database import.</p> */
    public void setDatabaseLink(String databaseLink)
    {_dbLink = databaseLink;}

    /** Retrieve database link. */
    public String getDatabaseLink()
    { return _dbLink;}

    /** <p>Set description for created business area.</p> */
    public void setDescription(String description)
    {_description = description;}


    /** Retrieve business area description. */
    public String getDescription()
    { return _description; }

    /** Set default join type for items imported from multiple objects. */
    public void setDefaultJoin(EnumJoinType defaultJoin)
    { _defaultJoin = defaultJoin; }

    /** Get default join type for items imported from multiple objects. */
    public EnumJoinType getDefaultJoin()
    { return _defaultJoin; }

    /** Set the LOV types to create for imported items. */
    public void setLovTypes(EnumLOVType [] lovTypes)
    { _lovTypes = lovTypes; }

    /** Retrieve the LOV types specified for this import. */
    public EnumLOVType [] getLovTypes()
    { return _lovTypes; }

    /** <p>Set the list of source object filters.</p>
    @param objectFilters is a list of object name patterns.*/
    public void setSourceObjectFilters(String [] objectFilters)
    { _sourceObjectFilters = objectFilters; }

    /** Retrieve the list of source object filters. */
    public String [] getSourceObjectFilters()
    { return _sourceObjectFilters; }

    /** Set the removePrefix flag for the bulk load import.  
        The default is TRUE.
        <br>1. If true prefix removal will be performed during import.
        <br>2. If false a prefix will not be removed during import. */
    public void setRemovePrefix(boolean removePrefix)
    { _removePrefix = removePrefix; }

    /** Retrieve removePrefix flag value for bulk load import.  
        The default is TRUE. */
    public boolean getRemovePrefix()
    { return _removePrefix; }

    /** Set the removeUnderscores flag for the bulk load import.  
        The default is TRUE.
        <br>1. If true (default) underscore removal will be performed during import.
        <br>2. If false underscores will not be removed during import. */
    public void setRemoveUnderscores(boolean removeUnderscores)
    { _removeUnderscores = removeUnderscores; }

    /** Retrieve removeUnderscores flag value for bulk load import.  
        The default is TRUE. */
    public boolean getRemoveUnderscores()
    { return _removeUnderscores; }
    
    /** Set the ASM flag for the bulk load import.  
        The default is FALSE. */
    public void setASM(boolean asm)
    { _asm = asm; }

    /** Get the ASM flag for the bulk load import. */
    public boolean getASM()
    { return _asm; }

    /** Set the sort folders flag. */
    public void setSortFolders(boolean sortFolders)
    { _sortFolders = sortFolders; }

    /** Retrieve the sort folders flag. */
    public boolean getSortFolders()
    { return _sortFolders; }

    /** Set  the sort item flag. */
    public void setSortItems(boolean sortItems)
    { _sortItems = sortItems; }

    /** Retrieve sortItems flag.  See setSortItems(). */
    public boolean getSortItems()
    { return _sortItems; }


    /** <p>Set the source database gateway type.</p>
    @param gatewayType a valid gateway type.*/
    public void setSourceGateway(EnumGatewayType gatewayType)
    { 
        // This overload leaves the gateway name as it was. A name from an earlier two-argument
        // call stays in place.
        _sourceGatewayType = gatewayType; 
    }


    /** <p>Set the source database gateway type and name.</p>
    @param gatewayType a valid gateway type. 
    @param gatewayName a valid gateway name.*/
    public void setSourceGateway(EnumGatewayType gatewayType, String gatewayName)
    { 
        // Type and name are replaced together, even when gatewayName is null.
        _sourceGatewayType = gatewayType; 
        _sourceGatewayName = gatewayName;
    }


    /** Retrieve the source gateway type. 
        See setSourceGateway() for more information.*/
    public EnumGatewayType getSourceGatewayType()
        {return _sourceGatewayType; }

    /** Retrieve the source gateway name. 
        See setSourceGateway() for more information. */
    public String getSourceGatewayName()
    { return _sourceGatewayName; }

    /** Set the list of source schemas. */
    public void setSourceSchemas(String [] sourceSchemas)
    {_sourceSchemas = sourceSchemas;}

    /** Retrieve the list of source schemas. */
    public String [] getSourceSchemas()
    { return _sourceSchemas;}
}
