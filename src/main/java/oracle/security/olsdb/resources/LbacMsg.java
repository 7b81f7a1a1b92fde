/*
 * Supplies the LBAC error and validation message texts as a Java resource bundle, so callers look
 * up a message text by its key.
 */
package oracle.security.olsdb.resources;

import java.util.ListResourceBundle;

//
// this class contains the LBAC error messages
//
public class LbacMsg extends ListResourceBundle {
    /**
     * Hands back the shared static table itself rather than a copy; ListResourceBundle calls this
     * to fill its lookup map on the first lookup.
     */
    public Object[][] getContents()  {
    return contents; 
    }
    /**
     * Each row is a key and message pair, with the key first; for example,
     * getString("TABLE_DOESNOT_EXIST") returns "There is no such Table in the specified schema".
     */
    static final Object[][] contents = {

                {"PARAMETER_VALUE_NOT_SPECIFIED",
                "There is no parameter value"},

                {"PARAMETER_NAME_NOT_SPECIFIED",
                "No parameter name"},

                {"INVALID_PARAMETER_NAME",
                "There is no such parameter"},


                {"MANDATORY_PARAMETER_MISSING",
                "Mandatory parameter is missing"},


                {"POLICY_DOESNOT_EXIST",
                "OLS policy with the specific name does not exist"},


                {"OLSUSER_DOESNOT_EXIST",
                "The User does not have any authorizations for this policy"},


                {"SCHEMA_DOESNOT_EXIST",
                "There is no such schema in the database"},


                {"TABLE_DOESNOT_EXIST",
                "There is no such Table in the specified schema"},

                {"POLICY_NOT_APPLIED",
                "Policy is not applied to the schema or table"},

                {"NO_POLICY_PRIVILEGES",
                "Program unit does not have policy privileges"},

                {"INVALID_NEW_DATA_LABEL_VALUE",
                "Invalid value: Should be TRUE or FALSE"}
                };

}
