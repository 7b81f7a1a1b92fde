package oracle.disco.eul.builder;

import java.io.Serializable;

/**
 * A primary element that also exposes a display name property.
 * The identifier of the element is left empty.
 */
public class NamedPrimaryElement extends PrimaryElement implements Serializable {

    /*-----------
            Members
      -----------*/
    private String _displayName;

    /*----------
            Ctor(s)
      ----------*/
    /**
     * Construct a primary element using element type, display name and wildcard
     * flag
     *
     * @param elementType metadata element type
     * @param displayName display name for the element
     * @param wildcard wildcard flag. See {@link MetadataElement}
     */
    public NamedPrimaryElement(EnumPrimaryElementType elementType,
                               String displayName, boolean wildcard) {
        // The identifier is always the empty string, never null; the display name is the only name
        // this element carries.
        super(elementType, "", wildcard);
        // Stored without a null check; the wildcard flag is passed through unchanged.
        _displayName = displayName;
    }

    /*--------
            Methods
      --------*/
    /**
     * Get the display name of the element.
     */
    public String getDisplayName() {
        return _displayName;
    }

}
