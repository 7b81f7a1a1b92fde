package oracle.disco.eul.commandline;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Processes user-entered command line arguments, keeps track of which ones
 * are set, and can ultimately decide whether modified argument settings are valid.
 */
class ArgProcessor {
	
    /**
     * Array of strings passed in from command line.
     */ 
    private String[] _rawArgs;
    
    /**
     * Schema name taken from the last -user option, applied to subsequent -object options.
     */
    private String _loadObjectSchema = "";
    
    /**
     * Stores all command line options, including extra copies of repeatable
     * options like -object.
     */    
    private Vector _allOptions = new Vector();
    
    /**
     * Character that user must enter before each -option name
     */
    public final static String SWITCH_CHARACTER = "-";
    
    /**
     * Used to keep track of order arguments are entered, since we
     * need to process arguments in set order.
     */
    private static Vector _argsInOrder = new Vector();
    
    /**
     * Stores one copy of each command line option, used for
     * identification of entered arguments (this is a master list).
     */ 
    private static Vector _allAvailableOptions = new Vector();
    
    /**
     * Public constructor.
     *
     * @param args array of arguments to be processed in the set order
     */   
    public ArgProcessor(String[] args) {
        _rawArgs = args;
        // set up all the different args in the system...
        setUpOptions(_allOptions);
        // Each call builds a separate set of argument objects. getArg looks names up and sets
        // values in this master list, while checkValidity walks _allOptions.
        setUpOptions(_allAvailableOptions);
    }

    /**
     * Constructor used to pass in our own list of 
     * arguments to be processed.
     *
     * @param options vector of all available command line arguments
     * @param args array of arguments to be processed in the set order
     */   
    public ArgProcessor(Vector options, String[] args) { 
        // This constructor leaves the master list used by getArg untouched, so lookups see only
        // options put there earlier.
        _allOptions = options;
        _rawArgs = args;
    }

    /**
     * Adds a command line argument to a list.
     *
     * @param list vector list to add argument to
     * @param argument command line argument to be added to the list
     */   
    private void add(Vector list, EulCommandLineArgument argument) {
    	
        list.addElement(argument);
    }

