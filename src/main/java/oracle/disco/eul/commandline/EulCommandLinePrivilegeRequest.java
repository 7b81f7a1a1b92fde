package oracle.disco.eul.commandline;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import oracle.disco.eul.builder.EnumPrivilegeElementType;
import oracle.disco.eul.builder.EnumPrivilegeType;
import oracle.disco.eul.builder.EulException;
import oracle.disco.eul.builder.EulNestedException;
import oracle.disco.eul.builder.GrantRequest;
import oracle.disco.eul.builder.PrivilegeElement;
import oracle.disco.eul.builder.RevokeRequest;

// Grant privilege requests
class EulCommandLinePrivilegeRequest extends EulCommandLineRequest
{
	// Is a batch request
	private boolean              _isbatch;

	// The representative user for any batch request
	private String               _batchrep;

	// Holds value for whether we grant or revoke
	private boolean              _grant;

	// Holds vector of the privilege elements to grant
	private Vector               _elems;

	// Holds vector of users to grant to
	private Vector               _users;

	// Holds vector of roles to grant to
	private Vector               _roles;

	// Use identifiers
	private boolean              _useIdentifier;

	// Use wildcard characters
	private boolean              _useWildcard;

	// Boolean values used for maps in application
	private boolean 	_encounteredPrivilege;
	/**
	 * These flags and pending lists group each run of -user/-role arguments with the privileges
	 * that follow it. A user or role given after a privilege starts a new group and clears the
	 * pending lists.
	 */
	private boolean         _encounteredRoleOrUser;
	private Vector          _usersWithUnassignedPrivs;
	private Vector 				_rolesWithUnassignedPrivs;
	private HashMap 				_mapOfRolesToPrivs;
	private HashMap				_mapOfUsersToPrivs;

	/**
	 *  Constructor which allows the user to specify whether this
	 *  request will be a grant or a revoke request
	 *
	 *  @param  grant
	 *      True if grant request false otherwise.
	 */
	public EulCommandLinePrivilegeRequest(boolean grant)
	{
		super();

		_isbatch = false;
		// Stays empty unless -batchrep is given; it is only read when _isbatch is true.
		_batchrep = new String("");
		_grant = grant;
		_elems = new Vector();
		_users = new Vector();
		_roles = new Vector();
		_useIdentifier = false;
		_useWildcard = false;
		_encounteredPrivilege = false;
		_encounteredRoleOrUser = false;
		_usersWithUnassignedPrivs = new Vector();
		_rolesWithUnassignedPrivs = new Vector();
		_mapOfRolesToPrivs = new HashMap();
		_mapOfUsersToPrivs = new HashMap();
	}

	/**
	 *  Allows the caller to add a business area access privilege element
	 *  
	 *  @param  busareaID
	 *      The eul_id of the business area
	 */
	public void addBusinessAreaAccess(String busareaID)
	{
		// The element uses the identifier and wildcard settings in force now, so -identifier and
		// -wildcard only affect elements added after them.
		_elems.add(ElementHelper.getPrivilegeElement(
				busareaID,
				EnumPrivilegeElementType.BUSINESS_AREA_ACCESS,
				_useIdentifier,
				_useWildcard));
				
		// Must follow the add, because housekeeping assigns _elems.lastElement() to the pending
		// users and roles.
		doHouseKeeping();
	}

	/**
	 *  Allows the caller to add a business area admin access privilege element
	 *  
	 *  @param  busareaAdminID
	 *      The eul_id of the business area
	 */
	public void addBusinessAreaAdminAccess(String busareaAdminID)
	{
		_elems.add(ElementHelper.getPrivilegeElement(
				busareaAdminID,
				EnumPrivilegeElementType.BUSINESS_AREA_ADMIN_ACCESS,
				_useIdentifier,
				_useWildcard));
				
		doHouseKeeping();
	}

	/**
	 *  Allows the caller to add a workbook access privilege element
	 *  
	 *  @param  workbookID
	 *      The eul_id of the workbook
	 */
	public void addWorkbookAccess(String workbookID)
	{
		_elems.add(ElementHelper.getPrivilegeElement(
				workbookID,
				EnumPrivilegeElementType.WORKBOOK_ACCESS,
				_useIdentifier,
				_useWildcard));
				
		doHouseKeeping();
	}

