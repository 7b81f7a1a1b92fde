package oracle.disco.eul.builder;

import java.io.Serializable;

/**
 * The privilege element type provides support for building heterogeneous lists
 * of metadata elements to use with privilege management requests.
 * <p>
 * This type is Serializable.
 */
public class PrivilegeElement implements Serializable {

    /*---------------------------------------------------------------------------
            Class members
     --------------------------------------------------------------------------*/
    // privilege element type
    private EnumPrivilegeElementType _privilegeType;
    // object identifier
    private String _identifier;
    // wildcard flag
    private boolean _wildcard = false;

    // single privilege - populated only if _privilegeType is EnumPrivilegeElementType.PRIVILEGE
    private EnumPrivilegeType _privilegeId;

    /*------------------------------
            Ctor(s)
     ------------------------------*/
    /**
     * Default ctor, package private
     */
    PrivilegeElement() {
    }

    /**
     * Ctor - EnumPrivilegeType object
     */
    public PrivilegeElement(EnumPrivilegeType privilege) {
        // This form sets only the type and privilege id; the identifier stays null and wildcard
        // false.
        _privilegeType = EnumPrivilegeElementType.PRIVILEGE;
        _privilegeId = privilege;
    }

    /**
     * Ctor - object string identifier; PRIVILEGE element type is not allowed here
     */
    public PrivilegeElement(EnumPrivilegeElementType elementType, String identifier, boolean wildcard) {
        // PRIVILEGE elements can come only from the EnumPrivilegeType constructor, so among public
        // constructors the privilege id is set exactly when the type is PRIVILEGE.
        if(elementType == EnumPrivilegeElementType.PRIVILEGE)
            throw new IllegalArgumentException(MessageLoader.loadMessage("PrivsIdentifierError"));
        _privilegeType = elementType;
        // The identifier is not checked for null; named subclasses pass the empty string.
        _identifier = identifier;
        // no checks are performed on wildcard variable
        _wildcard = wildcard;
    }

    /*---------------------------------------------------------------------------
            Methods
     --------------------------------------------------------------------------*/
    /**
     * Identifier of the privilege element
     */
    public String getIdentifier() {
        return _identifier;
    }

    /**
     * Boolean wildcard flag
     */
    public boolean getWildcard() {
        return _wildcard;
    }

    /**
     * Element type
     */
    public EnumPrivilegeElementType getElementType() {
        return _privilegeType;
    }

    /**
     * Null for every element type except PRIVILEGE.
     */
    public EnumPrivilegeType getPrivilegeId() {
        return _privilegeId;
    }
}
