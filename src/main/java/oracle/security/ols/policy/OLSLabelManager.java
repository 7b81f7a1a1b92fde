package oracle.security.ols.policy;

import java.util.Arrays;
import java.util.Comparator;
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

public class OLSLabelManager
{
  /**
   * pm gets this object's locale and is used here only for checkRealmVersion. Realm errors
   * therefore come in the same language as this class's own messages.
   */
  private OLSPolicyManager pm = null;

  private ResourceBundle m_msgBundle = null;
  private Locale m_locale = null;

  /**
   * This is the relative DN of the policy container. Every lookup path here is built as container,
   * then this DN, then the caller's realm DN.
   */
  private static String policyBase = "cn=Policies,cn=LabelSecurity,cn=Products,cn=OracleContext";

  /** Default constructor.  Messages are taken from the
   *  default locale.
   */
  public OLSLabelManager()
  {
    m_locale = Locale.getDefault();
    m_msgBundle = ResourceBundle.getBundle("oracle.security.ols.resources.LbacMsg", Locale.getDefault());
    pm = new OLSPolicyManager(m_locale);
  }

  /** Sets the locale from which messages are taken.
   *
   * @param locale the new locale for this object.
   */
  public OLSLabelManager(Locale locale)
  {
    m_locale = locale;
    m_msgBundle = ResourceBundle.getBundle("oracle.security.ols.resources.LbacMsg", m_locale);
    pm = new OLSPolicyManager(m_locale);
  }

  /** Creates a new level in a specific policy
   *
   * @param realm realm in which the policy is to be located
   * @param policyName name of the policy in which the level is to be created
   * @param tagNum the numerical tag identifying the level.
   * @param shortName the short name of the level.
   * @param longName the long name of the level.
   * @exception LbacException or NamingException if the attempt fails
   */
  public void createLevel(DirContext ctx, 
                          String realm,
                          String policyName,
                          String tagNum,
                          String shortName,
                          String longName)
    throws LbacException, NamingException
  {
    // Getting ready to access OlsRealm
    pm.checkRealmVersion(ctx, realm);
    // A fresh policyLDAP is made for each call, so no tag, name or parent from an earlier
    // operation carries over.
    policyLDAP pLdap = new policyLDAP(m_locale);
    pLdap.setAdminContext(realm);
    pLdap.setPolicyName(policyName);
    // The tag is kept as a string. The getters later sort with Integer.parseInt, so only decimal
    // int tags keep the listings working.
    pLdap.setTag(tagNum);
    pLdap.setShortName(shortName);
    pLdap.setLongName(longName);
    // This runs only after the realm check above has passed. A failing check stops the method
    // before any write is attempted.
    pLdap.createLevelLDAP(ctx);
  }

  /** Alter a level in a specific policy
   *
   * @param realm realm in which the policy is to be located
   * @param policyName name of the policy in which the level is to be altered
   * @param shortName the short name of the level.
   * @param longName the long name of the level.
   * @exception LbacException or NamingException if the attempt fails
   */
  public void alterLevel(DirContext ctx,
                         String realm,
                         String policyName,
                         String shortName,
                         String longName)
    throws LbacException, NamingException
  {
    // Getting ready to access OlsRealm
    pm.checkRealmVersion(ctx, realm);
    policyLDAP pLdap = new policyLDAP(m_locale);
    pLdap.setAdminContext(realm);
    pLdap.setPolicyName(policyName);
    pLdap.setShortName(shortName);
    pLdap.setLongName(longName);
    pLdap.alterLevelLDAP(ctx);
  }