	/**
	 *  Allows the callers to add a privilege element simply by typing in 
	 *  the correct name of the privilege.  It also allows some new 
	 *  explicit grouped roles to be added an dexpands all of them accordingly.
	 *  Uses the ElementHelper.getPrivilegeElement() method for the
	 *  individual elements.
	 *  
	 *  @param  priv
	 *      The catalogue name of the privilege
	 */
	public void addPrivilege(String priv)
	throws EulCommandLineException
	{
		// Names match case-insensitively. An unknown name throws before anything is added, so
		// housekeeping is skipped and no user or role receives anything.
		if( priv.equalsIgnoreCase("administration"))
		{
			_elems.add(ElementHelper.getPrivilegeElement(EnumPrivilegeType.ADMIN_PRIV));
		}
		else if( priv.equalsIgnoreCase("user_edition"))
		{
			_elems.add(ElementHelper.getPrivilegeElement(EnumPrivilegeType.USER_PRIV));
		}
		else if( priv.equalsIgnoreCase("format_business_area"))
		{
			_elems.add(ElementHelper.getPrivilegeElement(EnumPrivilegeType.FORMAT_BA_PRIV));
		}
		else if( priv.equalsIgnoreCase("create_edit_business_area"))
		{
			_elems.add(ElementHelper.getPrivilegeElement(EnumPrivilegeType.CREATE_EDIT_BA_PRIV));
		}
		else if( priv.equalsIgnoreCase("create_summaries"))
		{
			_elems.add(ElementHelper.getPrivilegeElement(EnumPrivilegeType.CREATE_SUMMARIES_PRIV));
		}
		else if( priv.equalsIgnoreCase("set_privilege"))
		{
			_elems.add(ElementHelper.getPrivilegeElement(EnumPrivilegeType.SET_PRIVILEGE_PRIV));
		}
		else if( priv.equalsIgnoreCase("manage_scheduled_workbooks"))
		{
			_elems.add(ElementHelper.getPrivilegeElement(EnumPrivilegeType.MANAGE_SCHEDULED_WORKBOOKS_PRIV));
		}
		else if( priv.equalsIgnoreCase("create_edit_query"))
		{
			_elems.add(ElementHelper.getPrivilegeElement(EnumPrivilegeType.CREATE_EDIT_QUERY_PRIV));
		}
		else if( priv.equalsIgnoreCase("collect_qpp"))
		{
			_elems.add(ElementHelper.getPrivilegeElement(EnumPrivilegeType.COLLECT_QPP_PRIV));
		}
		else if( priv.equalsIgnoreCase("item_drill"))
		{
			_elems.add(ElementHelper.getPrivilegeElement(EnumPrivilegeType.ITEM_DRILL_PRIV));
		}
		else if( priv.equalsIgnoreCase("drill_out"))
		{
			_elems.add(ElementHelper.getPrivilegeElement(EnumPrivilegeType.DRILL_OUT_PRIV));
		}
		else if( priv.equalsIgnoreCase("grant_workbook"))
		{
			_elems.add(ElementHelper.getPrivilegeElement(EnumPrivilegeType.GRANT_WORKBOOK_PRIV));
		}
		else if( priv.equalsIgnoreCase("schedule_workbook"))
		{
			_elems.add(ElementHelper.getPrivilegeElement(EnumPrivilegeType.SCHEDULE_WORKBOOK_PRIV));
		}
		else if( priv.equalsIgnoreCase("save_workbook_database"))
		{
			_elems.add(ElementHelper.getPrivilegeElement(EnumPrivilegeType.SAVE_WORKBOOK_TO_DATABASE_PRIV));
		}
		else if( priv.equalsIgnoreCase("all_admin_privs"))
		{
			_elems.add(ElementHelper.getPrivilegeElement(EnumPrivilegeType.ADMIN_ALL_PRIV));
		}
		else if( priv.equalsIgnoreCase("all_user_privs"))
		{
			_elems.add(ElementHelper.getPrivilegeElement(EnumPrivilegeType.USER_ALL_PRIV));
		}
		else if( priv.equalsIgnoreCase("create_link"))
		{
			_elems.add(ElementHelper.getPrivilegeElement(EnumPrivilegeType.CREATE_LINK_PRIV));
		}
		else
		{
			// The unrecognised name is substituted into the message as {0}.
			String[] _msgsub = new String[1];
			_msgsub[0] = priv;

			throw new EulCommandLineException(MessageLoader.getMessage("UnrecognisedPrivilege", _msgsub));
		}
		
		// Shared by every branch above, so each recognised name assigns exactly one new element to
		// the pending group.
		doHouseKeeping();
	}

