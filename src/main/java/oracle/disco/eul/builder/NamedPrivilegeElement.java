package oracle.disco.eul.builder;

import java.io.Serializable;

/**
 * A privilege element that also exposes a display name property.
 * The identifier of the element is left empty.
 */
public class NamedPrivilegeElement extends PrivilegeElement implements Serializable {
    /*----------
            Members
      ----------*/
    private String _displayName;

    /*---------
            Ctor(s)
      ---------*/
    /**
     * Construct a privilege element using input parameters
     *
     * @param elementType An element representing some entity for object wise privileges.
     * @param displayName Display name of element
     * @param wildcard wildcard flag
     */
    public NamedPrivilegeElement(EnumPrivilegeElementType elementType, String displayName, boolean wildcard) {
        // An empty identifier is passed, so getIdentifier returns ""; the base still rejects the
        // PRIVILEGE type.
        super(elementType, "", wildcard);
        // The display name is not checked for null or empty.
        _displayName = displayName;
    }

    /*--------
            Methods
      --------*/
    /**
     * Return the display name.
     */
    public String getDisplayName() {
        return _displayName;
    }

}
