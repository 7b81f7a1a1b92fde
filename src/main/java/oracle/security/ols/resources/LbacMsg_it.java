/*
 * Supplies the Italian text for the same message keys as the other language bundles, using the
 * standard ListResourceBundle mechanism. ResourceBundle.getBundle picks this class for the base
 * name oracle.security.ols.resources.LbacMsg when the locale is Italian, because of the _it
 * suffix. The class must remain public and keep its implicit no-argument constructor so it can be
 * created by reflection. Lookups go through a map built from getContents, and a key missing here
 * falls back to the parent bundles of the locale chain.
 */
package oracle.security.ols.resources;

import java.util.ListResourceBundle;

// ------------------------------------------------------------------
// -------------------    Italian strings    -------------------------
// ------------------------------------------------------------------


public class LbacMsg_it extends ListResourceBundle
{

/**
 * Called by ListResourceBundle the first time a lookup or key listing needs its map. The map is
 * then cached in the bundle instance, so this method runs once per loaded bundle, not once per
 * getString call.
 */
public Object[][] getContents()
    {
        // Hands back the static array by reference, not a copy, so all instances share one set of
        // pairs. Editing the array's contents at run time before a bundle has built its map would
        // change what that bundle returns.
        return contents;
    }

/**
 * Pairs are key then Italian text, and neither may be null, or loading the map fails with
 * NullPointerException. When a key occurs more than once, the map keeps the last value given for
 * it; the repeated keys here carry identical text. Example: getString("USER_NOT_FOUND") on the
 * Italian bundle returns "Utente inesistente " with its trailing space. Many values end in a space
 * or ": ", and that spacing is what separates them from anything placed after them, so keep it
 * when editing. Key spellings must match those used by callers and the other language bundles
 * exactly, since lookup is by exact string.
 */
static final Object[][] contents =
    {
    { "TAG_ALREADY_IN_USE",         "Tag numerica già in uso." },
    { "LEVEL_TAG_IN_USE",           "Tag numerica per il livello già in uso per questo criterio." },
    { "COMP_TAG_IN_USE",            "Tag numerica per il compartimento già in uso per questo criterio." },
    { "GROUP_TAG_IN_USE",           "Tag numerica per il gruppo già in uso per questo criterio." },
    { "LEVEL_LONGNAME_IN_USE",      "Nome lungo per il livello già in uso per questo criterio." },
    { "COMPARTMENT_LONGNAME_IN_USE","Nome lungo per il compartimento già in uso per questo criterio." },
    { "GROUP_LONGNAME_IN_USE",      "Nome lungo per il gruppo già in uso per questo criterio." },
    { "LEVEL_SHORTNAME_IN_USE",     "Nome breve per il livello già in uso per questo criterio." },
    { "COMPARTMENT_SHORTNAME_IN_USE","Nome breve per il compartimento già in uso per questo criterio." },
    { "GROUP_SHORTNAME_IN_USE",      "Nome breve per il gruppo già in uso per questo criterio." },
    { "INVALID_OPTIONS",             "Una o più opzioni specificate non sono valide." },
    { "INVALID_PRIVILEGES",          "Uno o più privilegi specificati non sono validi." },
    { "LABCOMPS_NOTFOUND",           "Uno o più componenti etichetta specificati non sono validi." },
    { "INVALID_LABCOMPS",            "Componenti etichetta non validi nell'etichetta dati." },
    { "NO_LEVEL_DEFINED",            "Nessun livello definito." },
    { "CREATE_POLICY",               "Creazione del criterio " },
    { "CREATE_LEVEL",                "Creazione del livello " },
    { "CREATE_COMP",                 "Creazione del compartimento " },
    { "CREATE_GROUP",                "Creazione del gruppo " },
    { "CREATE_LABEL",                "Creazione dell'etichetta " },
    { "SET_USER_LABELS",             "Impostazione delle etichette utente per " },
    { "SET_USER_PRIVS",              "Impostazione dei privilegi utente per " },
    { "SET_AUDIT",                   "Impostazione dell'opzione di audit " },
    { "INVALID_AUDIT_OPTIONS",       "Una o più opzioni di audit specificate non sono valide." },
    { "INVALID_AUDIT_OPTIONTYPES",   "Uno o più tipi di opzioni di audit specificati non sono validi." },
    { "INVALID_AUDIT_SUCCESSTYPES",  "Uno o più tipi di parametri audit specificati non sono validi." },
    { "SET_DEFREAD_LABEL",           "Impostazione dell'etichetta di lettura predefinita dell'utente " },
    { "SET_DEFROW_LABEL",            "Impostazione dell'etichetta di riga predefinita dell'utente " },
    { "INVALID_POLICY_NAME",         "Nome criterio non valido. " },
    { "INVALID_COLUMN_NAME",         "Nome colonna dei criteri non valida. " },
    { "INVALID_SHORT_NAME",          "Nome breve per il componente etichetta non valido." },
    { "INVALID_LONG_NAME",           "Nome lungo per il componente etichetta non valido." },
    { "INVALID_MAXREAD_LABEL",       "Etichetta di lettura massima non valida. " },
    { "INVALID_MAXWRITE_LABEL",      "Etichetta di scrittura massima non valida. " },
    { "INVALID_MINWRITE_LABEL",      "Etichetta di scrittura minima non valida. " },
    { "INVALID_DEFREAD_LABEL",       "Etichetta di lettura predefinita non valida. " },
    { "INVALID_DEFROW_LABEL",        "Etichetta di riga predefinita non valida. " },
    { "LEVEL_IN_USE",                "Il livello è in uso. " },
    { "COMP_IN_USE",                 "Il compartimento è in uso. " },
    { "GROUP_IN_USE",                "Il gruppo è in uso. " },
    { "MAXREAD_LABEL",               "Etichetta di lettura massima: " },
    { "MAXWRITE_LABEL",              "Etichetta di scrittura massima: " },
    { "MINWRITE_LABEL",              "Etichetta di scrittura minima: " },
    { "DEFREAD_LABEL",               "Etichetta di lettura predefinita: " },
    { "DEFROW_LABEL",                "Etichetta di riga predefinita: " },
    { "PRIVILEGES",                  "Privilegi: "},
    { "UNIQUEMEMBER",                "uniqueMember: "},
    { "DROP_POLICY",                 "Eliminazione dei criteri "},
    { "INVALID_PARENT_GROUP",        "Gruppo padre non valido."},
    { "SPECIFY_PARENT",              "Specificare il nome padre oppure l'opzione di cancellare il padre."},
    { "POPULATE_ADMINS",             "Aggiunta dell'amministratore dei criteri "},
    { "DUPLICATE_LABEL",             "Stringa etichetta già esistente."},
    { "INVALID_TAG",                 "Tag numerica non valida."},
    { "INVALID_PARENT_GROUP",        "Gruppo padre non valido."},
    { "DROP_POLICY_METADATA",        "Eliminazione dei metadati dei criteri per il criterio "},
    { "REPEATED_OPTION",             "Opzione di criterio ripetuta "},
    { "DROP_POLICY_METADATA",        "Eliminazione dei metadati dei criteri per il criterio "},
    { "POPULATE_ADMINS",             "Aggiunta dell'amministratore dei criteri "},
    { "DUPLICATE_COLUMN",            "Colonna in uso in un altro criterio." },
    { "POLICY_NOT_FOUND",            "Il criterio non esiste " },
    { "PROFILE_NOT_FOUND",           "Il profilo non esiste " },
    { "INVALID_LABEL_VALUE",         "Valore etichetta non valido " },
    { "MISSING_ARGUMENT",            "Argomento mancante " },
    { "POLICY_IN_USE",               "Il criterio è in uso " },
    { "POLICY_ALREADY_EXISTS",       "Criterio già esistente" },
    { "PROFILE_ALREADY_EXISTS",      "Profilo già esistente" },
    { "USER_ALREADY_EXISTS",         "L'utente esiste già nel profilo"},
    { "USER_ALREADY_ADMIN",          "L'utente è già un amministratore per questo criterio"},
    { "USER_ALREADY_POLCREATOR",     "L'utente è già un autore di criteri"},
    { "USER_NOT_FOUND",              "Utente inesistente "},
    { "NO_PARENT_GROUP_SUPPORT",     "Il gruppo padre non è supportato con l'opzione di criterio INVERSE_GROUP "},
    { "INVALID_PROFILE",             "Profilo non valido "},
    { "CREATE_PROFILE",              "Creazione del profilo " },
    { "OPERATION_UNSUPPORTED_IN_OIDVERSION",  "L'operazione non è supportata in questa versione di OID"},
    { "REALM_DOESNOT_EXIST",         "Nessun realm con il DN specificato"},
    { "SPECIFY_REALM",               "Specificare il DN del realm"}
    };


}