    /**
     * Adds to a list of all command line arguments. Also sets some of the command line 
     * arguments as children of other command line arguments.
     *
     * @param options vector of arguments to fill with our set of available arguments
     */
    public void setUpOptions (Vector options) {

    	StringCommandLineArgument questionMark = new StringCommandLineArgument("-?", null, null, true);
    	StringCommandLineArgument help = new StringCommandLineArgument("-help", null, null, true);
        questionMark.setOptionalFurtherArgs();
        help.setOptionalFurtherArgs();

        // modes
        BooleanCommandLineArgument asm = new BooleanCommandLineArgument("-asm", null, null);
        StringCommandLineArgument load = new StringCommandLineArgument("-load", null, null, false);
        StringCommandLineArgument cmdfile = new StringCommandLineArgument("-cmdfile", null, null, true);
        StringCommandLineArgument connect = new StringCommandLineArgument("-connect", null, null, false);
        BooleanCommandLineArgument createEul = new BooleanCommandLineArgument("-create_eul", null, null);
        BooleanCommandLineArgument delete = new BooleanCommandLineArgument("-delete", null, null);
        BooleanCommandLineArgument deleteEul = new BooleanCommandLineArgument("-delete_eul", null, null);
        StringCommandLineArgument export = new StringCommandLineArgument("-export", null, null, true);
        StringCommandLineArgument refreshFolder = new StringCommandLineArgument("-refresh_folder", null, null, true);
        StringCommandLineArgument refreshBusinessArea = new StringCommandLineArgument("-refresh_business_area", null, null, true);
        StringCommandLineArgument refreshSummary = new StringCommandLineArgument("-refresh_summary", null, null, true);
        StringCommandLineArgument importEul = new StringCommandLineArgument("-import", null, null, true);
        importEul.setTakesMultiArgs();
        StringCommandLineArgument log = new StringCommandLineArgument("-log", null, null, false);
        BooleanCommandLineArgument revokePrivilege = new BooleanCommandLineArgument("-revoke_privilege", null, null);
        BooleanCommandLineArgument grantPrivilege = new BooleanCommandLineArgument("-grant_privilege", null, null);

        // top-level options
        add(options, questionMark);
        add(options, help);        
        add(options, asm);        
        add(options, createEul);
        add(options, delete);
        add(options, load);        
        add(options, cmdfile);        
        add(options, connect);
        add(options, deleteEul); 
        add(options, export); 
        add(options, importEul); 
        add(options, refreshFolder); 
        add(options, refreshBusinessArea); 
        add(options, refreshSummary); 
        add(options, log); 
        add(options, revokePrivilege);        
        add(options, grantPrivilege);           
        // From here on, the second constructor argument is the mode the option belongs to.
        // checkValidity rejects the option when no parent of it is set.
        add(options, new BooleanCommandLineArgument("-capitalize", load, null)); 
        add(options, new BooleanCommandLineArgument("-remove_prefix", load, null)); 
        add(options, new BooleanCommandLineArgument("-replace_blanks", load, null)); 
        add(options, new BooleanCommandLineArgument("-auto_summaries", load, null)); 
        add(options, new BooleanCommandLineArgument("-sort_folders", load, null)); 
        add(options, new BooleanCommandLineArgument("-sort_items", load, null)); 
        add(options, new BooleanCommandLineArgument("-apps_user", connect, null));                
        add(options, new BooleanCommandLineArgument("-auto_upgrade", connect, null));  
        add(options, new BooleanCommandLineArgument("-private", createEul, null));
        add(options, new BooleanCommandLineArgument("-overwrite", createEul, null));        
        add(options, new BooleanCommandLineArgument("-apps_mode", createEul, null));        
        add(options, new BooleanCommandLineArgument("-audit_info", export, null));        
        add(options, new BooleanCommandLineArgument("-xml_workbooks", export, null));        
        add(options, new BooleanCommandLineArgument("-keep_format_properties", importEul, null));        
        add(options, new BooleanCommandLineArgument("-preserve_workbook_owner", importEul, null));
        add(options, new BooleanCommandLineArgument("-auto_refresh", importEul, null));
        add(options, new BooleanCommandLineArgument("-auto_gen_name", importEul, null));
        add(options, new StringCommandLineArgument("-asm_space", asm, null, false));       
        add(options, new StringCommandLineArgument("-asm_tablespace", asm, null, false));        
        add(options, new StringCommandLineArgument("-aggregate", load, null, false));
        add(options, new StringCommandLineArgument("-db_link", load, null, false)); 
        add(options, new StringCommandLineArgument("-description", load, null, false)); 
        add(options, new StringCommandLineArgument("-lov", load, null, true)); 
        
        // -load category
        add(options, new EulCommandObjectArgument("-object", load, null, true)); 
        
        // -connect category
        add(options, new StringCommandLineArgument("-eul", connect, null, false));
        add(options, new StringCommandLineArgument("-apps_responsibility", connect, null, false));
        add(options, new StringCommandLineArgument("-apps_gwuid", connect, null, false));
        add(options, new StringCommandLineArgument("-apps_fndnam", connect, null, false));
        add(options, new StringCommandLineArgument("-apps_security_group", connect, null, false));
        add(options, new StringCommandLineArgument("-apps_fndnam_password", connect, null, false));
        
        // createEul category
        add(options, new StringCommandLineArgument("-eul_user", createEul, null, false));
        add(options, new StringCommandLineArgument("-password", createEul, null, false));
        add(options, new StringCommandLineArgument("-default_tablespace", createEul, null, false));
        add(options, new StringCommandLineArgument("-temporary_tablespace", createEul, null, false));
        add(options, new StringCommandLineArgument("-apps_grant_details", createEul, null, false));
        add(options, new StringCommandLineArgument("-eul_language", createEul, null, false));
        
        // delete category        
        add(options, new StringCommandLineArgument("-ba_link", delete, null, true));
        add(options, new StringCommandLineArgument("-item", delete, null, true));
        add(options, new StringCommandLineArgument("-condition", delete, null, true));
        add(options, new StringCommandLineArgument("-parameter", delete, null, true));
        add(options, new StringCommandLineArgument("-date_hierarchy_node", delete, null, true));
        add(options, new StringCommandLineArgument("-item_hierarchy_node", delete, null, true));
        add(options, new StringCommandLineArgument("-hierarchy_node", delete, null, true));
        
        // export category        
        add(options, new StringCommandLineArgument("-set_created_by", export, null, false));
        add(options, new StringCommandLineArgument("-set_updated_by", export, null, false));
        add(options, new StringCommandLineArgument("-set_created_date", export, null, false));
        add(options, new StringCommandLineArgument("-set_updated_date", export, null, false));
        add(options, new StringCommandLineArgument("-external_element", export, null, false));
        
        // import category        
        add(options, new StringCommandLineArgument("-import_rename_mode", importEul, null, false));
        add(options, new StringCommandLineArgument("-failure_file", importEul, null, false));
        
        // command file category
        add(options, new StringCommandLineArgument("-character_set_encoding", cmdfile, null, false));
        
        // grant category
        add(options, new StringCommandLineArgument("-batchrep", grantPrivilege, null, false));
        
        // -revoke_privilege or -grant_privilege category
        EulCommandLineArgument role = new StringCommandLineArgument("-role", revokePrivilege, null, true);
        // Each of these is accepted with either -revoke_privilege or -grant_privilege.
        role.addParent(grantPrivilege);
        add(options, role);
        EulCommandLineArgument baAccess = new StringCommandLineArgument("-business_area_access", revokePrivilege, null, true);
        baAccess.addParent(grantPrivilege);
        add(options, baAccess);
        EulCommandLineArgument baAdminAccess = new StringCommandLineArgument("-business_area_admin_access", revokePrivilege, null, true);
        baAdminAccess.addParent(grantPrivilege);
        add(options, baAdminAccess);
        EulCommandLineArgument workbookAccess = new StringCommandLineArgument("-workbook_access", revokePrivilege, null, true);
        workbookAccess.addParent(grantPrivilege);
        add(options, workbookAccess);
        EulCommandLineArgument privilege = new StringCommandLineArgument("-privilege", revokePrivilege, null, true);
        privilege.addParent(grantPrivilege);
        add(options, privilege);
        
        // -delete or -export options
        EulCommandLineArgument ba = new StringCommandLineArgument("-business_area", delete, null, true); 
        // Options in this group belong to both -delete and -export. -date_hierarchy is also
        // allowed with -load.
        ba.addParent(export); 
        add(options, ba);
        EulCommandLineArgument baCont = new StringCommandLineArgument("-business_area_and_contents", delete, null, true); 
        baCont.addParent(export);
        add(options, baCont);
        EulCommandLineArgument folder = new StringCommandLineArgument("-folder", delete, null, true); 
        folder.addParent(export);
        add(options, folder);
        EulCommandLineArgument itemClass = new StringCommandLineArgument("-item_class", delete, null, true); 
        itemClass.addParent(export);
        add(options, itemClass);
        EulCommandLineArgument dateHierarchy = new StringCommandLineArgument("-date_hierarchy", delete, null, true); 
        dateHierarchy.addParent(export); 
        dateHierarchy.addParent(load); // also valid with load
        add(options, dateHierarchy);
        EulCommandLineArgument itemHierarchy = new StringCommandLineArgument("-item_hierarchy", delete, null, true); 
        itemHierarchy.addParent(export); 
        add(options, itemHierarchy);
        EulCommandLineArgument hierarchy = new StringCommandLineArgument("-hierarchy", delete, null, true); 
        hierarchy.addParent(export); 
        add(options, hierarchy);
        EulCommandLineArgument function = new StringCommandLineArgument("-function", delete, null, true); 
        function.addParent(export); 
        add(options, function);
        EulCommandLineArgument summary = new StringCommandLineArgument("-summary", delete, null, true); 
        summary.addParent(export); 
        add(options, summary);
        EulCommandLineArgument workbook = new StringCommandLineArgument("-workbook", delete, null, true); 
        workbook.addParent(export); 
        add(options, workbook);
        EulCommandLineArgument asmPolicy = new StringCommandLineArgument("-asm_policy", delete, null, true); 
        asmPolicy.addParent(export); 
        add(options, asmPolicy);
        
        // -delete or -load options
        EulCommandLineArgument join = new StringCommandLineArgument("-join", delete, null, true); 
        join.addParent(load);
        add(options, join);
 
        // more advanced option settings
        EulCommandLineArgument colOwner = new StringCommandLineArgument("-user", load, null, true); //owner
        // -user is accepted under six modes, and its value also becomes the schema of later
        // -object options.
        colOwner.addParent(refreshFolder);
        colOwner.addParent(refreshBusinessArea);
        colOwner.addParent(revokePrivilege);
        colOwner.addParent(grantPrivilege);
        colOwner.addParent(createEul);
        add(options, colOwner);
        
        // -log_only is valid under -import, -delete, -refresh_folder or -refresh_business_area.
        // -log must also be set, because it is the dependent option.
        EulCommandLineArgument logOnly = new BooleanCommandLineArgument("-log_only", importEul, log);
        logOnly.addParent(delete);
        logOnly.addParent(refreshFolder);
        logOnly.addParent(refreshBusinessArea);
        add(options, logOnly);

        // -identifier is allowed with any one of eight modes.
        EulCommandLineArgument ident = new BooleanCommandLineArgument("-identifier", importEul, null); 
        ident.addParent(delete); 
        ident.addParent(export); 
        ident.addParent(refreshFolder); 
        ident.addParent(refreshBusinessArea); 
        ident.addParent(refreshSummary); 
        ident.addParent(revokePrivilege); 
        ident.addParent(grantPrivilege); 
        add(options, ident);
        
        // -wildcard is allowed with any one of eight modes, including -load.
        EulCommandLineArgument wildcard = new BooleanCommandLineArgument("-wildcard", export, null); 
        wildcard.addParent(delete); 
        wildcard.addParent(refreshFolder); 
        wildcard.addParent(refreshBusinessArea); 
        wildcard.addParent(refreshSummary); 
        wildcard.addParent(revokePrivilege); 
        wildcard.addParent(grantPrivilege); 
        wildcard.addParent(load);
        add(options, wildcard);
        
        EulCommandLineArgument source = new StringCommandLineArgument("-source", refreshFolder, null, false); 
        source.addParent(refreshBusinessArea); 
        source.addParent(load); 
        add(options, source);
        
        // -all is accepted with -export, -? or -help.
        EulCommandLineArgument allParent = new BooleanCommandLineArgument("-all", export, null); 
        allParent.addParent(questionMark);
        allParent.addParent(help);
        add(options, allParent);
    
    }
    