	/**
	 *  Allows the caller to add a single oracle user to assign privileges to.
	 *  
	 *  @param  user
	 *      The oracle user
	 */
	public void addUser(String user)
	{
		_users.add(user);
		
		// If a privilege has been seen since the last user or role, this user starts a new group.
		// Example: -user A -privilege p1 -user B -privilege p2 gives A {p1} and B {p2}, while
		// -user A -user B -privilege p1 gives both {p1}.
		if (_encounteredRoleOrUser && _encounteredPrivilege) {
			_usersWithUnassignedPrivs.clear();
			_rolesWithUnassignedPrivs.clear();
			_encounteredPrivilege = false;
		}

		_encounteredRoleOrUser = true;
		_usersWithUnassignedPrivs.add(user);
	}

	/**
	 *  Allows the caller to add a single role to grant privileges to.  A role is defined as being
	 *  either an Oracle database role or an applications responsibility.
	 *  
	 *  @param  role
	 *      The role to grant to
	 */
	public void addRole(String role)
	{
		_roles.add(role);
		
		// Same grouping rule as addUser; users and roles share one group.
		if (_encounteredRoleOrUser && _encounteredPrivilege) {
			_rolesWithUnassignedPrivs.clear();
			_usersWithUnassignedPrivs.clear();
			_encounteredPrivilege = false;
		}

		_encounteredRoleOrUser = true;
		_rolesWithUnassignedPrivs.add(role);
	}

	/**
	 *  Allows the caller to add a name from which to batch its privileges to
	 *  
	 *  @param  batch
	 *      The representative user/responsibility
	 */
	public void addBatch(String batch)
	{
		_isbatch = true;
		_batchrep = batch;
	}

	/**
	 *  Allows the caller to select whether or not to use
	 *  identifiers rather than names.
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
	 *  Takes the relevant command line argument for the privilege request object
	 *  and extracts the appropriate information from it.  Adds it to itself according
	 *  to the particular type of argument.  If an unsuitable argument is passed
	 *  then false is returned.  After this method has been called the argument passed
	 *  in becomes owned by the command line request object.
	 *
	 *  @throws  EulCommandLineException
	 */
	public boolean consumeArg(EulCommandLineArgument arg)
	throws EulCommandLineException
	{
		String argname = arg.getArgName();

		boolean acted = true;

		// User and batch representative values are upper-cased; role and responsibility values are
		// passed through as typed.
		if (argname == "-user")
			addUser(arg.getValueString().toUpperCase());
		else if (argname == "-batchrep")
			addBatch(arg.getValueString().toUpperCase());
		else if (argname == "-role")
			addRole(arg.getValueString());
		else if (argname == "-apps_responsibility")
			addRole(arg.getValueString());
		else if (argname == "-business_area_access")
			addBusinessAreaAccess(arg.getValueString());
		else if (argname == "-business_area_admin_access")
			addBusinessAreaAdminAccess(arg.getValueString());
		else if (argname == "-workbook_access")
			addWorkbookAccess(arg.getValueString());
		else if (argname == "-privilege")
			addPrivilege(arg.getValueString());
		else if (argname == "-identifier")
			setUseIdentifier(arg.isSet());
		else if (argname == "-wildcard")
			setUseWildcard(arg.isSet());
		else if (argname == "-grant_privilege" || argname == "-revoke_privilege")
		{
			// Nothing to do here
		}
		else
		{
			// False tells the caller this argument belongs to some other request.
			acted = false;
		}

		return acted;
	}

	/**
	 *  { @inheritDoc }
	 */
	public void validate()
	throws EulCommandLineException
	{
		// Check privileges length
		if (_elems.size() == 0 && !_isbatch)
			throw new EulCommandLineException(MessageLoader.getMessage("NoPrivilegeObjects"));

		// Check to see if roles or users defined
		if (_users.size() == 0 && _roles.size() == 0)
			throw new EulCommandLineException(MessageLoader.getMessage("NoPrivilegeUsersOrRoles"));
	}

	/**
	 *  { @inheritDoc }
	 */
	public EulConnection execute(EulConnection ec)
	throws EulCommandLineException, EulException, EulNestedException
	{
		// Set before the connection check, so a request that throws still reports that it was
		// attempted.
		_hasExecuted = true;

		if (ec.getEulBuilder() == null)
			throw new EulCommandLineException(MessageLoader.getMessage("NotConnectedToEul"));

		// Choose which execute method to use
		if (_isbatch)
			applyPrivileges(ec, _users, _batchrep);
		else {
			// Roles are applied before users, one request per role or user name.
			applyPrivileges(ec, _mapOfRolesToPrivs, true);
			applyPrivileges(ec, _mapOfUsersToPrivs, false);
		}

		return ec;
	}
	
