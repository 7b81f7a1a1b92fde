package oracle.disco.eul.builder;

import java.io.Serializable;

/** 
   This class captures the inputs used to delete an Eul.
 */
public final class DeleteEulRequest extends RequestBase implements Serializable
{
    private String _eulName;
    
    /** This constructor captures entity necessary for delete operation.
        @param eulName The name of the eul.
    */
    public DeleteEulRequest(String eulName)
    { 
        // Stored as given, null included. getSchemaName returns this same value.
        _eulName = eulName;
    }
    
    /** Accessor method. Retrieves schema name of Eul. */
    public String getSchemaName()
        {return _eulName; }
}