    /**
     * Processes incoming command line argument strings. General algorithm is to retrieve the
     * appropriate argument, tell it to set itself and return any extra arguments that it did
     * not use, then continue with those left over arguments.
     *
     * @return vector of command line arguments that were set, and their new given settings.
     * @throws EulCommandLineException if a string is not a valid option
     */
    public Vector process() throws EulCommandLineException {
        
        String[] tempArgs;
        boolean addSwitch = false;
        EulCommandLineArgument tmpArg = null;
        String curArgName;

        tempArgs = _rawArgs;

        // Each pass consumes the leftmost strings. set() must hand back fewer strings than it
        // received, or this loop never ends.
        while (tempArgs.length > 0) {

        	curArgName = tempArgs[0]; // process leftmost first
        	tmpArg = getArg(curArgName);
            
            if (tmpArg == null) { // this string was not a command line argument yet, maybe we need a switch
                
                // A lone "-" is dropped and remembered, so "- load" given as two strings is read
                // as -load.
                if (curArgName.equalsIgnoreCase(SWITCH_CHARACTER)) { // found the switch character
                    addSwitch = true;
                    int length = tempArgs.length;
                    // The loop guarantees at least one string, so the shortened array size is
                    // never negative.
                    String[] shortenedArgs = new String[length-1];
                    System.arraycopy(tempArgs, 1, shortenedArgs, 0, length-1);
                    tempArgs = shortenedArgs;
                    // tempargs is now shortened by 1 arg and is ready to go...                  
                } 
                else {
                    // After a lone "-", the next unknown string is retried with "-" in front. If
                    // that still matches nothing, the error reports the prefixed form.
                    if(addSwitch == true) { // add switch char back to see if this makes a valid command line arg
                    	curArgName = SWITCH_CHARACTER + curArgName;
                    	tmpArg = getArg(curArgName);
                    }
                    addSwitch = false;
                }           
            }
            
            if (tmpArg != null) { // this string was a command line argument!
            	
            	// set() receives the array starting at this option and returns the strings it did
            	// not use.
            	tempArgs = tmpArg.set(tempArgs);
            	
            	// Applied after set(), so the schema attaches to the -object just parsed, whether
            	// it is the master entry or a copy.
            	if(tmpArg.getArgName() == "-object"){
            		// object options take the schema name from the preceding -user option
            		tmpArg.setSchemaName(_loadObjectSchema);
            	}
            	// Only -object options that appear after this -user take its value. An -object
            	// before any -user gets an empty schema.
            	if(tmpArg.getArgName() == "-user"){
            		_loadObjectSchema = tmpArg.getValueString();
            	}
                // Every occurrence is recorded, so a repeated option appears once per occurrence,
                // as separate copies when it is repeatable.
                _argsInOrder.add(tmpArg); // stores arguments in set order
                               
            }    
            else { // tmpArg == null           
                // Only the lone "-" itself reaches here without an error, because the flag is
                // cleared for every other unknown string.
                if(addSwitch == false) { // not an arg and no switch, get out
                	String[] errParm = {curArgName};
                	throw new EulCommandLineException(MessageLoader.getMessage("InvalidOption", errParm));                      
                }
            }
        }     
        return _argsInOrder; // return all arguments in set order 
    }       
 