	/**
	 * Gives the most recently added element to every pending user and role, appending to the
	 * vector they already have. A privilege given before any user or role stays only in _elems:
	 * with -privilege p1 -user A -privilege p2, A receives only p2. Calling this while _elems is
	 * empty makes lastElement() throw.
	 */
	public void doHouseKeeping() {
		
		_encounteredPrivilege = true;
		
		// Populating maps of privileges to users to which they may be granted

		// Loop through assigned users, check if exists in map, extract appropriate reference to vector, add priv and re-add to map...etc
		for (int i = 0; i < _usersWithUnassignedPrivs.size(); i++) {
			
			if (_mapOfUsersToPrivs.containsKey(_usersWithUnassignedPrivs.get(i))) {
				Vector tmpVector = (Vector)_mapOfUsersToPrivs.get(_usersWithUnassignedPrivs.get(i));
				tmpVector.add(_elems.lastElement());
				_mapOfUsersToPrivs.put(_usersWithUnassignedPrivs.get(i), tmpVector);
			} else {
				Vector tmpVector = new Vector();
				tmpVector.add(_elems.lastElement());
				_mapOfUsersToPrivs.put(_usersWithUnassignedPrivs.get(i), tmpVector);
			}
		}

		for (int i = 0; i < _rolesWithUnassignedPrivs.size(); i++) {
			
			if (_mapOfRolesToPrivs.containsKey(_rolesWithUnassignedPrivs.get(i))) {
				Vector tmpVector = (Vector)_mapOfRolesToPrivs.get(_rolesWithUnassignedPrivs.get(i));
				tmpVector.add(_elems.lastElement());
				_mapOfRolesToPrivs.put(_rolesWithUnassignedPrivs.get(i), tmpVector);
			} else {
				Vector tmpVector = new Vector();
				tmpVector.add(_elems.lastElement());
				_mapOfRolesToPrivs.put(_rolesWithUnassignedPrivs.get(i), tmpVector);
			}
		}
		
	}
	
	/**
	 * Sends one grant or revoke per map key. useRole decides whether the key goes in the roles
	 * array or the users array; the other array stays null. HashMap order is unspecified, so
	 * requests do not follow command-line order. A request that only flags an error lets the loop
	 * continue; an exception stops the remaining keys.
	 */
	public void applyPrivileges(EulConnection ec, HashMap map, boolean useRole) 
	throws EulException,EulNestedException
	{
		Iterator it = map.keySet().iterator();
		
		while(it.hasNext()) {
			
			String roleuser = (String)it.next();
			Vector tmpVector = (Vector)map.get(roleuser);
			int sz = tmpVector.size();
			PrivilegeElement[] elem = new PrivilegeElement[sz];

      // Assigned privileges to element array
			for (int d = 0; d < sz; d++)
				elem[d] = (PrivilegeElement)tmpVector.get(d);
			
			// Now apply privileges
			GrantRequest gr;
			RevokeRequest rr;
			String[] finalUsers = null;
			String[] finalRoles = null;
			
			if (useRole) {
				finalRoles = new String[1];
				finalRoles[0] = roleuser;
			} else {
				
				finalUsers = new String[1];
				finalUsers[0] = roleuser;
			
			}
			// _grant comes from the constructor; the -grant_privilege and -revoke_privilege
			// arguments themselves change nothing.
			if (_grant) {
				
				gr = new GrantRequest(elem, finalUsers, finalRoles);
				
				ec.getEulBuilder().grantPrivileges(gr, ec.getLog());
	
				// Errors reported on the request are copied onto the connection, where they stay
				// set.
				if (gr.getErrorOnExecution())
					ec.setErrorOnExecution();	
				
				
			} else {
				rr = new RevokeRequest(elem, finalUsers, finalRoles);
				
				ec.getEulBuilder().revokePrivileges(rr, ec.getLog());
	
				if (rr.getErrorOnExecution())
					ec.setErrorOnExecution();
				
			}
		}
	}
	/**
	 *  Called by the execute() method to actually execute the
	 *  grant command - this method is for the batch privilege
	 *  command for oracle users/responsibilities
	 *  
	 *  @param  ec
	 *    The EulConnection object to communicate with the EUL
	 */
	public void applyPrivileges(EulConnection ec, Vector v, String batch) 
	throws EulException,EulNestedException
	{
		
		// Does nothing unless -batchrep was given. Issues a single GrantRequest from the
		// representative to all listed users and roles together; the per-name maps are not used.
		if (_isbatch) {
			String[] finalBatch = (String[])v.toArray(new String[v.size()]);
			GrantRequest gr = new GrantRequest(batch, finalBatch, (String[])_roles.toArray(new String[_roles.size()]));
		
			ec.getEulBuilder().grantPrivileges(gr, ec.getLog());

			if (gr.getErrorOnExecution())
				ec.setErrorOnExecution();
			
		}
		
	}
}
