/*
 * Supplies English message text for label-security administration steps through
 * ListResourceBundle, which reads getContents to build its key lookup. Most values end in a space
 * so that the name of the policy, level, user or other object can follow directly.
 */
package oracle.security.ols.resources;

import java.util.ListResourceBundle;

// ------------------------------------------------------------------
// -------------------    English strings    ------------------------
// ------------------------------------------------------------------


public class LbacMsg extends ListResourceBundle
{

public Object[][] getContents()
    {
        return contents;
    }

/**
 * Each pair is a key followed by its text. Keys are matched exactly as written, so renaming one
 * here breaks every lookup that still uses the old key.
 */
static final Object[][] contents =
    {
    { "INVALID_LABCOMPS",            "Invalid label components in the data label." },
    { "CREATE_POLICY",               "Creating policy " },
    { "CREATE_LEVEL",                "Creating level " },
    { "CREATE_COMP",                 "Creating compartment " },
    { "CREATE_GROUP",                "Creating group " },
    { "CREATE_LABEL",                "Creating label " },
    { "SET_USER_LABELS",             "Setting user labels for " },
    { "SET_USER_PRIVS",              "Setting user privileges for " },
    { "SET_AUDIT",                   "Setting audit option " },
    { "DROP_POLICY",                 "Dropping policy "},
    { "POPULATE_ADMINS",             "Adding policy administrator "},
    { "DROP_POLICY_METADATA",        "Dropping the metadata of policy "},
    { "MISSING_ARGUMENT",            "Missing argument" },
    { "CREATE_PROFILE",              "Creating profile "}
    };


}
