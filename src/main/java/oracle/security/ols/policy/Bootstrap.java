/*
 * Copies label-security policy definitions from an LDAP directory into a database over JDBC, and
 * edits the directory entries that tie a database to those policies. A run starts either from
 * main, which parses command-line options, or from sync, which reads the same settings from a
 * Hashtable. Both store the settings in static fields that every instance shares, open one JDBC
 * connection and call retrieveDataFromLDAP. That method binds to the directory and can first drop
 * whole policies or only their contents. For each policy entry it then creates the policy, its
 * levels, compartments, groups, labels, profiles with user grants, audit options and admins, and
 * finally records the directory's last change number. registerDB, unregisterDB and the
 * proxy-permission methods work only on a DirContext the caller passes in and do not use the
 * database connection.
 */
package oracle.security.ols.policy;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import gnu.getopt.Getopt;
import gnu.getopt.LongOpt;
import oracle.jdbc.driver.OracleDriver;

/**
 * Only the message bundle is per instance; connection settings, flags and the connection itself
 * are static, so a second instance or a second sync call overwrites what the first one set.
 */
public class Bootstrap {
  /**
   * Supplies the localized prefixes printed before each action, looked up by keys such as
   * CREATE_POLICY and DROP_POLICY.
   */
  private ResourceBundle m_msgBundle = null;
  
  private static String m_dbconnectstring = null;
  private static String m_dbuser = null;
  private static String m_dbuserpassword = null;
  private static String m_ldapHost = null;
  /**
   * Default port used with the SSL protocol set in initOIDContext; -p replaces it, and sync
   * replaces it with whatever the ldapport entry holds.
   */
  private static String m_ldapPort = "636";
  private static String m_bindDN = null;
  private static String m_bindPassword = null;
  /**
   * An empty value makes retrieveDataFromLDAP look up the default subscriber and use that as the
   * search base.
   */
  private static String m_adminContext = "";
  /**
   * Opened by establishJDBCConnection and used by every JDBC helper; only sync closes it.
   */
  private static Connection m_connection = null;
  
  // Needed for JDBC calls to DB
  private static final String createPolicyStmt = "{call lbacsys.sa_sysdba.create_policy(?, ?, ?)}";
  private static final String createLevelStmt = "{call lbacsys.sa_components.create_level(?, ?, ?, ?)}";
  private static final String createCompStmt = "{call lbacsys.sa_components.create_compartment(?, ?, ?, ?)}";
  private static final String createGroupStmt = "{call lbacsys.sa_components.create_group(?, ?, ?, ?, ?)}";
  private static final String createLabelStmt = "{call sa_label_admin.create_label(?, ?, ?)}";
  /**
   * The eight placeholders are filled positionally by createProfileJDBC, so the argument order
   * there must match the column order of the table.
   */
  private static final String insertProfileStmt = "insert into sa$profiles values (?, ?, ?, ?, ?, ?, ?, ?)";
  /**
   * Takes the policy, the user and the five profile label values in the order setUserLabelsJDBC
   * binds them.
   */
  private static final String setUserLabelsStmt = "{call lbacsys.sa_user_admin.set_user_labels(?, ?, ?, ?, ?, ?, ?)}";
  private static final String setUserPrivsStmt = "{call lbacsys.sa_user_admin.set_user_privs(?, ?, ?)}";
  /**
   * Bound by setAuditOptionsJDBC as policy, user, option, "BY" clause and success mode.
   */
  private static final String setAuditStmt = "{call sa_audit_admin.audit(?, ?, ?, ?, ?)}";
  private static final String getPolicyStmt = "SELECT policy_name FROM dba_sa_policies";
  private static final String dropPolicyStmt = "{call lbacsys.sa_sysdba.drop_policy(?)}";
  /**
   * Filled by populateAdminsJDBC with the upper-cased user and policy name, in that column order.
   */
  private static final String populateAdminsStmt = "insert into lbac$policy_admin values(?, ?)";
  private static final String dropUserAccessStmt = "{call sa_user_admin.drop_user_access(?, ?)}";
  private static final String dropLabelStmt = "{call sa_label_admin.drop_label(?, ?)}";
  private static final String dropLevelStmt = "{call sa_components.drop_level(?, ?)}";
  private static final String dropCompStmt = "{call sa_components.drop_compartment(?, ?)}";
  private static final String dropGroupStmt = "{call sa_components.drop_group(?, ?)}";
  private static final String getLabelStmt = "SELECT label from dba_sa_labels where policy_name = ?";
  private static final String getLevelStmt = "SELECT short_name from dba_sa_levels where policy_name = ?";
  private static final String getCompStmt = "SELECT short_name from dba_sa_compartments where policy_name = ?";
  private static final String getGroupStmt = "SELECT short_name from dba_sa_groups where policy_name = ?";
  private static final String getUserStmt = "SELECT user_name from dba_sa_users where policy_name = ?";
  private static final String getProfileStmt = "SELECT profile_name from sa$profiles where policy_name = ?";
  private static final String dropProfileStmt = "DELETE from sa$profiles where policy_name = ? AND profile_name = ?";

  // JDBC calls to update DIP end events table
  private static final String updateDIPEventsStmt = "update sa$dip_events set event_id = ? where purpose = 'BOOTSTRAP_END_EVENT'";
  /**
   * Used only when the select finds no row for this purpose, so the table keeps at most one
   * bootstrap end event written by this class.
   */
  private static final String insertDIPEventsStmt = "insert into sa$dip_events values(?,'BOOTSTRAP_END_EVENT')";
  /**
   * Its result decides whether updateDIPEvents updates the existing row or inserts a new one.
   */
  private static final String selectDIPEventsStmt = "select event_id from sa$dip_events where purpose = 'BOOTSTRAP_END_EVENT'";
  
  // Flag indicating whether there is a need to clean the DB
  private static boolean m_boolClean = false;

  // Flag indicating whether the policy metadata in the DB is removed before
  // the policies are synchronized from the ldap store
  private static boolean m_reconcileClean = false;
  
  // Capture the list of policies in the db
  private static Vector m_policiesInDb = new Vector();
  
  /**
   * Loads the message bundle for the JVM's default locale; main always uses this constructor.
   */
  public Bootstrap() {
    m_msgBundle = ResourceBundle.getBundle("oracle.security.ols.resources.LbacMsg", 
        Locale.getDefault());
  }
  
  /**
   * Same as the default constructor but loads the message bundle for the given locale.
   */
  public Bootstrap(Locale loc) {
    m_msgBundle = ResourceBundle.getBundle("oracle.security.ols.resources.LbacMsg", 
        loc);
  }

