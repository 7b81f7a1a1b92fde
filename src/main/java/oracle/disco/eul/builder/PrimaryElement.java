package oracle.disco.eul.builder;

import java.io.Serializable;

/**
 * The primary element type provides support for building heterogeneous lists
 * of top level metadata elements.
 * <p>
 * This type is Serializable.
 */
public class PrimaryElement implements MetadataElement, Serializable
{
/*---------------------------------------------------------------------------
        Class members
 --------------------------------------------------------------------------*/
    // EUL metadata element type
    private EnumPrimaryElementType _elementType;
    // metadata element identifier
    private String _identifier;
    // wildcard flag
    private boolean _wildcard;

/*------------------------------
		Ctor(s)
------------------------------*/

	/**
	 * Default ctor, package private
	 */
	PrimaryElement()
	{
	}

    /**
     * Creates a new PrimaryElement object.
     */
    public PrimaryElement(EnumPrimaryElementType elementType, String identifier, boolean wildcard)
    {
        // no checks are performed on wildcard variable
        _elementType = elementType;
        // Type and identifier are not checked for null or empty.
        _identifier = identifier;
        // The wildcard flag is kept as given; nothing here ties it to the identifier.
        _wildcard = wildcard;
    }

/*---------------------------------------------------------------------------
        Methods
 --------------------------------------------------------------------------*/
    /**
     * Identifier of the primary element
     */
    public String getIdentifier()
    {
        // Named subclasses always return the empty string here.
        return _identifier;
    }

    /**
     * Boolean wildcard flag
     */
    public boolean getWildcard()
    {
        return _wildcard;
    }

    /**
     * Element type
     */
    public EnumMetadataType getElementType()
    {
        // Returns the primary type through the wider EnumMetadataType; ExportRequest and
        // RefreshRequest compare this result with primary type constants.
        return _elementType;
    }
}