  /** Drops a level in a specific policy
   *
   * @param realm realm in which the policy is to be located
   * @param policyName name of the policy in which the level is to be dropped
   * @param shortName the short name of the level.
   * @exception LbacException or NamingException if the attempt fails
   */
  public void dropLevel(DirContext ctx,
                        String realm,
                        String policyName,
                        String shortName)
    throws LbacException, NamingException
  {
    // Getting ready to access OlsRealm
    pm.checkRealmVersion(ctx, realm);
    policyLDAP pLdap = new policyLDAP(m_locale);
    pLdap.setAdminContext(realm);
    pLdap.setPolicyName(policyName);
    pLdap.setShortName(shortName);
    pLdap.dropLevelLDAP(ctx);
  }

  /** Creates a compartment in a specific policy
   *
   * @param realm realm in which the policy is to be located
   * @param policyName name of the policy in which the compartment is to be created
   * @param tagNum the numerical tag identifying the compartment.
   * @param shortName the short name of the compartment.
   * @param longName the long name of the compartment.
   * @exception LbacException or NamingException if the attempt fails
   */
  public void createCompartment(DirContext ctx,
                                String realm,
                                String policyName,
                                String tagNum,
                                String shortName,
                                String longName)
    throws LbacException, NamingException
  {
    // Getting ready to access OlsRealm
    pm.checkRealmVersion(ctx, realm);
    policyLDAP pLdap = new policyLDAP(m_locale);
    pLdap.setAdminContext(realm);
    pLdap.setPolicyName(policyName);
    pLdap.setTag(tagNum);
    pLdap.setShortName(shortName);
    pLdap.setLongName(longName);
    pLdap.createCompartmentLDAP(ctx);
  }

  /** Alter a compartment in a specific policy
   *
   * @param realm realm in which the policy is to be located
   * @param policyName name of the policy in which the compartment is to be altered
   * @param shortName the short name of the compartment.
   * @param longName the long name of the compartment.
   * @exception LbacException or NamingException if the attempt fails
   */
  public void alterCompartment(DirContext ctx,
                               String realm,
                               String policyName,
                               String shortName,
                               String longName)
    throws LbacException, NamingException
  {
    // Getting ready to access OlsRealm
    pm.checkRealmVersion(ctx, realm);
    policyLDAP pLdap = new policyLDAP(m_locale);
    pLdap.setAdminContext(realm);
    pLdap.setPolicyName(policyName);
    pLdap.setShortName(shortName);
    pLdap.setLongName(longName);
    pLdap.alterCompartmentLDAP(ctx);
  }

  /** Drops a compartment in a specific policy
   *
   * @param realm realm in which the policy is to be located
   * @param policyName name of the policy in which the compartment is to be dropped
   * @param shortName the short name of the compartment.
   * @exception LbacException or NamingException if the attempt fails
   */
  public void dropCompartment(DirContext ctx,
                              String realm,
                              String policyName,
                              String shortName)
    throws LbacException, NamingException
  {
    // Getting ready to access OlsRealm
    pm.checkRealmVersion(ctx, realm);
    policyLDAP pLdap = new policyLDAP(m_locale);
    pLdap.setAdminContext(realm);
    pLdap.setPolicyName(policyName);
    pLdap.setShortName(shortName);
    pLdap.dropCompartmentLDAP(ctx);
  }


  /** Creates a group in a specific policy
   *
   * @param realm realm in which the policy is to be located
   * @param policyName name of the policy in which the group is to be created
   * @param tagNum the numerical tag identifying the group.
   * @param shortName the short name of the group.
   * @param longName the long name of the group.
   * @param parentName name of the parent of the group. 
   * @exception LbacException or NamingException if the attempt fails
   */
  public void createGroup(DirContext ctx,
                          String realm,
                          String policyName,
                          String tagNum,
                          String shortName,
                          String longName,
                          String parentName)
    throws LbacException, NamingException
  {
    // Getting ready to access OlsRealm
    pm.checkRealmVersion(ctx, realm);
    policyLDAP pLdap = new policyLDAP(m_locale);
    pLdap.setAdminContext(realm);
    pLdap.setPolicyName(policyName);
    pLdap.setTag(tagNum);
    pLdap.setShortName(shortName);
    pLdap.setLongName(longName);
    pLdap.setParentName(parentName);
    pLdap.createGroupLDAP(ctx);
  }

