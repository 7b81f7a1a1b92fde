package oracle.security.ols.policy;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

public class OLSDirLogin
{

  private ResourceBundle m_msgBundle = null;
  private Locale m_locale = null;


  /**
    * Constructs a OLSDirLogin object.
    */
  public OLSDirLogin()
    {
      m_locale = Locale.getDefault();
      m_msgBundle = ResourceBundle.getBundle("oracle.security.ols.resources.LbacMsg", 
					     Locale.getDefault());
    }
    
  /**
    * Constructs a OLSDirLogin object.
    * @param locale A java.util.Locale object to be used for
    *               internationalization. 
    */
  public OLSDirLogin(Locale locale)
    {
      m_locale = locale;
      m_msgBundle = ResourceBundle.getBundle("oracle.security.ols.resources.LbacMsg", m_locale);
    }

 /* 
    Login to the LDAP directory using string properties
*/
public DirContext initOIDContext(String host, String port, 
                                   String userDN, String passwd)
    throws NamingException, LbacException
{
      Hashtable env = null;
      DirContext idc = null;
      env = new Hashtable();
      
      // All four values are required. Any null is rejected before a connection is attempted.
      if((host==null)||(port==null)||(userDN==null)||(passwd==null))
      {
          throw new LbacException(m_msgBundle.getString("MISSING_ARGUMENT"));
      }
       
      env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
      
      // Specify host and port to use for directory service
      env.put(Context.PROVIDER_URL, "ldap://"+host+":"+port);
      // Bind over SSL so that the credentials are not sent in the clear
      env.put(Context.SECURITY_PROTOCOL, "ssl");
      env.put(Context.SECURITY_PRINCIPAL, userDN);
      env.put(Context.SECURITY_CREDENTIALS,passwd);
      
      // The bind happens when the context is created, so wrong credentials fail here with a
      // NamingException.
      idc=new InitialDirContext(env);
      
      return idc;
}

  /**
   * The caller owns the context returned by initOIDContext and closes it here.
   */
  public void destroyContext(DirContext ctx) throws NamingException
    {
	ctx.close();
    }


}
