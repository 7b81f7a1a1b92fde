package oracle.disco.eul.builder;

import java.io.Serializable;

/**
 * A secondary element that also exposes a display name
 */
public class NamedSecondaryElement extends SecondaryElement implements Serializable {
    /*----------
            Members
      ----------*/
    private String _displayName;

    /*---------
            Ctor(s)
      ---------*/
    /**
     * Ctor
     */
    public NamedSecondaryElement(EnumSecondaryElementType elementType, String displayName,
                                 NamedPrimaryElement parent, boolean wildcard) {
        // The parent must be a named primary element; the identifier is always empty, as with the
        // other named elements.
        super(elementType, "", parent, wildcard);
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
