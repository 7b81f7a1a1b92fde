/*
 * Supplies the French text for a set of message keys through the standard Java resource bundle
 * mechanism. ResourceBundle.getBundle finds this class when asked for the base name
 * oracle.security.ols.resources.LbacMsg with a French locale, because of the _fr suffix; the class
 * needs to stay public with its implicit no-argument constructor so it can be instantiated.
 * ListResourceBundle calls getContents, turns the key and value pairs into a lookup map, and
 * answers getString from that map. A key missing here is looked for in the parent bundles of the
 * locale chain; if none has it, getString throws MissingResourceException.
 */
package oracle.security.ols.resources;

import java.util.ListResourceBundle;

// ------------------------------------------------------------------
// -------------------    French strings    -------------------------
// ------------------------------------------------------------------


public class LbacMsg_fr extends ListResourceBundle
{

/**
 * ListResourceBundle calls this when it first needs its lookup map, on the first lookup or key
 * listing, and keeps the map it builds, so later calls to getString do not come back here. The
 * keys are the identifiers callers pass to getString; the values are the French strings they get
 * back.
 */
public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy, so every instance of this
        // bundle reads the same pairs. Anything that changed an element of the array before the
        // map was built would change what that bundle serves.
        return contents;
    }

/**
 * Each inner array is one pair, key first and message second; both must be non-null, or building
 * the lookup map throws NullPointerException. Some keys appear more than once, and the map keeps
 * the value of the last such pair, which here is the same text each time. Example:
 * getString("NO_LEVEL_DEFINED") on the French bundle returns "Aucun niveau n'est défini.".
 * Trailing spaces and the " : " endings are part of the returned text, so any text joined directly
 * after a value such as "Suppression de stratégie " is separated only by that space. Keys should
 * match those in the other language bundles, so that each locale can find the same messages.
 */