  /**
   * The main program to synchronize the OLS policies of a database with an OID host
   * @param args Argument list
   */
  public static void main(String[] args) {
	// Only the instance methods need this object; every parsed value goes into static fields.
	Bootstrap lbacBootstrap = new Bootstrap();
    int parseCode;
    boolean noErrorFlag = true;
    // In the option string a letter followed by a colon takes an argument, so c and r are plain
    // switches. The long options are handled through buildLongOpts.
    Getopt getOpt = new Getopt("bootstrap", args, "b:crh:p:D:w:", lbacBootstrap.buildLongOpts());
    // Turns off getopt's own error printing; an unknown option or a missing argument still comes
    // back as '?' and leads to the help text.
    getOpt.setOpterr(false);
    
    // With no arguments getopt returns -1 at once, so clearing the flag is what stops the
    // connection attempts.
    if (args.length == 0) {
      lbacBootstrap.showHelp();
      noErrorFlag = false;
    }
    
    // Parsing stops at -1, which getopt returns when the arguments are used up or at the first
    // non-option argument.
    while ((parseCode = getOpt.getopt()) != -1) {
      switch (parseCode) {
      // Long options built with a flag buffer make getopt return 0; getLongind gives their index
      // in the longOpts array, and indexes 1 to 3 are the three database settings.
      case 0 :
        String optArg = getOpt.getOptarg();
        if (optArg != null) {
          switch (getOpt.getLongind()) {
          case 1:
            m_dbconnectstring  = optArg;
            break;
          case 2:
            m_dbuser  = optArg;
            break;
          case 3:
            m_dbuserpassword  = optArg;
            break;
          }
        }
        break;
      case 'h':
        m_ldapHost = getOpt.getOptarg();
        break;
      // The null check keeps the default port 636 whenever getopt hands back no argument.
      case 'p':
        optArg = getOpt.getOptarg();
        if (optArg != null) {
          m_ldapPort = optArg;
        }
        break;
      case 'D':
        m_bindDN = getOpt.getOptarg();
        break;
      case 'w':
        m_bindPassword = getOpt.getOptarg();
        break;
      // -c and -r only set flags; retrieveDataFromLDAP acts on them after it has bound to the
      // directory.
      case 'c':
        m_boolClean = true;
        break;
      case 'r':
        m_reconcileClean = true;
        break;
      case 'b':
        m_adminContext = getOpt.getOptarg();
        break;
      // --help is built with the value 'd' and a null flag, so it reaches this case too; any parse
      // problem also ends here.
      case '?' :
      case 'd' : // help
        lbacBootstrap.showHelp();
        noErrorFlag = false;
        break;
      }
      
      // Stops at the first help or parse error, so later options are neither read nor acted on.
      if (noErrorFlag == false) {
        break;
      }    
    }
    
    // The JDBC connection is opened first, so missing database options end the process before the
    // directory is contacted.
    if (noErrorFlag) {
      try {
        lbacBootstrap.establishJDBCConnection();
      } catch (SQLException ex) {
        ex.printStackTrace();
        System.exit(-1);
      }
      
      // Retrieve data from LDAP and populate underlying OLS data store
      try {
        // Naming and SQL failures print a stack trace and exit with -1; other runtime exceptions,
        // such as a non-numeric tag in Integer.valueOf, are not caught here and propagate out of
        // main.
        lbacBootstrap.retrieveDataFromLDAP();
      } catch (NamingException ex) {
        ex.printStackTrace();
        System.exit(-1);
      } catch (SQLException ex) {
        ex.printStackTrace();
        System.exit(-1);
      }
    }
  }
  
  /**
   * Each database option carries a val equal to its own array index (1 to 3), which is what the
   * getLongind switch in main relies on. The StringBuffer is only the flag that makes getopt
   * return 0 for them.
   */
  private LongOpt[] buildLongOpts() {
    LongOpt[] longOpts = new LongOpt[4];
    StringBuffer sb = new StringBuffer();
    // Has no flag, so getopt returns its val 'd' directly instead of 0.
    longOpts[0] = new LongOpt("help", LongOpt.NO_ARGUMENT, null, 'd');
    longOpts[1] = new LongOpt("dbconnectstring", LongOpt.REQUIRED_ARGUMENT, sb, 1);
    longOpts[2] = new LongOpt("dbuser", LongOpt.REQUIRED_ARGUMENT, sb, 2);
    longOpts[3] = new LongOpt("dbuserpassword", LongOpt.REQUIRED_ARGUMENT, sb, 3);
    
    return longOpts;
  }
  
  /**
   * Writes usage to standard error; it is called on parse errors and when required database or
   * directory settings are missing.
   */
  private void showHelp() {
    System.err.println("olsoidsync: olsoidsync");
    System.err.println("            --dbconnectstring <database connect string>");
    System.err.println("            --dbuser <database user>");
    System.err.println("            --dbuserpassword <database user password>");
    System.err.println("            [-c]");
    System.err.println("            [-r]");
    System.err.println("            [-b <admin context>]");
    System.err.println("            -h <OID host>");
    System.err.println("            [-p <port>]");
    System.err.println("            -D <bind DN>");
    System.err.println("            -w <bind password>");
    System.err.println("note:       -c cleans up the policies in the db");
    System.err.println("            -r removes policy metadata in the db only");
  }
  
  /**
   * Builds an LDAP context bound with the bind DN and password. If host, port, DN or password is
   * missing it prints help and ends the JVM; sync checks all four first, so through sync that exit
   * is never reached.
   */
  private DirContext initOIDContext() throws NamingException {
    DirContext dirContext = null;
    Hashtable env = new Hashtable();
    
    if ((m_ldapHost == null) ||
        (m_ldapPort == null) ||
        (m_bindDN == null) || 
        (m_bindPassword == null)) {
      showHelp();
      System.exit(-1);
    }
    
    // Initialize the environment properties
    env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
    env.put(Context.PROVIDER_URL, "ldap://" + m_ldapHost + ":" + m_ldapPort);
    // Bind over SSL so that the credentials are not sent in the clear
    env.put(Context.SECURITY_PROTOCOL, "ssl");

    // Bind credentials
    env.put(Context.SECURITY_PRINCIPAL, m_bindDN);
    env.put(Context.SECURITY_CREDENTIALS, m_bindPassword);    
    
    // Create the initial context
    dirContext = new InitialDirContext(env);

    return (dirContext);
  }

  /**
   * Returns the first value of orcldefaultsubscriber on the fixed common configuration entry, or
   * null when the search finds nothing or throws a NamingException, which is only printed.
   */
  private String getDefaultSubscriber(DirContext dc) {
    String base = null;
    
    SearchControls sc = new SearchControls();
    sc.setReturningAttributes(new String[] {"orcldefaultsubscriber"});
    
    // Perform a base search on the Common configuration entry
    // under the Oracle Products Container
    sc.setSearchScope(SearchControls.OBJECT_SCOPE);
    
    try {
      // OBJECT_SCOPE limits the search to that single entry, so at most one result comes back.
      NamingEnumeration results = dc.search("cn=Common,cn=Products,cn=OracleContext",
                                               "(cn=common)", sc);
      if (results.hasMore()) {
        SearchResult sr = (SearchResult) results.next();
        Attributes attrs = sr.getAttributes();
        // Attribute.get returns only the first value when the attribute has several.
        base = (String) attrs.get("orcldefaultsubscriber").get();
      }
    } catch (NamingException ne) {
      // Unable to search for the default subscriber
      System.err.println(ne);
    }    
    
    return(base);
  }
  
