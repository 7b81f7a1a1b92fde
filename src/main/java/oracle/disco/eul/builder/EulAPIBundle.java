/*
 * Supplies the builder API's English messages as a ListResourceBundle, which calls getContents to
 * build its key lookup and returns the text stored for a key. NullElementsNotAllowed holds a {0}
 * placeholder that a caller fills by message formatting. The ErrorImporting text ends in a colon
 * and a space so that a detail can follow it.
 */
package oracle.disco.eul.builder;

import java.util.ListResourceBundle;

/**
 * Default (English) resource bundle for the EUL builder API messages.
 */

public class EulAPIBundle extends ListResourceBundle
{
    /**
     * Each row is a key followed by its text. Neither may be null, because ListResourceBundle
     * rejects null keys or values when it loads this table.
     */
    static final Object[][] contents = {
     {"NotYetImplemented", "This operation is not yet implemented"},
     {"ErrorCreatingEul", "Error creating the EUL"},
     {"ErrorDeletingEul", "Error deleting the EUL"},
     {"ErrorGettingEuls", "Error getting the list of EULs"},
     {"ErrorGettingEul", "Error opening the EUL"},
     {"ErrorGettingEulName", "Error getting the name of the current EUL"},
     {"ErrorDisconnecting", "Error disconnecting from the database"},
     {"ErrorImporting", "Error reading the import file: "},
     {"ApssSchemaPwdExpected", "An Apps schema and password must be given to create an Apps EUL"},
     {"PrivsIdentifierError", "A privilege element of type PRIVILEGE must be built from an EnumPrivilegeType, not an identifier"},
     {"NullElementsNotAllowed", "Null elements are not allowed in a {0}"},
     {"CannotExportJoin", "Joins cannot be exported on their own"},
     {"DateHierElemExpected", "A date hierarchy element is expected"},
     {"RefreshWrongElems", "Only folders and business areas can be refreshed"},
     {"RefreshWrongSumms", "Only summaries can be refreshed by a refresh summary request"}
};

    public Object[][] getContents()
    {
        // Returns the shared array itself, so any caller that changes it changes the bundle's
        // source.
        return contents;
    }
}