  /** Alter a group in a specific policy
   *
   * @param realm realm in which the policy is to be located
   * @param policyName name of the policy in which the group is to be altered
   * @param shortName the short name of the group.
   * @param longName the long name of the group.
   * @exception LbacException or NamingException if the attempt fails
   */
  public void alterGroup(DirContext ctx,
                         String realm,
                         String policyName,
                         String shortName,
                         String longName)
    throws LbacException, NamingException
  {
    // Getting ready to access OlsRealm
    pm.checkRealmVersion(ctx, realm);
    policyLDAP pLdap = new policyLDAP(m_locale);
    pLdap.setAdminContext(realm);
    pLdap.setPolicyName(policyName);
    pLdap.setShortName(shortName);
    pLdap.setLongName(longName);
    pLdap.alterGroupLDAP(ctx);
  }

  /** Alter the parent group in a specific policy
   *
   * @param realm realm in which the policy is to be located
   * @param policyName name of the policy in which the group is to be altered
   * @param shortName the short name of the group.
   * @param parentName name of the parent of the group, or null to clear the parent. 
   * @exception LbacException or NamingException if the attempt fails
   */
  public void alterGroupParent(DirContext ctx,
                               String realm,
                               String policyName,
                               String shortName,
                               String parentName)
    throws LbacException, NamingException
  {
    // Getting ready to access OlsRealm
    pm.checkRealmVersion(ctx, realm);
    policyLDAP pLdap = new policyLDAP(m_locale);
    pLdap.setAdminContext(realm);
    pLdap.setPolicyName(policyName);
    pLdap.setShortName(shortName);
    // A non-null parent is set with the clear flag off. A null parent asks for the parent to be
    // removed. Both branches set both fields, so the name and the flag always agree.
    if (parentName != null)
    {
      pLdap.setParentName(parentName);
      pLdap.setClearParent(false);
    }
    else
    {
      pLdap.setParentName(null);
      pLdap.setClearParent(true);
    }
    pLdap.alterGroupParentLDAP(ctx);
  }

  /** Drops a group in a specific policy
   *
   * @param realm realm in which the policy is to be located
   * @param policyName name of the policy in which the group is to be dropped
   * @param shortName the short name of the group.
   * @exception LbacException or NamingException if the attempt fails
   */
  public void dropGroup(DirContext ctx,
                        String realm,
                        String policyName,
                        String shortName)
    throws LbacException, NamingException
  {
    // Getting ready to access OlsRealm
    pm.checkRealmVersion(ctx, realm);
    policyLDAP pLdap = new policyLDAP(m_locale);
    pLdap.setAdminContext(realm);
    pLdap.setPolicyName(policyName);
    pLdap.setShortName(shortName);
    pLdap.dropGroupLDAP(ctx);
  }

  /** Creates a label in a specific policy
   *
   * @param realm realm in which the policy is to be located
   * @param policyName name of the policy in which the label is to be created
   * @param tagNum the numerical tag identifying the label.
   * @param shortName the short name of the label.
   * @exception LbacException or NamingException if the attempt fails
   */
  public void createLabel(DirContext ctx,
                          String realm,
                          String policyName,
                          String tagNum,
                          String shortName)
    throws LbacException, NamingException
  {
    // Getting ready to access OlsRealm
    pm.checkRealmVersion(ctx, realm);
    policyLDAP pLdap = new policyLDAP(m_locale);
    pLdap.setAdminContext(realm);
    pLdap.setPolicyName(policyName);
    pLdap.setTag(tagNum);
    pLdap.setShortName(shortName);
    // Unlike levels, compartments and groups, a label is created without a long name.
    pLdap.createLabelLDAP(ctx);
  }