    /**
     * Double checks validity of command line arguments after they are set. Each argument
     * has the option of specifying either a parent option or a dependent option. 
     *
     * @throws EulCommandLineException if a set argument is missing its parent or dependent option
     */
    public void checkValidity() throws EulCommandLineException {
    	
        // Walks every option object in _allOptions, including the repeat copies getArg appended,
        // so each occurrence is checked on its own.
        Enumeration argEnumeration = _allOptions.elements();

        while (argEnumeration.hasMoreElements()) {
        	
            EulCommandLineArgument arg = (EulCommandLineArgument)argEnumeration.nextElement();
            if (arg.isSet()) {
            	
            	Vector parents = arg.getParents();
            	int numParents = parents.size();
            	boolean invalid = false;
            	String parentString = new String("");
            	// Each parent is tried in turn, and the first one that is set clears the error.
            	// Until then, the names of unset parents are joined into the message. With no
            	// parents the loop never runs, so top-level options always pass. Example:
            	// -log_only with none of its modes set names all four: -import, -delete,
            	// -refresh_folder and -refresh_business_area.
            	for(int i = 0; i < numParents; i++){
            		EulCommandLineArgument parent = (EulCommandLineArgument)parents.elementAt(i);
            		if (parent.isSet()){
		            	invalid = false;
		            	break;
            		}
            		else {
            			invalid = true;
		            	if(i > 0) parentString = parentString.concat(", ");
		                parentString = parentString.concat(parent.getArgName());
            		}
            	}
            	if(invalid == true) {
                    String[] errParm = {arg.getArgName(), parentString};
		            // The Multi message is used whenever the option has more than one possible
		            // parent. In that case parentString holds every parent name.
		            if (numParents > 1){
		            	throw new EulCommandLineException(MessageLoader.getMessage("InvalidOptionMissingDependencyMulti", errParm));
		            }
		            else throw new EulCommandLineException(MessageLoader.getMessage("InvalidOptionMissingDependency", errParm));
            	
            	}
                // if this arg is set, its dependent option must be set too
            	EulCommandLineArgument dependent = arg.getDependentOption();
            	// The dependent is checked only after the parent check has passed, so an option
            	// failing both reports the missing parent.
            	if(dependent != null && !dependent.isSet()){
                    String[] errParm = {arg.getArgName(), dependent.getArgName()};
                    throw new EulCommandLineException(MessageLoader.getMessage("InvalidOptionMissingDependency", errParm));
            	}
            }
        }
    
    } 