  /**
   * Does the whole synchronization. The order is: bind, optional full drop, optional content drop,
   * find the policies container, rebuild each policy from its LDAP subtrees, then record the
   * directory's last change number. Any SQLException or NamingException aborts the run at that
   * point, and whatever was already written stays written.
   */
  private void retrieveDataFromLDAP() throws SQLException, NamingException {
    String policiesDn = null;
    String policyName = null;
    String policyOptions = null;
    String columnName = null;
    
    SearchControls sc;
    sc = new SearchControls();
    sc.setSearchScope(SearchControls.SUBTREE_SCOPE);

    // Binding happens before any cleanup, so a failed bind leaves the database untouched.
    DirContext dc = initOIDContext();
    
    if (dc != null) {
      // Check if db needs to be cleaned up first
      if (m_boolClean) {
        // When both -c and -r are given, cleanDB runs first, so reconcileDB then sees only the
        // policies that cleanDB left in place.
        cleanDB();
      }
      
      // Remove the metadata of the policies in the db
      if (m_reconcileClean) {
        // Also fills m_policiesInDb, which the policy loop below checks to avoid creating policies
        // that still exist.
        reconcileDB();
      }
      
      // Replaces the empty base with the default subscriber, which may be null if that lookup
      // failed.
      if (m_adminContext.equals(""))
        m_adminContext = getDefaultSubscriber(dc);

      // Obtain server default base to derive the policies group entry DN  
      NamingEnumeration policyEnum = dc.search(m_adminContext, "(cn=LabelSecurity)", sc);    
      // Only the first LabelSecurity match is used. getName is relative to the search base, so a
      // result named cn=LabelSecurity,cn=Products,cn=OracleContext under base dc=example,dc=com
      // gives cn=Policies,cn=LabelSecurity,cn=Products,cn=OracleContext,dc=example,dc=com.
      if (policyEnum.hasMore()) {
        SearchResult ldapResult = (SearchResult) policyEnum.next();      
        // OLS Policy group DN
        policiesDn = "cn=Policies," + ldapResult.getName() + "," + m_adminContext;                   
      }

      // Retrieve all OLS policy entries
      sc.setSearchScope(SearchControls.ONELEVEL_SCOPE);
      // With one-level scope only the direct children of the policies container are read as
      // policies.
      sc.setReturningAttributes(new String[] {"cn", 
                                              "orcldblspolicyoptions", 
                                              "orcldblscolumnname", 
                                              "orcldblspackagename"});
        
      NamingEnumeration policyEnumeration = dc.search(policiesDn, 
          "(objectClass=orclDBLSPolicy)", sc);
      // policyName, policyOptions and columnName are declared outside this loop, so a policy entry
      // without one of these attributes keeps the value read for the previous policy.
      while (policyEnumeration.hasMore()) {
        SearchResult policyResult = (SearchResult)policyEnumeration.next();
        Attributes policyAttrs = policyResult.getAttributes();
        
        Attribute policyAttribute;
        NamingEnumeration policyAttributeEnumeration = policyAttrs.getAll();
         
        // Go through the attributes and create a policy
        while (policyAttributeEnumeration.hasMore()) {
          // Each attribute is matched by exact, case-sensitive ID; only its first value is taken.
          policyAttribute = (Attribute) policyAttributeEnumeration.next();
          if (policyAttribute.getID().equals("cn") == true) {
            policyName = (String) policyAttribute.get();
          } else if (policyAttribute.getID().equals("orcldblspolicyoptions") == true) {
            policyOptions = (String) policyAttribute.get();
          } else if (policyAttribute.getID().equals("orcldblscolumnname") == true) {
            columnName = (String) policyAttribute.get();
          } else if (policyAttribute.getID().equals("orcldblspackagename") == true) {
            String pkgName = (String) policyAttribute.get();
            // For now do not do anything
          }
        }
        
        // Create the OLS Policy
        if (m_reconcileClean) {
          // In reconcile mode a policy that reconcileDB found in the database is not created
          // again, but its levels, labels and other contents are still recreated below.
          boolean descEntryInDb = false;
          for (int i = 0; i < m_policiesInDb.size(); i++) {
            // The database name is compared with the upper-cased LDAP name, so a match needs the
            // database to report the name in upper case.
            if (((String) m_policiesInDb.elementAt(i)).equals(policyName.toUpperCase())) {
              descEntryInDb = true;
              break;
            }
          }
            
          if (!descEntryInDb) {
            // Without -r every policy is created unconditionally, so a policy that already exists
            // in the database makes the create call fail unless -c dropped it first.
            System.out.println(m_msgBundle.getString("CREATE_POLICY") + policyName);
            createPolicyJDBC(policyName, columnName, policyOptions);
          }
        } else {
          System.out.println(m_msgBundle.getString("CREATE_POLICY") + policyName);
          createPolicyJDBC(policyName, columnName, policyOptions);
        }
          
        // Obtain a Levels Container for this policy DN
        String levelsDn = "cn=Levels,cn=" + policyName + "," + policiesDn; 
          
        // Search the levels group
        String[] levelGroup = {"cn", "orcldblsnumerictag", "orcldblsfullname"};
        // Subtree scope set here also applies to the compartments, groups and labels searches,
        // because sc is not changed again until the profiles search.
        sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
        sc.setReturningAttributes(levelGroup);
        // For policy P under policiesDn X the base is cn=Levels,cn=P,X; the same pattern with
        // Compartments, Groups, Labels, Profiles, AuditOptions and Admins locates the other
        // containers.
        NamingEnumeration resultEnum = dc.search(levelsDn, "(objectClass=orclDBLSLabelComponent)", sc);        
        
        // For each entry, retrieve the members and their attributes
        while (resultEnum.hasMore()) {
          String levelName = null;
          Integer numericTag = null;
          String fullName = null;
          // Get the list of attributes for the entry
          SearchResult searchResult = (SearchResult)resultEnum.next();
          Attributes attrs = searchResult.getAttributes();
            
          Attribute attribute;
          NamingEnumeration attributeEnumeration = attrs.getAll();
          
          // Go through the attributes and extract the data
          while (attributeEnumeration.hasMore()) {
            attribute = (Attribute) attributeEnumeration.next();
            if (attribute.getID().equals("cn") == true) {
              levelName = (String) attribute.get();
            } else if (attribute.getID().equals("orcldblsnumerictag") == true) {
              // The tag is parsed as a base-10 integer; a non-numeric value throws
              // NumberFormatException, which nothing in this class catches.
              numericTag = Integer.valueOf((String) attribute.get());
            } else if (attribute.getID().equals("orcldblsfullname") == true) {
              fullName = (String) attribute.get();
            }
          }
            
          System.out.println(m_msgBundle.getString("CREATE_LEVEL") + levelName);
          // numericTag is unboxed into the int parameter, so every level entry must carry
          // orcldblsnumerictag.
          createLevelJDBC(policyName, numericTag, levelName, fullName);
        }
        
        // Search the compartments group
        resultEnum = dc.search("cn=Compartments,cn=" + policyName + "," + policiesDn, "(objectClass=orclDBLSLabelComponent)", sc);        
          
        // For each entry, retrieve the members and their attributes
        while (resultEnum.hasMore()) {
          String compName = null;
          Integer numericTag = null;
          String fullName = null;
          // Get the list of attributes for the entry
          SearchResult searchResult = (SearchResult)resultEnum.next();
          Attributes attrs = searchResult.getAttributes();
            
          Attribute attribute;
          NamingEnumeration attributeEnumeration = attrs.getAll();
            
          // Go through the attributes and extract the data
          while (attributeEnumeration.hasMore()) {
            attribute = (Attribute) attributeEnumeration.next();
            if (attribute.getID().equals("cn") == true) {
              compName = (String) attribute.get();
            } else if (attribute.getID().equals("orcldblsnumerictag") == true) {
              numericTag = Integer.valueOf((String) attribute.get());
            } else if (attribute.getID().equals("orcldblsfullname") == true) {
              fullName = (String) attribute.get();
            }
          }
            
          System.out.println(m_msgBundle.getString("CREATE_COMP") + compName);
          // Compartments are searched with the same returned attributes as levels, because the
          // levelGroup array is still set on sc.
          createCompJDBC(policyName, numericTag, compName, fullName);
        }

        // Obtain a Groups Container for this policy DN
        String groupsDn = "cn=Groups,cn=" + policyName + "," + policiesDn; 
          
        // Search the group group
        String[] groupsArray = {"cn", "orcldblsnumerictag", "orcldblsfullname", "orcldblsparentgroup"};
        // Adds the parent group attribute; the labels search below reuses this same attribute
        // list.
        sc.setReturningAttributes(groupsArray);
        resultEnum = dc.search(groupsDn, "(objectClass=orclDBLSLabelComponent)", sc);        
          
        // For each entry, retrieve the members and their attributes
        while (resultEnum.hasMore()) {
          String groupName = null;
          Integer numericTag = null;
          String fullName = null;
          String parent = null;
          // Get the list of attributes for the entry
          SearchResult searchResult = (SearchResult)resultEnum.next();
          Attributes attrs = searchResult.getAttributes();
            
          Attribute attribute;
          NamingEnumeration attributeEnumeration = attrs.getAll();
            
          // Go through the attributes and extract the data
          while (attributeEnumeration.hasMore()) {
            attribute = (Attribute) attributeEnumeration.next();
            if (attribute.getID().equals("cn") == true) {
              groupName = (String) attribute.get();
            } else if (attribute.getID().equals("orcldblsnumerictag") == true) {
              numericTag = Integer.valueOf((String) attribute.get());
            } else if (attribute.getID().equals("orcldblsfullname") == true) {
              fullName = (String) attribute.get();
            } else if (attribute.getID().equals("orcldblsparentgroup") == true) {
              parent = (String) attribute.get();
            }
          }
            
          System.out.println(m_msgBundle.getString("CREATE_GROUP") + groupName);
          // parent stays null for a group entry without orcldblsparentgroup, and that null is
          // bound as the fifth argument.
          createGroupJDBC(policyName, numericTag, groupName, fullName, parent);
        }

        // Obtain a Labels Container for this policy DN
        String labelsDn = "cn=Labels,cn=" + policyName + "," + policiesDn; 
          
        // Search the labels
        resultEnum = dc.search(labelsDn, "(objectClass=orclDBLSLabelComponent)", sc);        
          
        // For each entry, retrieve the members and their attributes
        while (resultEnum.hasMore()) {
          // Label entries keep the numeric tag in cn and the label text in orcldblsfullname, which
          // is the reverse of how levels, compartments and groups are read.
          String labelName = null;
          Integer numericTag = null;
          // Get the list of attributes for the entry
          SearchResult searchResult = (SearchResult)resultEnum.next();
          Attributes attrs = searchResult.getAttributes();
            
          Attribute attribute;
          NamingEnumeration attributeEnumeration = attrs.getAll();
            
          // Go through the attributes and extract the data
          while (attributeEnumeration.hasMore()) {
            attribute = (Attribute) attributeEnumeration.next();
            if (attribute.getID().equals("cn") == true) {
              // Base 10 numbers since they are tags
              numericTag = Integer.valueOf((String) attribute.get());
            } else if (attribute.getID().equals("orcldblsfullname") == true) {
              // A label entry with no full name is created with a null label string; one with no
              // cn fails on unboxing the tag.
              labelName = (String) attribute.get();
            }
          }
            
          System.out.println(m_msgBundle.getString("CREATE_LABEL") + labelName);
          createLabelJDBC(policyName, numericTag, labelName);
        }
        
        // Obtain a Profiles Container for this policy DN
        String profilesDn = "cn=Profiles,cn=" + policyName + "," + policiesDn; 
          
        // Search the profiles
        sc.setSearchScope(SearchControls.ONELEVEL_SCOPE);
        // One-level scope reads only the direct children of the Profiles container.
        String[] profilesArray = {"cn",
                                  "orcldblsmaxread",
                                  "orcldblsmaxwrite",
                                  "orcldblsminwrite",
                                  "orcldblsdefread",
                                  "orcldblsdefrow",
                                  "orcldblsprivs",
                                  "uniqueMember"};

        sc.setReturningAttributes(profilesArray);
        resultEnum = dc.search(profilesDn, "(objectClass=orclDBLSProfile)", sc);        
          
        // For each entry, retrieve the members and their attributes
        while (resultEnum.hasMore()) {
          String maxread = null;
          String maxwrite = null;
          String minwrite = null;
          String defread = null;
          String defrow = null;
          String privs = null;
          String profileName = null;
          // Recreated for each profile so that members of one profile never receive another
          // profile's labels or privileges.
          Vector users = new Vector();
          
          // Get the list of attributes for the entry
          SearchResult searchResult = (SearchResult)resultEnum.next();
          Attributes attrs = searchResult.getAttributes();
            
          Attribute attribute;
          NamingEnumeration attributeEnumeration = attrs.getAll();
          
          // Go through the attributes and extract the data
          while (attributeEnumeration.hasMore()) {
            attribute = (Attribute) attributeEnumeration.next();
            if (attribute.getID().equals("orcldblsmaxread") == true) {
              maxread = (String) attribute.get();
            } else if (attribute.getID().equals("orcldblsmaxwrite") == true) {
              maxwrite = (String) attribute.get();
            } else if (attribute.getID().equals("orcldblsminwrite") == true) {
              minwrite = (String) attribute.get();
            } else if (attribute.getID().equals("orcldblsdefread") == true) {
              defread = (String) attribute.get();
            } else if (attribute.getID().equals("orcldblsdefrow") == true) {
              defrow = (String) attribute.get();
            } else if (attribute.getID().equals("orcldblsprivs") == true) {
              privs = (String) attribute.get();
            } else if (attribute.getID().equals("cn") == true) {
              profileName = (String) attribute.get();
            } else if (attribute.getID().equals("uniquemember") == true) {
              // Collects every value of the member attribute, not just the first, so each listed
              // user gets the grants. The ID match is case-sensitive, so only an ID returned
              // exactly as uniquemember is read.
              NamingEnumeration ne = attribute.getAll();
              while (ne.hasMore()) {
                users.addElement(ne.next());
              }
            }
          }
            
          System.out.println(m_msgBundle.getString("CREATE_PROFILE") + profileName);
          
          // Label strings and privileges are upper-cased before they are stored and granted; a
          // missing attribute stays null.
          if (maxread != null) {
            maxread = maxread.toUpperCase();
          }
          
          if (maxwrite != null) {
            maxwrite = maxwrite.toUpperCase();
          }
          
          if (minwrite != null) {
            minwrite = minwrite.toUpperCase();
          }
          
          if (defread != null) {
            defread = defread.toUpperCase();
          }
          
          if (defrow != null) {
            defrow = defrow.toUpperCase();
          }
          
          if (privs != null) {
            privs = privs.toUpperCase();
          }
          
          // The profile row stores upper-cased policy and profile names, so each profile entry
          // must have a cn; the user calls below pass policyName unchanged.
          createProfileJDBC(policyName.toUpperCase(), profileName.toUpperCase(), maxread, maxwrite, minwrite, defread, defrow, privs);
          
          // Go through list of users and assign labels and privs
          for (int i = 0; i < users.size(); i++) {
            // Labels are set only when the profile has a max read label; otherwise only privileges
            // are set.
            if (maxread != null) {
              System.out.println(m_msgBundle.getString("SET_USER_LABELS") + users.elementAt(i));
              setUserLabelsJDBC(policyName, (String) users.elementAt(i), maxread, maxwrite, minwrite, defread, defrow);
            }
            
            System.out.println(m_msgBundle.getString("SET_USER_PRIVS") + users.elementAt(i));
            // Privileges are set for every member even when privs is null, in which case null is
            // bound.
            setUserPrivsJDBC(policyName, (String) users.elementAt(i), privs);
          }
          
        }
        
        // Obtain an Audit Options Container for this policy DN
        String auditDn = "cn=AuditOptions,cn=" + policyName + "," + policiesDn; 
          
        // Search the audit group
        sc.setSearchScope(SearchControls.ONELEVEL_SCOPE);
        // One-level scope reads each audit option entry directly under the AuditOptions container.
        String[] auditArray = {"cn",
                               "orcldblsauditenable",
                               "orcldblsauditoptiontype",
                               "orcldblsauditoptionsuccess"};

        sc.setReturningAttributes(auditArray);
        resultEnum = dc.search(auditDn, "(objectClass=orclDBLSAuditOption)", sc);        
          
        // For each entry, retrieve the members and their attributes
        while (resultEnum.hasMore()) {
          String optionName;
          String enable, optionType, optionSuccess;
          
          // Reset for each entry so that one option never inherits another's values.
          optionName = enable = optionType = optionSuccess = null;
          
          // Get the list of attributes for the entry
          SearchResult searchResult = (SearchResult)resultEnum.next();
          Attributes attrs = searchResult.getAttributes();
            
          Attribute attribute;
          NamingEnumeration attributeEnumeration = attrs.getAll();
          
          // Go through the attributes and extract the data
          while (attributeEnumeration.hasMore()) {
            attribute = (Attribute) attributeEnumeration.next();
            if (attribute.getID().equals("cn") == true) {
              optionName = (String) attribute.get();
            } else if (attribute.getID().equals("orcldblsauditenable") == true) {
              enable = (String) attribute.get();
            } else if (attribute.getID().equals("orcldblsauditoptiontype") == true) {
              optionType = (String) attribute.get();
            } else if (attribute.getID().equals("orcldblsauditoptionsuccess") == true) {
              // A success mode of BOTH is passed as an empty string; any other value is passed as
              // is.
              if (((String) attribute.get()).equals("BOTH")) {
                optionSuccess = "";
              } else {
                optionSuccess = (String) attribute.get();
              }
            }
          }
            
          // The constant goes first, so a missing enable attribute skips the option instead of
          // throwing; the match is exact and case-sensitive.
          if ("TRUE".equals(enable)) {
            System.out.println(m_msgBundle.getString("SET_AUDIT") + optionName);
            // The user argument is always empty. An option type of X becomes "BY X", and a missing
            // type becomes "BY null".
            setAuditOptionsJDBC(policyName, "", optionName, "BY " + optionType, optionSuccess);
          }
        }
          
        // Collects the member DNs of the policy's single Admins entry.
        Vector admins = new Vector();

        // Obtain an Admins Container for this policy DN
        String adminsDn = "cn=Admins,cn=" + policyName + "," + policiesDn; 
          
        // Search the admins entry
        sc.setSearchScope(SearchControls.OBJECT_SCOPE);
        // OBJECT_SCOPE with the filter (objectClass=*) reads just the Admins entry itself, if it
        // exists.
        String[] adminsArray = {"uniqueMember"};

        sc.setReturningAttributes(adminsArray);
        // A missing Admins container makes this search throw a NamingException, which aborts the
        // remaining policies.
        resultEnum = dc.search(adminsDn, "(objectClass=*)", sc);        
          
        // For each entry, retrieve the members and their attributes
        while (resultEnum.hasMore()) {
          // Get the list of attributes for the entry
          SearchResult searchResult = (SearchResult)resultEnum.next();
          Attributes attrs = searchResult.getAttributes();
            
          Attribute attribute;
          NamingEnumeration attributeEnumeration = attrs.getAll();
            
          // Go through the attributes and extract the data
          while (attributeEnumeration.hasMore()) {
            attribute = (Attribute) attributeEnumeration.next();
              
            // Same case-sensitive ID match as for profile members; every value becomes an admin.
            if (attribute.getID().equals("uniquemember") == true) {
              NamingEnumeration ne = attribute.getAll();
              while (ne.hasMore()) {
                admins.addElement(ne.next());
              }
            }
          }
        }
          
        for (int i = 0; i < admins.size(); i++) {
            System.out.println(m_msgBundle.getString("POPULATE_ADMINS") + admins.elementAt(i));
            // Each admin is stored upper-cased together with the upper-cased policy name.
            populateAdminsJDBC((String) admins.elementAt(i), policyName.toUpperCase());
         }        
      }
      
      // Update the DIP event point
      String[] lastChangeNumberArray = {"lastchangenumber"};
      // A base search on the empty name reads the directory's root entry, where the last change
      // number is requested.
      sc.setSearchScope(SearchControls.OBJECT_SCOPE);
      sc.setReturningAttributes(lastChangeNumberArray);            
      NamingEnumeration lastChangeNumberEnumeration = dc.search("", "objectClass=*", sc);
      // Stays "0" if the root entry carries no lastchangenumber attribute.
      String lastChangeNumber = "0";

      if (lastChangeNumberEnumeration.hasMore()) {
        // Base search, so there is at most one entry
        SearchResult searchResult = (SearchResult)lastChangeNumberEnumeration.next();
        Attributes attrs = searchResult.getAttributes();
        Attribute attribute;
        NamingEnumeration attributeEnumeration = attrs.getAll();
        while (attributeEnumeration.hasMore()) {
          attribute = (Attribute) attributeEnumeration.next();

          if (attribute.getID().equals("lastchangenumber")) {
            NamingEnumeration values = attribute.getAll();
            // If the attribute has several values, the last one read is the one kept.
            while (values.hasMore()) {
              lastChangeNumber = (String) values.next();
            }
          }
        }
        // Runs only when the root entry itself was returned; it then stores either the found
        // number or "0".
        updateDIPEvents(lastChangeNumber);
      }
      
      // Close the context from retrieval
      dc.close();
    }        
  }
  