  /** Alter a label in a specific policy
   *
   * @param realm realm in which the policy is to be located
   * @param policyName name of the policy in which the label is to be altered
   * @param tagNum the numerical tag identifying the label.
   * @param shortName the short name of the label.
   * @exception LbacException or NamingException if the attempt fails
   */
  public void alterLabel(DirContext ctx,
                         String realm,
                         String policyName,
                         String tagNum,
                         String shortName)
    throws LbacException, NamingException
  {
    // Getting ready to access OlsRealm
    pm.checkRealmVersion(ctx, realm);
    policyLDAP pLdap = new policyLDAP(m_locale);
    pLdap.setAdminContext(realm);
    pLdap.setPolicyName(policyName);
    pLdap.setTag(tagNum);
    pLdap.setShortName(shortName);
    pLdap.alterLabelLDAP(ctx);
  }


  /** Drops a label in a specific policy
   *
   * @param realm realm in which the policy is to be located
   * @param policyName name of the policy in which the label is to be dropped
   * @param shortName the short name of the label.
   * @exception LbacException or NamingException if the attempt fails
   */
  public void dropLabel(DirContext ctx,
                        String realm,
                        String policyName,
                        String shortName)
    throws LbacException, NamingException
  {
    // Getting ready to access OlsRealm
    pm.checkRealmVersion(ctx, realm);
    policyLDAP pLdap = new policyLDAP(m_locale);
    pLdap.setAdminContext(realm);
    pLdap.setPolicyName(policyName);
    pLdap.setShortName(shortName);
    pLdap.dropLabelLDAP(ctx);
  }


