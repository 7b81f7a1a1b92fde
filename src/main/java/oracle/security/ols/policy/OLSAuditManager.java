package oracle.security.ols.policy;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * Reads and changes the audit options stored under a label policy in the directory. Every public
 * method checks the realm version before touching the directory.
 */
public class OLSAuditManager
{

  private ResourceBundle m_msgBundle = null;
  private Locale m_locale = null;

  /**
   * Policy entries sit under this container. For example, the APPLY options of policy P in realm R
   * are at cn=APPLY,cn=AuditOptions,cn=P,<this>,R.
   */
  private static String policyBase = "cn=Policies,cn=LabelSecurity,cn=Products,cn=OracleContext";
  private OLSPolicyManager pm;


  public OLSAuditManager()
    {
      m_locale = Locale.getDefault();
      m_msgBundle = ResourceBundle.getBundle("oracle.security.ols.resources.LbacMsg", Locale.getDefault());
      // The policy manager gets the same locale, so its messages match this class's.
      pm = new OLSPolicyManager(m_locale);
    }

  public OLSAuditManager(Locale locale)
    {
      m_locale = locale;
      m_msgBundle = ResourceBundle.getBundle("oracle.security.ols.resources.LbacMsg", m_locale);
      pm = new OLSPolicyManager(m_locale);
    }

  /**
  Enables the AUDIT feature in LDAP.
  @param ctx DirContext of the directory
  @param realm DN of the realm
  @param policyName name of the policy
  @param options operations setting to enable
  @param optiontypes options to audit for Audit type
  @param success   whether to audit only succesful access to specified data
   */
  public void audit( DirContext ctx, String realm, String policyName, 
                        String options, String optiontypes, 
                        String success )
    throws LbacException,NamingException    

  {
      // The realm check runs first. If it throws, nothing is written.
      pm.checkRealmVersion(ctx,realm);
      policyLDAP pLdap = new policyLDAP(m_locale);
      pLdap.setAdminContext(realm);
      pLdap.setPolicyName(policyName);
      // The three settings are only staged on pLdap. auditLDAP writes them.
      pLdap.alterAuditOptions(options);
      pLdap.alterAuditOptionTypes(optiontypes);
      pLdap.alterAuditSuccessTypes(success);
      pLdap.auditLDAP(ctx);  

  }
  
  /**
  Disables the AUDIT feature in LDAP 
  @param ctx DirContext of the directory
  @param realm DN of the realm
  @param policyName name of the Policy
  @param options operations to NOAUDIT
   */
  public void noAudit( DirContext ctx, String realm, 
                          String policyName, String options )
    throws LbacException,NamingException {
      pm.checkRealmVersion(ctx,realm);
      policyLDAP pLdap = new policyLDAP(m_locale);
      pLdap.setAdminContext(realm);
      pLdap.setPolicyName(policyName);
      // For NOAUDIT only the operations are passed. Option types and success setting are not set
      // here.
      pLdap.alterAuditOptions(options);
      
      pLdap.noAuditLDAP(ctx);
  }

