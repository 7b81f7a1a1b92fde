package oracle.disco.eul.builder;

import java.io.Serializable;

/**
 * A workbook access privilege element that also exposes a display name and workbook owner.
 */
public class NamedWorkbookPrivilegeElement extends NamedPrivilegeElement implements Serializable {
    /*----------
            Members
      ----------*/
    private String _wbOwner;

    /*---------
            Ctor(s)
      ---------*/
    /**
     * Ctor
     */
    public NamedWorkbookPrivilegeElement(String displayName, String workbookOwner, boolean wildcard) {
        // The type is fixed to WORKBOOK_ACCESS, which passes the base check that rejects
        // PRIVILEGE.
        super(EnumPrivilegeElementType.WORKBOOK_ACCESS, displayName, wildcard);
        // The owner is stored without a null check.
        _wbOwner = workbookOwner;
    }

    /*--------
            Methods
      --------*/
    /**
     * Return the workbook owner
     */
    public String getWorkbookOwner() {
        return _wbOwner;
    }

}
