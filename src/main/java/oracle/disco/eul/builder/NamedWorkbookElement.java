package oracle.disco.eul.builder;

import java.io.Serializable;

/**
 * A named workbook element that also exposes a workbook owner
 */
public class NamedWorkbookElement extends NamedPrimaryElement implements Serializable {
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
    public NamedWorkbookElement(String displayName, String workbookOwner, boolean wildcard) {
        // The type is fixed to WORKBOOK; only display name, owner and wildcard come from the
        // caller.
        super(EnumPrimaryElementType.WORKBOOK, displayName, wildcard);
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
