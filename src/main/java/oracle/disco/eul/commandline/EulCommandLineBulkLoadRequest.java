/*
 * Turns the bulk-load command options into a BulkLoadRequest and runs it against the connected EUL
 * builder. consumeArg is called once per parsed argument and records values in strings, vectors
 * and flags, splitting LOV lists and adding schema prefixes to object filters. validate then
 * builds a fresh request from those fields and maps keyword text for aggregate, join and LOV type
 * to enum values, case-insensitively, throwing for unknown keywords. execute hands that request to
 * the builder and copies its error flag onto the connection, running validate itself first if no
 * request has been built yet.
 */
package oracle.disco.eul.commandline;

import java.util.StringTokenizer;
import java.util.Vector;

import oracle.disco.eul.builder.BulkLoadRequest;
import oracle.disco.eul.builder.EnumAggregateType;
import oracle.disco.eul.builder.EnumGatewayType;
import oracle.disco.eul.builder.EnumJoinType;
import oracle.disco.eul.builder.EnumLOVType;
import oracle.disco.eul.builder.EnumPrimaryElementType;
import oracle.disco.eul.builder.EulException;
import oracle.disco.eul.builder.EulNestedException;

class EulCommandLineBulkLoadRequest extends EulCommandLineRequest
{
	// Members that will be stored from the argument list
    private String    _baName            = new String ("");
    /**
     * Empty strings mean an option was not supplied; validate tests length() > 0 to skip those
     * options.
     */
    private String    _description       = new String ("");
    private String    _defaultAggregate  = new String ("");
    private String    _defaultJoin       = new String ("");
    private String    _dbLink            = new String ("");
    /**
     * Holds single trimmed LOV keywords, one element per comma-separated token.
     */
    private Vector    _lovTypes          = new Vector();
    /**
     * Each entry is either "schema.object" or just the object text when no schema was given.
     */
    private Vector 	_sourceObjFilters	= new Vector();
	/**
	 * Each -user value is appended whole, one element per occurrence, and is not split.
	 */
	private Vector		_sourceSchemas		= new Vector();
	/**
	 * A non-empty name selects the external gateway in validate; an empty one selects the online
	 * dictionary.
	 */
	private String		_sourceGatewayName	= new String ("");
    private boolean   _capitalize;
    private boolean   _removeUnderscores;
    private boolean   _removePrefix;
    private String    _dateHier         = new String ("");
    
   // Set to true -- this argument is not passed
   private boolean _identifier = true;

	   // This request
	private BulkLoadRequest _loadReq = null;

	/**
	 * These switches default to false and become true only when consumeArg sees the argument set.
	 */
	private boolean _asm = false;
	private boolean _wildcard = false;
	private boolean _sortFolders = false;
	private boolean _sortItems = false;
	
   public void setBAName (String baName)
   {
      _baName = baName;
   }

   public void setDescription (String descrip)
   {
      _description = descrip;
   }

   public void setDefaultAggregate (String agg)
   {
      _defaultAggregate = agg;
   }

   public void setDefaultJoin (String join)
   {
      _defaultJoin = join;
   }

   public void setDbLink (String dbLink)
   {
      _dbLink = dbLink;
   }

   public void addLovType (String lovType)
   {
      // Splits on commas and trims each piece, so "char, date" adds "char" and "date"; repeated
      // calls add to the same list.
      StringTokenizer frags = new StringTokenizer(lovType, ",");
      while ( frags.hasMoreTokens() ) 
      {
         String tok = frags.nextToken().trim();
         _lovTypes.addElement (tok);
      }
   }
   
   public void addSourceObjFilter (String filter)
   {
      _sourceObjFilters.add (filter);
   }
   
   public void setSourceSchemas (String schemaList)
   {
      // Appends rather than replaces, so each call adds one more schema entry.
      _sourceSchemas.add (schemaList);
   }
   
   public void setSourceGatewayName (String gateway)
   {
      _sourceGatewayName = gateway;
   }

   public void setDateHierarchy (String hier)
   {
      _dateHier = hier;
   }
   
   public void setCapitalize (boolean cap)
   {
      _capitalize = cap;
   }

   public void setRemoveUnderscores (boolean b)
   {
      _removeUnderscores = b;
   }
   
   public void setRemovePrefix (boolean b)
   {
      _removePrefix = b;
   }

   public void setASM (boolean b)
   {
      _asm = b;
   }

   public void setWildcard (boolean b)
   {
      _wildcard= b;
   }

   public void setSortFolders (boolean b)
   {
      _sortFolders = b;
   }
   public void setSortItems (boolean b)
   {
      _sortItems = b;
   }