  /**
   * Opens the static connection with the thin driver. If any of the three database settings is
   * missing it prints help and ends the JVM.
   */
  private void establishJDBCConnection() throws SQLException {
    if ((m_dbuser == null) ||
        (m_dbuserpassword == null) ||
        (m_dbconnectstring == null)) {
      showHelp();
      System.exit(-1);
    }
    
    DriverManager.registerDriver(new OracleDriver());
    // For example, a connect string of host:1521/svc gives the URL
    // jdbc:oracle:thin:@host:1521/svc.
    m_connection = DriverManager.getConnection("jdbc:oracle:thin:@" + m_dbconnectstring, m_dbuser, m_dbuserpassword);
  }
  
  /**
   * Lets a caller run the synchronization from a Hashtable holding the eight keys read below. The
   * cleanup flags are not read from the table, so they keep their static values, which are false
   * unless main set them.
   */
  public void sync(Hashtable env) throws SQLException, NamingException {
    m_dbuser = (String) env.get("dbuser");
    m_dbuserpassword = (String) env.get("dbuserpassword");
    m_dbconnectstring = (String) env.get("dbconnectstring");
    m_ldapHost = (String) env.get("ldaphost");
    m_ldapPort = (String) env.get("ldapport");
    m_bindDN = (String) env.get("ldapbinddn");
    m_bindPassword = (String) env.get("bindpassword");
    m_adminContext = (String) env.get("admincontext");
    
    // If any of the eight entries is missing or null, the method returns without doing anything
    // and without reporting it.
    if ((m_dbuser != null) && (m_dbuserpassword != null) && 
        (m_dbconnectstring != null) && (m_ldapHost != null) && (m_ldapPort != null) && 
        (m_bindDN != null) && (m_bindPassword != null) && 
        (m_adminContext != null)) {
      establishJDBCConnection();
      try {
        retrieveDataFromLDAP();
      } finally {
        // The connection is closed even when the synchronization throws, and the exception still
        // reaches the caller.
        m_connection.close();
      }
    }
  }
  
