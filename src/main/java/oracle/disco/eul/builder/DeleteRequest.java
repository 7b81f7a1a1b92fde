package oracle.disco.eul.builder;

import java.io.Serializable;

/** 
    This class captures metadata elements which needs to be deleted.
*/
public final class DeleteRequest extends RequestBase implements Serializable
{
    MetadataElement[] _metadataElements;
    
    /**
       This constructor captures metadata elements which needs 
       to be deleted.
       @param metadataElements the elements to delete.
       @throws IllegalArgumentException if any member of elements array is null. */
    public DeleteRequest(MetadataElement[] metadataElements)
    {
    	// A null array throws NullPointerException here. An empty array passes and is stored.
    	// Every element is checked before the field is assigned.
    	for (MetadataElement element : metadataElements)
    		if (element == null)
    		{
    			String args[] = {"DeleteRequest"};
    			throw new IllegalArgumentException(MessageLoader.loadMessage("NullElementsNotAllowed", args));
    		}

        // Stored by reference, so nulls written into the array later are not detected.
        _metadataElements = metadataElements;
    }

    /** Retrieve elements of request. */
    public MetadataElement[] getElements()
    {return _metadataElements; }
}
