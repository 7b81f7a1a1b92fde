package oracle.security.ols.policy;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * This class serves as a interface between a client Java application
 * and the Label Security admin functionality provided
 * through JNDI.
 */
public class OLSPolicyManager
{
  private ResourceBundle m_msgBundle = null;
  private Locale m_locale = null;

  /**
   * This is the same relative DN as in OLSLabelManager, and the realm DN is appended after it.
   */
  private static String policyBase = "cn=Policies,cn=LabelSecurity,cn=Products,cn=OracleContext";

  /** Default constructor.  Messages are taken from the
   *  default locale.
   */
  public OLSPolicyManager()
  {
    m_locale = Locale.getDefault();
    m_msgBundle = ResourceBundle.getBundle("oracle.security.ols.resources.LbacMsg", Locale.getDefault());
  }

  /** Sets the locale from which messages are taken.
   *
   * @param locale the new locale for this object.
   */
  public OLSPolicyManager(Locale locale)
  {
    m_locale = locale;
    m_msgBundle = ResourceBundle.getBundle("oracle.security.ols.resources.LbacMsg", m_locale);
  }

  /**
   * Obtains the list of policies for a realm.
   * 
   * <br>A typical usage of this method is: 
   * <pre>
   * DirContext ctx = ... ;// prepared context to the LDAP server
   * String realm = ... ; //OLS (OID) realm
   * String olsPolicies[] = ols.getPolicyList( ctx , realm );
   * for ( int i = 0 ; i &lt; olsPolicies.length ; i++ ){
   *  System.out.println( olsPolicies[ i ] );
   * }
   * </pre>
   * 
   * @param ctx directory context connected to the LDAP server.
   * @param realm subtree name representing the policy realm
   * @return sorted array of the OLS policy names in the realm.
   * @exception LbacException or NamingException for a general failure
   */
  public String[] getPolicyList(DirContext ctx,
                                String realm)
    throws LbacException, NamingException
  {
    NamingEnumeration answer = null;
    Attributes attribs;
    SearchControls searchConstraints = new SearchControls();

    searchConstraints.setSearchScope(SearchControls.ONELEVEL_SCOPE);

    Vector vData = new Vector();
    final String Attrs[] = { "cn" };

    checkRealmVersion(ctx, realm);
    // Example: realm "o=r" gives cn=Policies,cn=LabelSecurity,cn=Products,cn=OracleContext,o=r.
    String policyRealm = policyBase + "," + realm;

    searchConstraints.setReturningAttributes(Attrs);
    // One-level scope lists only the direct policy entries under cn=Policies. A missing policy
    // container raises NameNotFoundException unchanged, because this method has no handler for it.
    answer = ctx.search(policyRealm, "(objectClass=orclDBLSPolicy)", searchConstraints);
    while (answer.hasMore())
    {
      SearchResult si = (SearchResult)answer.next();
      attribs = si.getAttributes();
      String pname = (String)attribs.get("cn").get();
      // Creates an array of OLS policy names from the search answers.
      vData.addElement(pname);
    }
    String[] vval = (String[])vData.toArray(new String[vData.size()]);
    // This uses natural String order, which is case-sensitive, so "B" sorts before "a". A realm
    // with no policies yields an empty array, not null.
    Arrays.sort(vval);
    return vval;
  }