  /**
   * Register this database in the OLS configuration
   */
  public void registerDB(DirContext dc, String dbBase, String dbName) throws NamingException {
    // Adds dbName as one more uniqueMember value of the DBServers entry; with dbBase
    // dc=example,dc=com the entry is cn=DBServers,cn=LabelSecurity,cn=Products,dc=example,dc=com.
    // A null context makes the method do nothing.
    if (dc != null) {
      // Add the database to the range of servers in the DBServers attr    
      String dbServersDn = "cn=DBServers,cn=LabelSecurity,cn=Products," + dbBase;
      ModificationItem[] modificationList = new ModificationItem[1];
      modificationList[0] = new ModificationItem(DirContext.ADD_ATTRIBUTE,
                                                 new BasicAttribute("uniqueMember", dbName));
      dc.modifyAttributes(dbServersDn, modificationList);
    }            
  }
  
  /**
   * Unregisters this database from all OLS policies and from the DBServers entry
   */
  public void unregisterDB(DirContext dc, String dbBase, String dbName) throws NamingException {
    // Removes dbName from the members of every policy entry under dbBase that lists it, then from
    // the DBServers entry. The filter argument is passed separately, so JNDI escapes any filter
    // characters in dbName.
    NamingEnumeration results = null;
    String policyDn = null;
    SearchControls sc = new SearchControls();
    sc.setSearchScope(SearchControls.SUBTREE_SCOPE);                
    
    if (dc != null) {
      sc.setReturningAttributes(new String[] {"uniquemember"});      
      // Search through the policies having the database as member
      results = dc.search(dbBase, "(&(uniqueMember={0})(objectClass=orclDBLSPolicy))",
                          new Object[] {dbName}, sc);     
      // Each modification is sent while the search results are still being read.
      while (results.hasMore()) {
        SearchResult res = (SearchResult) results.next();
        // getName is relative to the search base, so appending dbBase gives the full DN to modify.
        policyDn = res.getName() + "," + dbBase;
        NamingEnumeration ne = res.getAttributes().getAll();
        while (ne.hasMore()) {
          String attrName = ((Attribute) ne.next()).getID();
          // The ID match is case-sensitive, so only an attribute returned exactly as uniquemember
          // leads to removing the value.
          if (attrName.equals("uniquemember")) {
            ModificationItem[] modificationList = new ModificationItem[1];
            modificationList[0] = new ModificationItem(DirContext.REMOVE_ATTRIBUTE,
                                                 new BasicAttribute("uniqueMember", dbName));
            dc.modifyAttributes(policyDn, modificationList);      
          }
        }
      }     
      
      // Remove the database from the range of servers in the DBServers attr    
      String dbServersDn = "cn=DBServers,cn=LabelSecurity,cn=Products," + dbBase;
      // This removal runs after the policy loop, so a failure there leaves the DBServers entry
      // unchanged.
      ModificationItem[] modificationList = new ModificationItem[1];
      modificationList[0] = new ModificationItem(DirContext.REMOVE_ATTRIBUTE,
                                                 new BasicAttribute("uniqueMember", dbName));
      dc.modifyAttributes(dbServersDn, modificationList);                  
    }
  }
  
