package oracle.disco.eul.builder;

import java.io.Serializable;

/**
 *     This class captures EUL and tablespace details as inputs.
 *     It extends the RequestBase class.
 *     
 */
public class CreateEulRequest extends RequestBase implements Serializable
{
    /**
     * Protected so that CreateAppsEulRequest can assign them. All four stay null when the empty
     * constructor is used.
     */
    protected String _schema;
    protected String _password;
    protected String _defaultTableSpace;
    protected String _temporaryTableSpace;
    /**
     * Both flags default to false. An existing EUL is not overwritten, and a private EUL is not
     * created, unless the setters say so.
     */
    protected boolean _overwriteExistingEul=false;
    protected boolean _privateEul=false;
    
    /** Empty constructor. */
    public CreateEulRequest()
    {}
    
    /**
       This constructor captures EUL and tablespace details as inputs.
       @param schema is the schema name containing the EUL objects.
       @param password is the schema password of the schema containing the EUL objects.
       @param defaultTableSpace used by the EUL APIs to create tables. 
       @param temporaryTableSpace used by the EUL APIs to create temporary tables. */
    public CreateEulRequest(String schema, String password,
        String defaultTableSpace, String temporaryTableSpace) 
        throws IllegalArgumentException
    {
        // Values are stored as given, with no empty or null check, unlike the apps values in
        // CreateAppsEulRequest.
        _schema = schema;
        _password = password;
        _defaultTableSpace = defaultTableSpace;
        _temporaryTableSpace = temporaryTableSpace;
    }

    /** Retrieve schema name. */
    public String getSchema()
        {return _schema; }

    /** Retrieve password. */
    public String getPassword()
        {return _password;}

    /** Retrieve default tablespace. */
    public String getDefaultTableSpace()
        {return _defaultTableSpace;}

    /** Retrieve temporary tablespace. */
    public String getTemporaryTableSpace()
        {return _temporaryTableSpace;}

    /**
     * Sets whether an existing Eul with the specified 
     * name is to be over-written.
     *@param overwriteExistingEul   boolean value to set overwrite flag.
     */
    public void setOverwriteExistingEul
        (
            boolean overwriteExistingEul
        )
    {_overwriteExistingEul = overwriteExistingEul;}

    /**
     * Interface that retrieves overwrite flag.
    */
    public boolean getOverwriteExistingEul
      () { return _overwriteExistingEul; }
      
    
    /**
    * Sets whether the Eul is created as a private Eul.
    * @param privateEul   boolean value to create a private Eul.
    */
    public void setPrivate( boolean privateEul )
    {_privateEul = privateEul;}
    
    /**
    * Interface that retrieves privateEul flag.
    * @return Whether an Eul is created as a private Eul or not. 
    */
    public boolean getPrivate()
    {return _privateEul;}
}