  /**
   * Obtains the list of connections (LDAP DNs of subscribed databases) for a specific policy in the realm.
   * 
   * <br>A typical usage of this method is: 
   * <pre>
   * DirContext ctx = ... ;// prepared context to the LDAP server
   * String realm = ... ; //OLS (OID) realm
   * String olsPolicy = "OID_POLICY" ; //OLS (OID) policy
   * String connections[] = ols.getSubscribedDatabases( ctx, realm , olsPolicy );
   * for ( int i = 0; i &lt; connections.length; i++ ){
   *   System.out.println( connections[ i ] );
   * }
   * </pre>
   * 
   * @param ctx directory context connected to the LDAP server.
   * @param realm subtree name representing the policy realm
   * @param policyName of the policy from which the subscribed databases are to be derived 
   * @return sorted array of subscribed database DNs, or null if the policy has none
   * @exception LbacException or NamingException for a general failure
   */
  public String[] getSubscribedDatabases(DirContext ctx,
                                         String realm,
                                         String policyName)
    throws LbacException, NamingException
  {
    NamingEnumeration answer = null;
    Attributes attribs = null;
    Vector vData = new Vector();
    SearchControls searchConstraints = new SearchControls();
    Attribute members = null;
    searchConstraints.setSearchScope(SearchControls.ONELEVEL_SCOPE);

    final String Attrs[] = { "uniqueMember" };

    checkRealmVersion(ctx, realm);
    String policyRealm = policyBase + "," + realm;

    searchConstraints.setReturningAttributes(Attrs);
    // the policy name is passed as a filter argument so that it gets escaped
    answer = ctx.search(policyRealm, "(&(cn={0})(objectClass=*))", new Object[] { policyName }, searchConstraints);
    // Only the first matching entry is read. A name matching no entry raises POLICY_NOT_FOUND,
    // while a matching entry without uniqueMember makes the method return null, not an empty
    // array.
    if (answer.hasMore())
    {
      SearchResult si = (SearchResult)answer.next();
      answer.close();

      attribs = si.getAttributes();
      if (attribs != null)
        members = attribs.get("uniqueMember");
      if (members != null)
      {
        NamingEnumeration e = members.getAll();
        while (e.hasMore())
        {
          vData.addElement(e.next());
        }
        // Member DNs are sorted as plain strings, case-sensitively.
        String[] values = (String[])vData.toArray(new String[vData.size()]);
        Arrays.sort(values);
        return values;
      }
    }
    else
      throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));
    return null;
  }

  /**
   * Obtains possible information on the selected OLS policy.
   * 
   * @param ctx directory context connected to the LDAP server.
   * @param realm subtree name representing the policy realm
   * @param policyName the name of the policy for which to get additional information
   * @return table with the keys COLUMN, OPTIONS and PACKAGE
   * @exception LbacException or NamingException for a general failure
   */
  public Hashtable getPolicyInfo(DirContext ctx,
                                 String realm,
                                 String policyName)
    throws LbacException, NamingException
  {
    NamingEnumeration answer = null;
    Attributes attribs;
    SearchControls searchConstraints = new SearchControls();

    searchConstraints.setSearchScope(SearchControls.ONELEVEL_SCOPE);

    Hashtable result = new Hashtable();
    final String Attrs[] = { "orclDBLScolumnName", "orclDBLSPolicyOptions", "orclDBLSPackageName" };

    checkRealmVersion(ctx, realm);
    String policyRealm = policyBase + "," + realm;

    searchConstraints.setReturningAttributes(Attrs);
    // the policy name is passed as a filter argument so that it gets escaped
    answer = ctx.search(policyRealm, "(&(cn={0})(objectClass=orclDBLSPolicy))", new Object[] { policyName }, searchConstraints);
    // Only the first matching policy is used. Each of the three attributes must be present, since
    // a missing one makes attribs.get return null and the following get() throw.
    if (answer.hasMore())
    {
      SearchResult si = (SearchResult)answer.next();
      attribs = si.getAttributes();

      // get column name
      result.put("COLUMN", attribs.get("orclDBLScolumnName").get());
      // get the options
      result.put("OPTIONS", attribs.get("orclDBLSPolicyOptions").get());
      // and the package name
      result.put("PACKAGE", attribs.get("orclDBLSPackageName").get());

      return result;
    }
    else
      throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));
  }

  /** Creates a new policy.
   *
   * @param ctx directory context to execute the command.
   * @param realm realm in which the policy is to be located
   * @param policyName name of the new policy
   * @param columnName name of the column this policy will be applied upon.
   * @param options options with which to create the policy i.e. LABEL_DEFAULT|HIDE
   * @exception LbacException or NamingException for a general failure
   */
  public void createPolicy(DirContext ctx,
                           String realm,
                           String policyName,
                           String columnName,
                           String options)
    throws LbacException, NamingException
  {
    // Getting ready to access OlsRealm
    checkRealmVersion(ctx, realm);
    policyLDAP pLdap = new policyLDAP(m_locale);
    pLdap.setAdminContext(realm);
    pLdap.setPolicyName(policyName);
    pLdap.setColumnName(columnName);
    // createPolicy passes false and alterPolicy passes true when applying the options string.
    pLdap.alterOptions(options, false);
    pLdap.createPolicyLDAP(ctx);
  }

  /** Deletes a policy in the policy realm.
   * 
   * <br>A typical usage of this method is: 
   * <pre>
   * DirContext ctx = ... ;// prepared context to the LDAP server
   * String realm = ... ; //OLS (OID) realm
   * String delPolicy = "OID_POLICY_TOBEDELETED" ; //OLS (OID) policy to be deleted
   * ols.dropPolicy( ctx , realm , delPolicy );
   * </pre>
   * 
   * @param ctx directory context to execute the command.
   * @param realm subtree name of the realm; cn=OracleContext below it is implied
   * @param policyName name of the policy to delete
   * @exception LbacException or NamingException for a general failure
   */
  public void dropPolicy(DirContext ctx,
                         String realm,
                         String policyName)
    throws LbacException, NamingException
  {
    // Getting ready to access OlsRealm
    checkRealmVersion(ctx, realm);
    policyLDAP pLdap = new policyLDAP(m_locale);
    pLdap.setAdminContext(realm);
    pLdap.setPolicyName(policyName);

    pLdap.dropPolicyLDAP(ctx);
  }

  /** Alter a policy in the policy realm.
   *
   * @param ctx directory context to execute the command.
   * @param realm subtree name of the realm; cn=OracleContext below it is implied
   * @param policyName name of the policy to alter
   * @param options new options i.e. NO_CONTROL
   * @exception LbacException or NamingException for a general failure
   */
  public void alterPolicy(DirContext ctx,
                          String realm,
                          String policyName,
                          String options)
    throws LbacException, NamingException
  {
    // Getting ready to access OlsRealm
    checkRealmVersion(ctx, realm);
    policyLDAP pLdap = new policyLDAP(m_locale);
    pLdap.setAdminContext(realm);
    pLdap.setPolicyName(policyName);
    pLdap.alterOptions(options, true);

    pLdap.alterPolicyLDAP(ctx);
  }

  /**
   * Checks that the realm exists and, if it reports an orclversion,
   * that the version is at least 90400.
   */
  public void checkRealmVersion(DirContext ctx, String theRealm) throws LbacException, NamingException
  {
    int iVrs = 0;
    NamingEnumeration answer = null;
    String aname;
    Attributes attribs;
    SearchControls searchConstraints = new SearchControls();
    final String Attrs[] = { "orclversion" };

    // Object scope reads only the realm entry itself. One search both proves the realm exists and
    // fetches its version.
    searchConstraints.setSearchScope(SearchControls.OBJECT_SCOPE);
    searchConstraints.setReturningAttributes(Attrs);

    // This is checked before searching, so a null realm reports SPECIFY_REALM rather than a naming
    // error from the directory.
    if (theRealm==null)
      throw new LbacException(m_msgBundle.getString("SPECIFY_REALM"));
    try
    {
      answer = ctx.search(theRealm, "(objectclass=*)", searchConstraints);
      // An empty result without an exception also returns without error.
      if (answer.hasMore())
      {
        SearchResult si = (SearchResult)answer.next();
        attribs = si.getAttributes();
        // A realm without orclversion passes unchecked. Only a reported version is compared.
        if (attribs.get("orclversion") == null)
          return;
        aname = (String)attribs.get("orclversion").get();
        // The version must be a decimal int, otherwise parseInt throws NumberFormatException
        // rather than an LbacException. Example: 90300 is rejected, while 90400 and 100000 pass.
        iVrs = Integer.parseInt(aname);
        if (iVrs < 90400)
        {
          throw new LbacException(m_msgBundle.getString("OPERATION_UNSUPPORTED_IN_OIDVERSION"));
        }
      }
    }
    catch (NameNotFoundException nnfe)
    { 
      // Only a failed lookup of the realm DN itself is turned into REALM_DOESNOT_EXIST. Other
      // naming errors propagate unchanged.
      throw new LbacException(m_msgBundle.getString("REALM_DOESNOT_EXIST"));
    }
    finally
    {
      if (answer != null)
        answer.close();
    }
  }
}