  /**
   * Adds the proxy permission
   */
  public void addProxyPermission(DirContext dc, String policyDn) throws NamingException {
    // Adds one orclaci value to the entry at policyDn that grants the named group browse and proxy
    // access to the entry.
    if (dc != null) {
      Attribute proxy = new BasicAttribute("orclaci", 
         "access to entry by group=\"cn=odisgroup,cn=odi,cn=oracle internet directory\" (browse,proxy)");
      ModificationItem[] modificationList = new ModificationItem[1];
      modificationList[0] = new ModificationItem(DirContext.ADD_ATTRIBUTE, proxy);
      dc.modifyAttributes(policyDn, modificationList);
    }
  }
  
  /**
   * Removes the proxy permission
   */
  public void removeProxyPermission(DirContext dc, String policyDn) throws NamingException {
    // Removes the orclaci value added by addProxyPermission; the string must match it character
    // for character, or a different value is targeted.
    if (dc != null) {
      Attribute proxy = new BasicAttribute("orclaci", 
         "access to entry by group=\"cn=odisgroup,cn=odi,cn=oracle internet directory\" (browse,proxy)");
      ModificationItem[] modificationList = new ModificationItem[1];
      modificationList[0] = new ModificationItem(DirContext.REMOVE_ATTRIBUTE, proxy);
      dc.modifyAttributes(policyDn, modificationList);
    }
  }
  
