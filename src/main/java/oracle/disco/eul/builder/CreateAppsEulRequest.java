package oracle.disco.eul.builder;

import java.io.Serializable;

/** 
   This class captures creation inputs for an Apps EUL.
 */
public class CreateAppsEulRequest extends CreateEulRequest implements Serializable
{
    private String _appsSchema;
    private String _appsPassword;
    /**
     * Null unless setEulLanguage is called.
     */
    private String _eulLanguage;

    /**
     This constructor captures EUL and tablespace details as inputs.
     @param schema is the schema name containing the EUL objects.
     @param password is the schema password of the schema containing the EUL objects.
     @param appsSchema is the application schema.
     @param appsPassword is the password for the application schema.
     @param defaultTableSpace used by the EUL APIs to create tables. 
     @param temporaryTableSpace used by the EUL APIs to create temporary tables. 
     @throws IllegalArgumentException if appsSchema or appsPassword is empty. */
    public CreateAppsEulRequest(String schema, String password, String appsSchema, 
        String appsPassword, String defaultTableSpace, String temporaryTableSpace) 
        throws IllegalArgumentException
    {
        // A null appsSchema throws NullPointerException here. Because || stops early, an empty
        // appsSchema raises IllegalArgumentException even when appsPassword is null. Only the apps
        // values are checked, not schema or password.
        if (appsSchema.length() == 0 || appsPassword.length() == 0)
            throw new IllegalArgumentException(MessageLoader.loadMessage("ApssSchemaPwdExpected"));

        // The empty superclass constructor runs implicitly, so the inherited protected fields are
        // assigned here directly.
        _schema = schema;
        _password = password;
        _appsSchema = appsSchema;
        _appsPassword = appsPassword;
        _defaultTableSpace = defaultTableSpace;
        _temporaryTableSpace = temporaryTableSpace;
    }

    /** Retrieve apps schema. */
    public String getAppsSchema()
    { return _appsSchema; }

    /** Retrieve apps password. */
    public String getAppsPassword()
    { return _appsPassword; }

    /** Retrieve EUL installation language. 
        See setEulLanguage() for more details. */
    public String getEulLanguage()
    { return _eulLanguage; }

    /** Set the EUL installation language. 
        This is an optional parameter.
    */
    public void setEulLanguage(String language)
    { _eulLanguage = language; }
}