   /**
    * Returns false for any argument name not handled here, so that argument is not counted as
    * consumed by this request.
    */
   public boolean consumeArg (EulCommandLineArgument arg)
   {
      boolean rc = true;
      
      String sArgName = arg.getArgName();
      if (sArgName == "-load")
      {
         setBAName (arg.getValueString());
      }
      else if (sArgName == "-aggregate")
      {
         setDefaultAggregate (arg.getValueString());
      }
      else if (sArgName == "-date_hierarchy")
      {
         setDateHierarchy (arg.getValueString());
      }
      else if (sArgName == "-db_link")
      {
         setDbLink (arg.getValueString());
      }
      else if (sArgName == "-description")
      {
         setDescription (arg.getValueString());
      }
      else if (sArgName == "-join")
      {
         setDefaultJoin (arg.getValueString());
      }
      else if (sArgName == "-lov")
      {
         addLovType (arg.getValueString());
      }
      else if (sArgName == "-object")
      {
         // With schema "SALES" and value "ORDERS%" the filter is "SALES.ORDERS%"; an empty schema
         // gives "ORDERS%" with no dot.
         String schemaName = arg.getSchemaName();
         if (schemaName.length() != 0)
            schemaName += ".";
         addSourceObjFilter (schemaName + arg.getValueString());
      }
      else if (sArgName == "-user")
      {
         setSourceSchemas (arg.getValueString());
      }
      else if (sArgName == "-source")
      {
         setSourceGatewayName (arg.getValueString());
      }
      else if (sArgName == "-capitalize")
      {
         // Flag options copy the argument's set state instead of reading a value string.
         setCapitalize (arg.isSet());
      }
      else if (sArgName == "-remove_prefix")
      {
         setRemovePrefix (arg.isSet());
      }
      else if (sArgName == "-replace_blanks")
      {
         // The -replace_blanks option drives the remove-underscores setting of the request.
         setRemoveUnderscores (arg.isSet());
      }
      else if (sArgName == "-auto_summaries")
      {
         setASM (arg.isSet());
      }
      else if (sArgName == "-wildcard")
      {
         setWildcard (arg.isSet());
      }
      else if (sArgName == "-sort_folders")
      {
         setSortFolders (arg.isSet());
      }
      else if (sArgName == "-sort_items")
      {
         setSortItems (arg.isSet());
      }
      else
      {
         rc = false;
      }

      return rc;
   }
   