  //
  // JDBC helpers
  //
  
  // Clean the entire db, remove the policy meta-data
  private void cleanDB() throws SQLException {
    // Drops every policy listed in the policy view, one call per row, reusing a single prepared
    // call with a new parameter each time.
    CallableStatement cs;
    PreparedStatement ps;
    ResultSet rs;
    
    cs = m_connection.prepareCall(dropPolicyStmt);
    ps = m_connection.prepareStatement(getPolicyStmt);
    rs = ps.executeQuery();
    
    // Drops are run while this result set is still open on the same connection.
    while (rs.next()) {
      System.out.println(m_msgBundle.getString("DROP_POLICY") + rs.getString(1));
      cs.setString(1, rs.getString(1));
      cs.execute();
    }
    
    // The statements are closed only on the success path.
    cs.close();
    rs.close();
    ps.close();
  }
  
  // Record the policies in the db and remove their meta-data (profiles,
  // user access, labels, levels, compartments and groups)
  private void reconcileDB() throws SQLException {
    // Empties each existing policy but keeps the policy itself, and records the policy names in
    // m_policiesInDb for the create step. The order is profiles, user access, labels, levels,
    // compartments, then groups.
    CallableStatement dropUserAccessStmt, 
                      dropLabelStmt, 
                      dropLevelStmt, 
                      dropCompStmt, 
                      dropGroupStmt;
    
    PreparedStatement ps, deleteProfileStmt, getLabelStmt, getLevelStmt, getCompStmt, getGroupStmt, getUserStmt, getProfileStmt;
    ResultSet rs, rsGetLabel, rsGetLevel, rsGetComp, rsGetGroup, rsGetProfile, rsGetUser;
    
    // All queries and drop calls are prepared once and then rebound for each policy and each row.
    ps = m_connection.prepareStatement(getPolicyStmt);
    getLabelStmt = m_connection.prepareStatement("SELECT label from dba_sa_labels where policy_name = ?");
    getLevelStmt = m_connection.prepareStatement("SELECT short_name from dba_sa_levels where policy_name = ?");
    getCompStmt = m_connection.prepareStatement("SELECT short_name from dba_sa_compartments where policy_name = ?");
    getGroupStmt = m_connection.prepareStatement("SELECT short_name from dba_sa_groups where policy_name = ?");
    getUserStmt = m_connection.prepareStatement("SELECT user_name from dba_sa_users where policy_name = ?");
    getProfileStmt = m_connection.prepareStatement("SELECT profile_name from sa$profiles where policy_name = ?");
    deleteProfileStmt = m_connection.prepareStatement("DELETE from sa$profiles where policy_name = ? AND profile_name = ?");
    dropUserAccessStmt = m_connection.prepareCall("{call sa_user_admin.drop_user_access(?, ?)}");
    dropLabelStmt = m_connection.prepareCall("{call sa_label_admin.drop_label(?, ?)}");
    dropLevelStmt = m_connection.prepareCall("{call sa_components.drop_level(?, ?)}");
    dropCompStmt = m_connection.prepareCall("{call sa_components.drop_compartment(?, ?)}");
    dropGroupStmt = m_connection.prepareCall("{call sa_components.drop_group(?, ?)}");
    // m_policiesInDb is static and never cleared, so names from earlier calls in the same JVM stay
    // in it.
    rs = ps.executeQuery();
    
    // For each policy in the db, delete the policy meta-data
    while (rs.next()) {
      // Record current policies in db
      m_policiesInDb.addElement(rs.getString(1));
      // The policy name read from the outer result set is bound as the first parameter of every
      // query and drop below.
      System.out.println(m_msgBundle.getString("DROP_POLICY_METADATA") + rs.getString(1));

      // Delete all profiles in the policy
      getProfileStmt.setString(1, rs.getString(1));
      // Each child result set is closed before the next kind of object is queried.
      rsGetProfile = getProfileStmt.executeQuery();
      while (rsGetProfile.next()) {
        deleteProfileStmt.setString(1, rs.getString(1));
        deleteProfileStmt.setString(2, rsGetProfile.getString(1));
        deleteProfileStmt.execute();
      }
      rsGetProfile.close();
      
      // Delete all user labels and privs
      getUserStmt.setString(1, rs.getString(1));
      // Drops each user's labels and privileges for this policy, one call per user listed in the
      // users view.
      rsGetUser = getUserStmt.executeQuery();
      while (rsGetUser.next()) {
        dropUserAccessStmt.setString(1, rs.getString(1));
        dropUserAccessStmt.setString(2, rsGetUser.getString(1));
        dropUserAccessStmt.execute();
      }
      rsGetUser.close();
      
      // Delete all labels
      getLabelStmt.setString(1, rs.getString(1));
      rsGetLabel = getLabelStmt.executeQuery();
      while (rsGetLabel.next()) {
        dropLabelStmt.setString(1, rs.getString(1));
        dropLabelStmt.setString(2, rsGetLabel.getString(1));
        dropLabelStmt.execute();
      }
      rsGetLabel.close();
      
      // Delete all levels
      getLevelStmt.setString(1, rs.getString(1));
      rsGetLevel = getLevelStmt.executeQuery();
      while (rsGetLevel.next()) {
        dropLevelStmt.setString(1, rs.getString(1));
        dropLevelStmt.setString(2, rsGetLevel.getString(1));
        dropLevelStmt.execute();
      }
      rsGetLevel.close();
      
      // Delete all comps
      getCompStmt.setString(1, rs.getString(1));
      rsGetComp = getCompStmt.executeQuery();
      while (rsGetComp.next()) {
        dropCompStmt.setString(1, rs.getString(1));
        dropCompStmt.setString(2, rsGetComp.getString(1));
        dropCompStmt.execute();
      }
      rsGetComp.close();
      
      // Delete all groups
      getGroupStmt.setString(1, rs.getString(1));
      rsGetGroup = getGroupStmt.executeQuery();
      while (rsGetGroup.next()) {
        dropGroupStmt.setString(1, rs.getString(1));
        dropGroupStmt.setString(2, rsGetGroup.getString(1));
        dropGroupStmt.execute();
      }
      rsGetGroup.close();
    }
    
    rs.close();
    getProfileStmt.close();
    deleteProfileStmt.close();
    dropUserAccessStmt.close();
    getUserStmt.close();
    dropLabelStmt.close();
    getLabelStmt.close();
    dropLevelStmt.close();
    getLevelStmt.close();
    dropCompStmt.close();
    getCompStmt.close();
    dropGroupStmt.close();
    getGroupStmt.close();
    ps.close();
  }
  