static final Object[][] contents =
    {
    { "TAG_ALREADY_IN_USE",         "La balise numérique est déjà utilisée." },
    { "LEVEL_TAG_IN_USE",           "La balise numérique du niveau est déjà utilisée pour cette stratégie." },
    { "COMP_TAG_IN_USE",            "La balise numérique de la catégorie est déjà utilisée pour cette stratégie." },
    { "GROUP_TAG_IN_USE",           "La balise numérique du groupe est déjà utilisée pour cette stratégie." },
    { "LEVEL_LONGNAME_IN_USE",      "Le nom long du niveau est déjà utilisé pour cette stratégie." },
    { "COMPARTMENT_LONGNAME_IN_USE","Le nom long de la catégorie est déjà utilisé pour cette stratégie." },
    { "GROUP_LONGNAME_IN_USE",      "Le nom long du groupe est déjà utilisé pour cette stratégie." },
    { "LEVEL_SHORTNAME_IN_USE",     "Le nom abrégé du niveau est déjà utilisé pour cette stratégie." },
    { "COMPARTMENT_SHORTNAME_IN_USE","Le nom abrégé de la catégorie est déjà utilisé pour cette stratégie." },
    { "GROUP_SHORTNAME_IN_USE",      "Le nom abrégé du groupe est déjà utilisé pour cette stratégie." },
    { "INVALID_OPTIONS",             "Une ou plusieurs des options indiquées ne sont pas valides." },
    { "INVALID_PRIVILEGES",          "Un ou plusieurs des privilèges indiqués ne sont pas valides." },
    { "LABCOMPS_NOTFOUND",           "Un ou plusieurs des composants d'étiquette indiqués ne sont pas valides." },
    { "INVALID_LABCOMPS",            "Composants d'étiquette non valides dans l'étiquette de données." },
    { "NO_LEVEL_DEFINED",            "Aucun niveau n'est défini." },
    { "CREATE_POLICY",               "Création de stratégie" },
    { "CREATE_LEVEL",                "Création de niveau" },
    { "CREATE_COMP",                 "Création de la catégorie" },
    { "CREATE_GROUP",                "Création de groupe" },
    { "CREATE_LABEL",                "Création d'étiquette" },
    { "SET_USER_LABELS",             "Définition d'étiquettes utilisateur pour" },
    { "SET_USER_PRIVS",              "Définition de privilèges utilisateur pour" },
    { "SET_AUDIT",                   "Définition d'option d'audit" },
    { "INVALID_AUDIT_OPTIONS",       "Une ou plusieurs des options d'audit indiquées ne sont pas valides." },
    { "INVALID_AUDIT_OPTIONTYPES",   "Un ou plusieurs des types d'option d'audit indiqués ne sont pas valides." },
    { "INVALID_AUDIT_SUCCESSTYPES",  "Un ou plusieurs des types de succès d'audit indiqués ne sont pas valides." },
    { "SET_DEFREAD_LABEL",           "Définition de l'étiquette de lecture utilisateur par défaut" },
    { "SET_DEFROW_LABEL",            "Définition de l'étiquette de ligne utilisateur par défaut" },
    { "INVALID_POLICY_NAME",         "Le nom de stratégie n'est pas valide." },
    { "INVALID_COLUMN_NAME",         "Le nom de colonne de stratégie n'est pas valide." },
    { "INVALID_SHORT_NAME",          "Le nom abrégé du composant d'étiquette n'est pas valide." },
    { "INVALID_LONG_NAME",           "Le nom long du composant d'étiquette n'est pas valide." },
    { "INVALID_MAXREAD_LABEL",       "L'étiquette de lecture maximum n'est pas valide." },
    { "INVALID_MAXWRITE_LABEL",      "L'étiquette d'écriture maximum n'est pas valide." },
    { "INVALID_MINWRITE_LABEL",      "L'étiquette d'écriture minimum n'est pas valide." },
    { "INVALID_DEFREAD_LABEL",       "L'étiquette de lecture par défaut n'est pas valide." },
    { "INVALID_DEFROW_LABEL",        "L'étiquette de ligne par défaut n'est pas valide." },
    { "LEVEL_IN_USE",                "Le niveau est en cours d'utilisation." },
    { "COMP_IN_USE",                 "La catégorie est en cours d'utilisation." },
    { "GROUP_IN_USE",                "Le groupe est en cours d'utilisation." },
    { "MAXREAD_LABEL",               "Etiquette de lecture maximum :" },
    { "MAXWRITE_LABEL",              "Etiquette d'écriture maximum :" },
    { "MINWRITE_LABEL",              "Etiquette d'écriture minimum :" },
    { "DEFREAD_LABEL",               "Etiquette de lecture par défaut :" },
    { "DEFROW_LABEL",                "Etiquette de ligne par défaut :" },
    { "PRIVILEGES",                  "Privilèges : "},
    { "UNIQUEMEMBER",                "uniqueMember : "},
    { "DROP_POLICY",                 "Suppression de stratégie "},
    { "INVALID_PARENT_GROUP",        "Le groupe parent n'est pas valide."},
    { "SPECIFY_PARENT",              "Indiquez soit le nom du parent, soit l'option d'effacement du parent."},
    { "POPULATE_ADMINS",             "Ajout d'un administrateur de stratégie "},
    { "DUPLICATE_LABEL",             "La chaîne d'étiquette existe déjà."},
    { "INVALID_TAG",                 "La balise numérique n'est pas valide."},
    { "INVALID_PARENT_GROUP",        "Le groupe parent n'est pas valide."},
    { "DROP_POLICY_METADATA",        "Suppression des métadonnées d'une stratégie "},
    { "REPEATED_OPTION",             "Option de stratégie répétée "},
    { "DROP_POLICY_METADATA",        "Suppression des métadonnées d'une stratégie "},
    { "POPULATE_ADMINS",             "Ajout d'un administrateur de stratégie "},
    { "DUPLICATE_COLUMN",            "La colonne est utilisée dans une autre stratégie." },
    { "POLICY_NOT_FOUND",            "La stratégie n'existe pas " },
    { "PROFILE_NOT_FOUND",           "Le profil n'existe pas " },
    { "INVALID_LABEL_VALUE",         "Valeur d'étiquette non valide " },
    { "MISSING_ARGUMENT",            "Argument absent" },
    { "POLICY_IN_USE",               "La stratégie est en cours d'utilisation" },
    { "POLICY_ALREADY_EXISTS",       "La stratégie existe déjà " },
    { "PROFILE_ALREADY_EXISTS",      "Le profil existe déjà" },
    { "USER_ALREADY_EXISTS",         "L'utilisateur existe déjà dans le profil"},
    { "USER_ALREADY_ADMIN",          "L'utilisateur est déjà un administrateur de cette stratégie "},
    { "USER_ALREADY_POLCREATOR",     "L'utilisateur est déjà un créateur de stratégie"},
    { "USER_NOT_FOUND",              "L'utilisateur n'existe pas"},
    { "NO_PARENT_GROUP_SUPPORT",     "Le groupe parent n'est pas pris en charge avec la stratégie INVERSE_GROUP"},
    { "INVALID_PROFILE",             "Profil non valide"},
    { "CREATE_PROFILE",              "Création du profil "},
    { "OPERATION_UNSUPPORTED_IN_OIDVERSION",  "Opération non prise en charge dans cette version d'OID"},
    { "REALM_DOESNOT_EXIST",         "Il n'existe pas de domaine (realm) portant le nom distinctif (DN) indiqué."},
    { "SPECIFY_REALM",               "Indiquer le DN du domaine (realm)"}
    };


}