  /**
   * Obtains all the level mappings for a specific OLS policy in the realm.
   * 
   * <br>A typical usage of this method is: 
   * <pre>
   * DirContext ctx = ... ;// prepared context to the LDAP server
   * String realm = ... ; //OLS (OID) realm
   * String olsPolicy = "OID_POLICY" ; //OLS (OID) policy
   * Label levels[] = ols.getLevels( ctx, realm , olsPolicy );
   * for ( int i = 0; i &lt; levels.length; i++ ){
   *   System.out.println("label: " + levels[ i ].getShortName() + " " + levels[ i ].getTag());
   * }
   * </pre>
   * 
   * @param ctx directory context connected to the LDAP server.
   * @param realm subtree name representing the policy realm
   * @param policyName of the policy from which the labels are to be enumerated 
   * @return array of label objects sorted by numeric tag
   * @exception LbacException or NamingException for a general failure
   */
  public Label[] getLevels(DirContext ctx,
                           String realm,
                           String policyName)
    throws LbacException, NamingException
  {
    NamingEnumeration answer = null;
    Vector vData = null;
    Attributes attribs;
    SearchControls searchConstraints = new SearchControls();

    // One-level scope returns only the direct children of the container. The container entry
    // itself and any deeper entries are not returned.
    searchConstraints.setSearchScope(SearchControls.ONELEVEL_SCOPE);
    final String Attrs[] = { "cn", "orcldblsnumerictag", "orcldblsfullname" };

    // The realm is checked before the DN is built. A null realm fails with SPECIFY_REALM, and a
    // missing or too-old realm fails before the policy subtree is searched.
    pm.checkRealmVersion(ctx, realm);
    // Example: policy "P" in realm "o=r" gives
    // cn=Levels,cn=P,cn=Policies,cn=LabelSecurity,cn=Products,cn=OracleContext,o=r.
    String realmDN = "cn=Levels,cn=" + policyName + "," + policyBase + "," + realm;

    searchConstraints.setReturningAttributes(Attrs);
    try
    {
      // A missing container or policy raises NameNotFoundException here, and it is reported as
      // POLICY_NOT_FOUND. An existing but empty container yields an empty array, not null.
      answer = ctx.search(realmDN, "(objectClass=orclDBLSLabelComponent)", searchConstraints);
      vData = new Vector();
      while (answer.hasMore())
      {
        String shortn;
        String longn;
        String tag;
        SearchResult si = (SearchResult)answer.next();
        attribs = si.getAttributes();

        // Creates an array of OlsLabels from a search result
        shortn = (String)attribs.get("cn").get();
        // Every entry must carry cn, the numeric tag and the full name. For an absent attribute
        // attribs.get returns null, and the get() after it throws. Only one value of each
        // attribute is read.
        tag = (String)attribs.get("orcldblsnumerictag").get();
        longn = (String)attribs.get("orcldblsfullname").get();
        vData.addElement(new Label(tag, shortn, longn));
      }
      Label[] labels = (Label[]) vData.toArray(new Label[vData.size()]);
      // Sorting by numeric tag gives callers the same order whatever order the directory used,
      // e.g. tags 30, 10, 20 come back as 10, 20, 30.
      Arrays.sort(labels, new labelComparator());
      return labels;
    }      
    catch (NameNotFoundException nnfe)
    {
      // Only lookups inside the try reach this handler. A missing realm has already been reported
      // by checkRealmVersion as REALM_DOESNOT_EXIST.
      throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));
    }
    finally
    {
      // The enumeration is closed on every exit, including the exception paths, so the search is
      // released even when an entry cannot be read.
      if (answer != null)
        answer.close();
    }
  }

  /**
   * Obtains all the compartment mappings for a specific OLS policy in the realm.
   * 
   * <br>A typical usage of this method is: 
   * <pre>
   * DirContext ctx = ... ;// prepared context to the LDAP server
   * String realm = ... ; //OLS (OID) realm
   * String olsPolicy = "OID_POLICY" ; //OLS (OID) policy
   * Label compartments[] = ols.getCompartments( ctx, realm , olsPolicy );
   * for ( int i = 0; i &lt; compartments.length; i++ ){
   *   System.out.println("label: " + compartments[ i ].getShortName() + " " + compartments[ i ].getTag());
   * }
   * </pre>
   * 
   * @param ctx directory context connected to the LDAP server.
   * @param realm subtree name representing the policy realm
   * @param policyName of the policy from which the labels are to be enumerated 
   * @return array of label objects sorted by numeric tag
   * @exception LbacException or NamingException for a general failure
   */
  public Label[] getCompartments(DirContext ctx,
                                 String realm,
                                 String policyName)
    throws LbacException, NamingException
  {
    NamingEnumeration answer = null;
    Vector vData = null;
    Attributes attribs;
    SearchControls searchConstraints = new SearchControls();

    searchConstraints.setSearchScope(SearchControls.ONELEVEL_SCOPE);
    final String Attrs[] = { "cn", "orcldblsnumerictag", "orcldblsfullname" };

    pm.checkRealmVersion(ctx, realm);
    // This has the same layout and rules as getLevels, but under the cn=Compartments container of
    // the policy.
    String realmDN = "cn=Compartments,cn=" + policyName + "," + policyBase + "," + realm;

    searchConstraints.setReturningAttributes(Attrs);
    try
    {
      answer = ctx.search(realmDN, "(objectClass=orclDBLSLabelComponent)", searchConstraints);
      vData = new Vector();
      while (answer.hasMore())
      {
        String shortn;
        String longn;
        String tag;
        SearchResult si = (SearchResult)answer.next();
        attribs = si.getAttributes();

        // Creates an array of OlsLabels from a search result
        shortn = (String)attribs.get("cn").get();
        tag = (String)attribs.get("orcldblsnumerictag").get();
        longn = (String)attribs.get("orcldblsfullname").get();
        vData.addElement(new Label(tag, shortn, longn));
      }
      Label[] compartments = (Label[]) vData.toArray(new Label[vData.size()]);
      // Compartments sort by numeric tag just as levels do, so a non-numeric tag fails the whole
      // call.
      Arrays.sort(compartments, new labelComparator());
      return compartments;
    }      
    catch (NameNotFoundException nnfe)
    {
      throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));
    }
    finally
    {
      if (answer != null)
        answer.close();
    }
  }

  /**
   * Obtains all the group mappings for a specific OLS policy in the realm.
   * 
   * <br>A typical usage of this method is: 
   * <pre>
   * DirContext ctx = ... ;// prepared context to the LDAP server
   * String realm = ... ; //OLS (OID) realm
   * String olsPolicy = "OID_POLICY" ; //OLS (OID) policy
   * Label groups[] = ols.getGroups( ctx, realm , olsPolicy );
   * for ( int i = 0; i &lt; groups.length; i++ ){
   *   System.out.println("label: " + groups[ i ].getShortName() + " " + groups[ i ].getTag());
   * }
   * </pre>
   * 
   * @param ctx directory context connected to the LDAP server.
   * @param realm subtree name representing the policy realm
   * @param policyName of the policy from which the labels are to be enumerated 
   * @return array of label objects sorted by numeric tag
   * @exception LbacException or NamingException for a general failure
   */
  public Label[] getGroups(DirContext ctx,
                           String realm,
                           String policyName)
    throws LbacException, NamingException
  {
    NamingEnumeration answer = null;
    Vector vData = null;
    Attributes attribs;
    SearchControls searchConstraints = new SearchControls();

    searchConstraints.setSearchScope(SearchControls.ONELEVEL_SCOPE);
    // The group parent is requested along with the other three attributes. Unlike them, it may be
    // absent.
    final String Attrs[] = { "cn", "orcldblsnumerictag", "orcldblsfullname", "orclDBLSGroupParent" };

    pm.checkRealmVersion(ctx, realm);
    // Groups live under the cn=Groups container of the policy. Scope, error mapping and empty
    // handling match getLevels.
    String realmDN = "cn=Groups,cn=" + policyName + "," + policyBase + "," + realm;

    searchConstraints.setReturningAttributes(Attrs);
    try
    {
      answer = ctx.search(realmDN, "(objectClass=orclDBLSLabelComponent)", searchConstraints);
      vData = new Vector();
      while (answer.hasMore())
      {
        String shortn;
        String longn;
        String tag;
        String parentn = null;
        Attribute a;
        SearchResult si = (SearchResult)answer.next();
        attribs = si.getAttributes();

        // Creates an array of OlsLabels from a search result
        shortn = (String)attribs.get("cn").get();
        tag = (String)attribs.get("orcldblsnumerictag").get();
        longn = (String)attribs.get("orcldblsfullname").get();
        // A group without orclDBLSGroupParent keeps parentn null, and the Label gets that null
        // parent. cn, tag and full name are still required.
        a = attribs.get("orclDBLSGroupParent");
        if (a != null)
          parentn = (String)a.get();
        vData.addElement(new Label(tag, shortn, longn, parentn));
      }
      Label[] groups = (Label[]) vData.toArray(new Label[vData.size()]);
      Arrays.sort(groups, new labelComparator());
      return groups;
    }      
    catch (NameNotFoundException nnfe)
    {
      throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));
    }
    finally
    {
      if (answer != null)
        answer.close();
    }
  }

  /**
   * Obtains all data labels mapped to a specific OLS policy in the realm.
   * 
   * <br>A typical usage of this method is: 
   * <pre>
   * DirContext ctx = ... ;// prepared context to the LDAP server
   * String realm = ... ; //OLS (OID) realm
   * String olsPolicy = "OID_POLICY" ; //OLS (OID) policy
   * DataLabel[] dataLabels = ols.getDataLabels( ctx, realm , olsPolicy );
   * for ( int i = 0; i &lt; dataLabels.length; i++ ){
   *   System.out.println("datalabel: " + dataLabels[ i ].getLabelDataString() + " " + dataLabels[ i ].getTag());
   * }
   * </pre>
   * 
   * @param ctx directory context connected to the LDAP server.
   * @param realm subtree name representing the policy realm
   * @param policyName of the policy from which the data labels are to be enumerated 
   * @return array of data label objects sorted by numeric tag
   * @exception LbacException or NamingException for a general failure
   */
  public DataLabel[] getDataLabels(DirContext ctx,
                                   String realm,
                                   String policyName)
    throws LbacException, NamingException
  {
    NamingEnumeration answer = null;
    Vector vData = null;
    Attributes attribs;
    SearchControls searchConstraints = new SearchControls();

    searchConstraints.setSearchScope(SearchControls.ONELEVEL_SCOPE);
    final String Attrs[] = { "cn", "orcldblsnumerictag", "orcldblsfullname" };

    pm.checkRealmVersion(ctx, realm);
    // Data labels are read from the cn=Labels container of the policy. Scope, error mapping and
    // empty handling match getLevels.
    String realmDN = "cn=Labels,cn=" + policyName + "," + policyBase + "," + realm;

    searchConstraints.setReturningAttributes(Attrs);
    try
    {
      answer = ctx.search(realmDN, "(objectClass=orclDBLSLabelComponent)", searchConstraints);
      vData = new Vector();
      while (answer.hasMore())
      {
        String shortn;
        String longn;
        String tag;
        SearchResult si = (SearchResult)answer.next();
        attribs = si.getAttributes();

        // Creates an array of data labels from a search result
        shortn = (String)attribs.get("cn").get();
        tag = (String)attribs.get("orcldblsnumerictag").get();
        longn = (String)attribs.get("orcldblsfullname").get();
        // Each DataLabel carries the requested policy name and this object's locale along with the
        // tag and full name.
        vData.addElement(new DataLabel(tag, longn, policyName, m_locale));
      }
      DataLabel[] dlabels = (DataLabel[]) vData.toArray(new DataLabel[vData.size()]);
      // dataLabelComparator is used because the elements are DataLabel objects. The ordering is by
      // numeric tag, as in the other getters.
      Arrays.sort(dlabels, new dataLabelComparator());
      return dlabels;
    }      
    catch (NameNotFoundException nnfe)
    {
      throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));
    }
    finally
    {
      if (answer != null)
        answer.close();
    }
  }

  /**
   * Orders labels by their numeric tag.
   */
  private class labelComparator implements Comparator
  {
    public int compare(Object o1, Object o2)
    {
      int result = 0;
      Label label1 = (Label)o1;
      Label label2 = (Label)o2;
      String tag1 = label1.getTag();
      String tag2 = label2.getTag();
      // Tags are compared as integers, not strings, so "9" sorts before "10". A tag that is not a
      // decimal int makes parseInt throw NumberFormatException, which escapes Arrays.sort and the
      // getter that called it.
      int itag1 = Integer.parseInt(tag1);
      int itag2 = Integer.parseInt(tag2);
      // Comparing instead of subtracting keeps the sign right for tags near the int limits, where
      // itag1 - itag2 could overflow. Equal tags give 0, and Arrays.sort on objects is stable, so
      // entries with the same tag keep the order the directory returned them in.
      if (itag1 < itag2)
        result = -1;
      else if (itag1 > itag2)
        result = 1;
      return result;
    }
  }

  /**
   * Orders data labels by their numeric tag.
   */
  private class dataLabelComparator implements Comparator
  {
    public int compare(Object o1, Object o2)
    {
      int result = 0;
      DataLabel label1 = (DataLabel)o1;
      DataLabel label2 = (DataLabel)o2;
      String tag1 = label1.getTag();
      String tag2 = label2.getTag();
      // This is the same integer ordering as labelComparator, applied to DataLabel tags. A
      // non-numeric tag throws NumberFormatException here in the same way.
      int itag1 = Integer.parseInt(tag1);
      int itag2 = Integer.parseInt(tag2);
      if (itag1 < itag2)
        result = -1;
      else if (itag1 > itag2)
        result = 1;
      return result;
    }
  }
}