   public void validate ()
      throws EulCommandLineException
   {
      // A new request is built on every call, so calling validate again rebuilds it from the
      // current fields.
      _loadReq = new BulkLoadRequest (_baName);
      
      _loadReq.setDescription (_description);

      // Matching ignores case, so "Sum" gives AGGREGATE_SUM; an empty value leaves the request's
      // own default, and any other text throws InvalidAggregate.
      if (_defaultAggregate.equalsIgnoreCase ("sum"))
      {
         _loadReq.setDefaultAggregate (EnumAggregateType.AGGREGATE_SUM);
      }
      else if (_defaultAggregate.equalsIgnoreCase ("max"))
      {
         _loadReq.setDefaultAggregate (EnumAggregateType.AGGREGATE_MAX);
      }
      else if (_defaultAggregate.equalsIgnoreCase ("min"))
      {
         _loadReq.setDefaultAggregate (EnumAggregateType.AGGREGATE_MIN);
      }
      else if (_defaultAggregate.equalsIgnoreCase ("avg"))
      {
         _loadReq.setDefaultAggregate (EnumAggregateType.AGGREGATE_AVG);
      }
      else if (_defaultAggregate.equalsIgnoreCase ("count"))
      {
         _loadReq.setDefaultAggregate (EnumAggregateType.AGGREGATE_COUNT);
      }
      else if (_defaultAggregate.equalsIgnoreCase ("detail"))
      {
         _loadReq.setDefaultAggregate (EnumAggregateType.AGGREGATE_DETAIL);
      }
      else if (_defaultAggregate.length() > 0)
      {
         String [] sa = {_defaultAggregate};
         throw new EulCommandLineException (
            MessageLoader.getMessage ("InvalidAggregate", sa));
      }

      // Same scheme as the aggregate: three keywords, empty skips, anything else throws
      // InvalidJoinType.
      if (_defaultJoin.equalsIgnoreCase ("primary_key"))
      {
         _loadReq.setDefaultJoin (EnumJoinType.JOIN_PRIMARY_FOREIGN_KEY);
      }
      else if (_defaultJoin.equalsIgnoreCase ("column_name"))
      {
         _loadReq.setDefaultJoin (EnumJoinType.JOIN_MATCHING_COLUMN_NAME);
      }
      else if (_defaultJoin.equalsIgnoreCase ("none"))
      {
         _loadReq.setDefaultJoin (EnumJoinType.JOIN_NONE);
      }
      else if (_defaultJoin.length() > 0)
      {
         String [] sa = {_defaultJoin};
         throw new EulCommandLineException (
            MessageLoader.getMessage ("InvalidJoinType", sa));
      }

      int lovSize = _lovTypes.size();
		// One slot per stored token, filled at the same index i as the token.
		EnumLOVType[] lovTypes = new EnumLOVType[lovSize];
      for (int i = 0; i < lovSize; i++)
      {
			String lovType = (String) _lovTypes.elementAt (i);
         if ( lovType.equalsIgnoreCase ("char") )
         {
            lovTypes[i] = EnumLOVType.LOV_CHAR;
         }
			else if ( lovType.equalsIgnoreCase ("integer") )
            lovTypes[i] = EnumLOVType.LOV_INTEGER;
         else if ( lovType.equalsIgnoreCase ("decimal") )
            lovTypes[i] = EnumLOVType.LOV_DECIMAL;
         else if ( lovType.equalsIgnoreCase ("date") )
            lovTypes[i] = EnumLOVType.LOV_DATE;
         else if ( lovType.equalsIgnoreCase ("key") )
            lovTypes[i] = EnumLOVType.LOV_ALL_KEY;
			else if (lovType.length() > 0)
			{
            String [] sa = {lovType};
            throw new EulCommandLineException (
               MessageLoader.getMessage ("InvalidLovOption", sa));
			}
	   }
      // LOV types are set only when at least one token was stored.
      if (lovSize > 0)
         _loadReq.setLovTypes(lovTypes);

      // Set the source gateway information
      if (_sourceGatewayName.length() > 0)
         _loadReq.setSourceGateway (
				EnumGatewayType.SOURCE_GATEWAY_EXTERNAL, _sourceGatewayName);
		else
         _loadReq.setSourceGateway(
            EnumGatewayType.SOURCE_GATEWAY_ONLINE_DICTIONARY);
			
	   // Date hierarchy
      if (_dateHier.length() > 0)
      {
         // The date hierarchy text is resolved through ElementHelper, with _identifier fixed at
         // true and the -wildcard flag passed along.
         _loadReq.setDateHierarchy (ElementHelper.getPrimaryElement (
            _dateHier, EnumPrimaryElementType.DATE_HIERARCHY, _identifier,
            _wildcard ));
	   }
      
      // These values are passed even when unset, so an empty link and false flags reach the
      // request.
      _loadReq.setDatabaseLink (_dbLink);
      _loadReq.setRemovePrefix (_removePrefix);
      _loadReq.setRemoveUnderscores (_removeUnderscores);

	   // Set the source object filters
	   int nFilterSize = _sourceObjFilters.size();
	   // The vector is copied into a String array, which is empty rather than null when no -object
	   // was given.
	   String[] sas = new String [nFilterSize];
		for (int i = 0; i < nFilterSize; i++)
		{
			sas[i] = (String) _sourceObjFilters.get(i);
		}
	
		_loadReq.setSourceObjectFilters(sas);
		
		// Set the schemas arg
      nFilterSize = _sourceSchemas.size();
      sas = new String [nFilterSize];
      for (int i = 0; i < nFilterSize; i++)
      {
         sas[i] = (String) _sourceSchemas.get(i);
      }
   
      // The same copy scheme turns the -user entries into the schema array.
      _loadReq.setSourceSchemas(sas);
		
	   _loadReq.setCapitalize (_capitalize);
	   
	    // ASM
	   _loadReq.setASM (_asm);
	   
	   // Both sort flags are passed straight through from their switches.
	   _loadReq.setSortFolders (_sortFolders);
	   _loadReq.setSortItems (_sortItems);
   }

   public EulConnection execute (EulConnection con)
      throws EulException, EulNestedException, EulCommandLineException
   {
      // The flag is set before the connection check, so it holds even if this method throws.
      _hasExecuted = true;

      // Bulk load needs an open EUL; without a builder it fails before any request is built.
      if (con.getEulBuilder() == null)
      {
         // Not connected to an EUL
         throw new EulCommandLineException (
            MessageLoader.getMessage ("NotConnectedToEul"));
      }

		// Just in case
		if (_loadReq == null)
			validate();
			
      // By this point _loadReq is non-null, because the check above runs validate, which may still
      // throw for bad keywords.
      con.getEulBuilder().bulkLoad (_loadReq, con.getLog());
      
      // Errors that the builder records on the request are copied onto the connection for the
      // caller.
      if (_loadReq.getErrorOnExecution())
         con.setErrorOnExecution();
      
      return con;
   }

}