  /**
  * Returns the Audit options for APPLY operation
  * @param ctx DirContext of the directory
  * @param realm DN of the realm
  * @param policyName name of the policy
  * @return String[] String[0] is AUDIT_ENABLED,String[1] is AUDIT_OPTIONS,String[2] is AUDIT_TYPE
  */
  public String[] getAuditApply( DirContext ctx, String realm,  
                                  String policyName )
     throws LbacException, NamingException
  {
      SearchControls searchControls=null;
      SearchResult sr=null;
      String[] returnstr=new String[3];
      
      NamingEnumeration rset=null;

      searchControls=new SearchControls();
      // Object scope reads only the named entry, not its children, so at most one result is
      // expected.
      searchControls.setSearchScope(SearchControls.OBJECT_SCOPE);
      
      
      pm.checkRealmVersion(ctx,realm);
      String comp_entry = "cn=APPLY"+
	","+"cn=AuditOptions"+","+"cn="+policyName+","+policyBase+","+realm;
 
      try{
	       // A missing policy or options entry raises NameNotFoundException, which is reported as
	       // POLICY_NOT_FOUND. Other naming errors propagate unchanged.
	       rset=ctx.search(comp_entry, "(objectClass=orclDBLSAuditOption)", searchControls);
	       sr=(SearchResult)rset.next();
	       Attributes attrs = sr.getAttributes();
	       // Array order is fixed: index 0 is the enable flag, 1 the option type and 2 the success
	       // setting.
	       returnstr[0]=(String)attrs.get("orcldblsauditenable").get();
	       returnstr[1]=(String)attrs.get("orcldblsauditoptiontype").get();
	       returnstr[2]=(String)attrs.get("orcldblsauditoptionsuccess").get();
              }
     catch(NameNotFoundException nmfe)
     {
      throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));
     }
     finally
     {
       // Closed in finally so the enumeration is released whether the read succeeds or throws.
       if (rset != null)
         rset.close();
     }
    
      return returnstr;
  }


 /**
  * Returns the Audit options for REMOVE operation
  * @param ctx DirContext of the directory
  * @param realm DN of the realm
  * @param policyName name of the policy
  * @return String[] String[0] is AUDIT_ENABLED,String[1] is AUDIT_OPTIONS,String[2] is AUDIT_TYPE
  */
  public String[] getAuditRemove( DirContext ctx, String realm,  
                                  String policyName )
     throws LbacException, NamingException
  {
      SearchControls searchControls=null;
      SearchResult sr=null;
      String[] returnstr=new String[3];
      
      NamingEnumeration rset=null;

      searchControls=new SearchControls();
      searchControls.setSearchScope(SearchControls.OBJECT_SCOPE);
      
      pm.checkRealmVersion(ctx,realm);

      // Same lookup and result order as getAuditApply, against the REMOVE options entry.
      String comp_entry = "cn=REMOVE"+
	","+"cn=AuditOptions"+","+"cn="+policyName+","+policyBase+","+realm;
 
      try{
	       rset=ctx.search(comp_entry, "(objectClass=orclDBLSAuditOption)", searchControls);
	       sr=(SearchResult)rset.next();
	       Attributes attrs = sr.getAttributes();

	       returnstr[0]=(String)attrs.get("orcldblsauditenable").get();
	       returnstr[1]=(String)attrs.get("orcldblsauditoptiontype").get();
	       returnstr[2]=(String)attrs.get("orcldblsauditoptionsuccess").get();
        }
      catch(NameNotFoundException nmfe)
      {
	   throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));
      }
      finally
      {
        if (rset != null)
          rset.close();
      }
      return returnstr;
  }


 /**
  * Returns the Audit options for SET operation
  * @param ctx DirContext of the directory
  * @param realm DN of the realm
  * @param policyName name of the policy
  * @return String[] String[0] is AUDIT_ENABLED,String[1] is AUDIT_OPTIONS,String[2] is AUDIT_TYPE
  */
  public String[] getAuditSet( DirContext ctx, String realm,  
                               String policyName )
     throws LbacException, NamingException
  {
      SearchControls searchControls=null;
      SearchResult sr=null;
      String[] returnstr=new String[3];
      
      NamingEnumeration rset=null;

      searchControls=new SearchControls();
      searchControls.setSearchScope(SearchControls.OBJECT_SCOPE);

      pm.checkRealmVersion(ctx,realm);

      // Same lookup and result order as getAuditApply, against the SET options entry.
      String comp_entry = "cn=SET"+
	","+"cn=AuditOptions"+","+"cn="+policyName+","+policyBase+","+realm;
      
      try{
	       rset=ctx.search(comp_entry, "(objectClass=orclDBLSAuditOption)", searchControls);
	       sr=(SearchResult)rset.next();
	       Attributes attrs = sr.getAttributes();

	       returnstr[0]=(String)attrs.get("orcldblsauditenable").get();
	       returnstr[1]=(String)attrs.get("orcldblsauditoptiontype").get();
	       returnstr[2]=(String)attrs.get("orcldblsauditoptionsuccess").get();
        }
      catch(NameNotFoundException nmfe)
	{
	    throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));
	}
      finally
	{
	  if (rset != null)
	    rset.close();
	}
      return returnstr;
  }

 /**
  * Returns the Audit options for PRIVILEGES operation
  * @param ctx DirContext of the directory
  * @param realm DN of the realm
  * @param policyName name of the policy
  * @return String[] String[0] is AUDIT_ENABLED.String[1] is AUDIT_OPTIONS,String[2] is AUDIT_TYPE
  */
  public String[] getAuditPrivileges( DirContext ctx, String realm,  
                                      String policyName )
     throws LbacException, NamingException
  {
      SearchControls searchControls=null;
      SearchResult sr=null;
      String[] returnstr=new String[3];
      
      NamingEnumeration rset=null;

      searchControls=new SearchControls();
      searchControls.setSearchScope(SearchControls.OBJECT_SCOPE);


      pm.checkRealmVersion(ctx,realm);

      // Same lookup and result order as getAuditApply, against the PRIVILEGES options entry.
      String comp_entry = "cn=PRIVILEGES"+
	","+"cn=AuditOptions"+","+"cn="+policyName+","+policyBase+","+realm;
 
      try{
	       rset=ctx.search(comp_entry, "(objectClass=orclDBLSAuditOption)", searchControls);
	       sr=(SearchResult)rset.next();
	       Attributes attrs = sr.getAttributes();

	       returnstr[0]=(String)attrs.get("orcldblsauditenable").get();
	       returnstr[1]=(String)attrs.get("orcldblsauditoptiontype").get();
	       returnstr[2]=(String)attrs.get("orcldblsauditoptionsuccess").get();
      }
      catch(NameNotFoundException nmfe)
      {
	  throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));
      }
      finally
      {
        if (rset != null)
          rset.close();
      }
      return returnstr;
  }
  
}