  // Create Policy
  private void createPolicyJDBC(String policyName, String columnName, String policyOptions) throws SQLException {
    // Creates the policy with its column name and options; null options are bound as null. Like
    // the other helpers it prepares, runs and closes its own statement.
    CallableStatement cs = m_connection.prepareCall(createPolicyStmt);
    cs.setString(1, policyName);
    cs.setString(2, columnName);
    cs.setString(3, policyOptions);
    cs.execute();
    cs.close();
  }
  
  // Create Level
  private void createLevelJDBC(String policyName, int numericTag, String shortName, String longName) throws SQLException {
    // Binds the policy, the numeric tag as an int, then the short and long names.
    CallableStatement cs = m_connection.prepareCall(createLevelStmt);
    cs.setString(1, policyName);
    cs.setInt(2, numericTag);
    cs.setString(3, shortName);
    cs.setString(4, longName);
    cs.execute();
    cs.close();
  }
  
  // Create Compartment
  private void createCompJDBC(String policyName, int numericTag, String shortName, String longName) throws SQLException {
    // Same argument layout as createLevelJDBC, but for a compartment.
    CallableStatement cs = m_connection.prepareCall(createCompStmt);
    cs.setString(1, policyName);
    cs.setInt(2, numericTag);
    cs.setString(3, shortName);
    cs.setString(4, longName);
    cs.execute();
    cs.close();
  }
  
  // Create Group
  private void createGroupJDBC(String policyName, int numericTag, String shortName, String longName, String parent) throws SQLException {
    // Like the level and compartment helpers, plus the parent group as the fifth argument.
    CallableStatement cs = m_connection.prepareCall(createGroupStmt);
    cs.setString(1, policyName);
    cs.setInt(2, numericTag);
    cs.setString(3, shortName);
    cs.setString(4, longName);
    cs.setString(5, parent);
    cs.execute();
    cs.close();
  }
  
  // Create Label
  private void createLabelJDBC(String policyName, int numericTag, String longName) throws SQLException {
    // The numeric tag is followed by the full label text, with no separate short name.
    CallableStatement cs = m_connection.prepareCall(createLabelStmt);
    cs.setString(1, policyName);
    cs.setInt(2, numericTag);
    cs.setString(3, longName);
    cs.execute();
    cs.close();
  }
  
  // Create Profile
  private void createProfileJDBC(String policyName, 
                                 String profileName,
                                 String maxRead,
                                 String maxWrite,
                                 String minWrite,
                                 String defRead,
                                 String defRow,
                                 String privs) throws SQLException {
    
    // A plain INSERT sent through prepareCall; CallableStatement extends PreparedStatement, so
    // binding and executeUpdate work as usual.
    PreparedStatement ps = m_connection.prepareCall(insertProfileStmt);
    ps.setString(1, policyName);
    ps.setString(2, profileName);
    ps.setString(3, maxRead);
    ps.setString(4, maxWrite);
    ps.setString(5, minWrite);
    ps.setString(6, defRead);
    ps.setString(7, defRow);
    ps.setString(8, privs);
    ps.executeUpdate();
    ps.close();
  }
  
  // Set User Labels
  private void setUserLabelsJDBC(String policyName, 
                                 String user,
                                 String maxRead,
                                 String maxWrite,
                                 String minWrite,
                                 String defRead,
                                 String defRow) throws SQLException {
    
    // Binds the seven arguments in the order given in setUserLabelsStmt; null label values are
    // bound as null.
    CallableStatement cs = m_connection.prepareCall(setUserLabelsStmt);
    cs.setString(1, policyName);
    cs.setString(2, user);
    cs.setString(3, maxRead);
    cs.setString(4, maxWrite);
    cs.setString(5, minWrite);
    cs.setString(6, defRead);
    cs.setString(7, defRow);
    cs.execute();
    cs.close();
  }
  
  // Set User Privs
  private void setUserPrivsJDBC(String policyName, 
                                String user,
                                String privs) throws SQLException {
    
    // A null privs value is bound as null.
    CallableStatement cs = m_connection.prepareCall(setUserPrivsStmt);
    cs.setString(1, policyName);
    cs.setString(2, user);
    cs.setString(3, privs);
    cs.execute();
    cs.close();
  }
  
  // Set Audit Options
  private void setAuditOptionsJDBC(String policyName, 
                                   String user,
                                   String option,
                                   String byOption,
                                   String success) throws SQLException {
    
    // Binds the policy, user, option, "BY" clause and success mode as the audit call's five
    // arguments.
    CallableStatement cs = m_connection.prepareCall(setAuditStmt);
    cs.setString(1, policyName);
    cs.setString(2, user);
    cs.setString(3, option);
    cs.setString(4, byOption);
    cs.setString(5, success);
    cs.execute();
    cs.close();
  }
  
  // Set Policy Admins
  private void populateAdminsJDBC(String user,
                                  String policyName) throws SQLException {
    
    // Upper-cases both values itself, so callers may pass them in any case.
    PreparedStatement ps = m_connection.prepareCall(populateAdminsStmt);
    ps.setString(1, user.toUpperCase());
    ps.setString(2, policyName.toUpperCase());
    ps.executeUpdate();
    ps.close();
  }

  // Update the DIP events table so the DIP agent
  // will know what point in time it should fetch
  // changes from the LDAP storage
  private void updateDIPEvents(String eventId) throws SQLException {
    // All three statements are prepared before the check, and all three are closed at the end.
    PreparedStatement selectStmt = m_connection.prepareCall(selectDIPEventsStmt);
    PreparedStatement updateStmt = m_connection.prepareCall(updateDIPEventsStmt);
    PreparedStatement insertStmt = m_connection.prepareCall(insertDIPEventsStmt);
    ResultSet rs = selectStmt.executeQuery();
    // An existing row for this purpose is updated; otherwise a new row is inserted. Either way the
    // stored id becomes eventId.
    if (rs.next()) {
      updateStmt.setString(1, eventId);
      updateStmt.executeUpdate();
    } else {
      insertStmt.setString(1, eventId);
      insertStmt.executeUpdate();
    }
    rs.close(); 
    selectStmt.close();
    insertStmt.close();
    updateStmt.close();
  }
}