    /**
     * Retrieves a command line argument object. Parameter is a string representation of that
     * command line argument.
     *
     * @param name string representation of a command line argument to find in our list
     * @return EulCommandLineArgument reference to corresponding command line argument
     */   
    private EulCommandLineArgument getArg(String name) {
    	
        Enumeration argEnumeration = _allAvailableOptions.elements();
        EulCommandLineArgument ret = null;
        EulCommandLineArgument tmpArg;
        
        while (ret == null && argEnumeration.hasMoreElements() ) {
        	
            tmpArg = (EulCommandLineArgument) argEnumeration.nextElement();
            
            // Names match case-insensitively, so -LOAD finds -load.
            if (tmpArg.getArgName().equalsIgnoreCase(name)) {
            	// match was found, check and see if that 1 option is already set
            	// and the argument type is repeatable (ex options specifying columns)
            	if(tmpArg.isSet() && tmpArg.isRepeatable()){ 
            		
            		// yes, it is set, and repeatable, create a new one and set that
            		if (tmpArg.getArgName() == "-object")
                		tmpArg = new EulCommandObjectArgument((EulCommandObjectArgument) tmpArg); 
                	else
                		tmpArg= new StringCommandLineArgument((StringCommandLineArgument) tmpArg);                    
            		_allOptions.addElement(tmpArg);
            	}
            	// A non-repeatable option that is already set is returned as is, so a second
            	// occurrence is set on the same object.
            	ret = tmpArg;
            }
        }    
        // Null when no option has this name; a bare "-" never matches.
        return ret;
    }     
    
}
