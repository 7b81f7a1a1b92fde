package oracle.disco.eul.builder;

import java.io.Serializable;

/**
 * A connect request for the various Eul Builder operations.
 */
public final class EulConnectRequest implements Serializable
{
	/*-----------------------
			Members
	-----------------------*/
	String _connectString = new String("");
	/**
	 * The apps fields start as empty strings or false, so getters return null only after a setter
	 * was given null.
	 */
	boolean _appsMode = false;
	String _appsResponsibility = new String("");
	String _appsGWUID = new String("");
	String _appsFNDNAM = new String("");
	String _appsSecurityGroup = new String("");
	String _appsFNDNAMPassword = new String("");

	/*-----------------------
			Ctor(s)
	-----------------------*/
	/**
	 * Input argument defines the basic connection parameters.
	 * @param connectStr connection string
	 */
	public EulConnectRequest(String connectStr)
	{
		// Replaces the empty default, so a null connect string is stored and returned as null.
		_connectString = connectStr;
	}
	/*-----------------------
			Method(s)
	-----------------------*/

	/**
	 * Optional - Set the apps mode connection.
	 * Application Mode determines whether database is Non-Apps (RDBMS) or an Apps database.
	 */ 
	public void setAppsMode(boolean appsMode)
	{
		// Defaults to false; the other apps settings are independent strings and are never checked
		// against this flag.
		_appsMode = appsMode;
	}

	/**
	 * Optional - Set the apps responsibility.
	 */
	public void setResponsibility (String appsResponsibility)
	{
		_appsResponsibility = appsResponsibility;
	}

	public void setGWUID (String appsGWUID)
	{
		_appsGWUID = appsGWUID;
	}

	public void setFNDNAM (String appsFNDNAM)
	{
		_appsFNDNAM = appsFNDNAM;
	}

	public void setSecurityGroup (String appsSecurityGroup)
	{
		_appsSecurityGroup = appsSecurityGroup;
	}

	/**
	 * Stored and returned as given; like the other setters, null replaces the empty default.
	 */
	public void setFNDNAMPassword (String appsFNDNAMPassword)
	{
		_appsFNDNAMPassword = appsFNDNAMPassword;
	}

	/**
	 * Optional - Get the apps responsibility
	 */
	public String getResponsibility ()
	{
		return _appsResponsibility;
	}

	/**
	 * Required - Get the connect string value.
	 */ 
	public String getConnectString()
	{
		return _connectString;
	}

	/**
	 * Optional - Get the apps mode.
	 * Determines whether database is non-apps (rdbms) or an apps (database) mode.
	 */
	public boolean getAppsMode ()
	{
		return _appsMode;
	}

	public String getGWUID()
	{
		return _appsGWUID;
	}

	public String getFNDNAM()
	{
		return _appsFNDNAM;
	}

	public String getSecurityGroup()
	{
		return _appsSecurityGroup;
	}

	public String getFNDNAMPassword()
	{
		return _appsFNDNAMPassword;
	}
}
