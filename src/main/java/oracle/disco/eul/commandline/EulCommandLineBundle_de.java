/*
 * Supplies the German-language text for a command-line tool: status reports, validation errors,
 * help screens, a usage line and a version banner. The class is a java.util.ListResourceBundle, so
 * the runtime builds its key-to-text lookup from the single static table that getContents returns.
 * It holds no other state and no logic. Entries with {0} or {1} are templates whose arguments are
 * supplied by callers. The help entries are finished blocks of text with embedded line breaks and
 * tabs.
 */
package oracle.disco.eul.commandline;

import java.util.ListResourceBundle;

/**
 * The _de suffix follows the ResourceBundle naming scheme, so ResourceBundle.getBundle picks this
 * class for German locales. For a de_DE request, a de_DE bundle is tried first and this one is
 * used if none exists. Any key requested but absent from this table is then searched for in the
 * parent bundles of the lookup chain, ending at the family's base bundle if one is present.
 */
public class EulCommandLineBundle_de extends ListResourceBundle
{

  /**
   * getBundle creates class-based bundles reflectively through a public no-argument constructor,
   * so this constructor must stay public and parameterless. It does no work because the superclass
   * reads the table lazily, on the first lookup rather than at construction.
   */
  public EulCommandLineBundle_de()
  {
  }

  /**
   * ListResourceBundle calls this when the first key is looked up and copies the pairs into its
   * own map. Later changes to the array therefore do not reach a bundle that has already loaded.
   * Each row must hold a non-null String key followed by a non-null value, or that load fails with
   * a NullPointerException.
   */
  public Object[][] getContents()
  {
    // Hands out the shared static array itself rather than a copy, so every call and every
    // instance of this bundle sees the same single table object.
    return contents;
  }

  /**
   * Rows of key and German text, where each key is the name callers pass to getString. Renaming a
   * key here alone sends lookups to the parent bundles, or to MissingResourceException if none has
   * it. Non-ASCII characters are written as octal escapes such as \374, which the compiler turns
   * into characters. With arguments "-log" and "file", DESC_OUTPUT_FORMAT yields "-log    file",
   * and the four spaces come from the template. In the help entries, the option tokens stay in
   * English, leading and trailing \n add blank lines, and \t indents the privilege values.
   */
  static final Object contents[][] =
  {
    {
      "TaskCompleted", "Befehl ausgef\374hrt."
    }, {
      "TaskCompletedError", "Der Befehl wurde mit Fehlern ausgef\374hrt. Weitere Informationen hierzu finden Sie in der Log-Datei."
    }, {
      "TaskCompletedErrorNoLog", "Der Befehl wurde mit Fehlern ausgef\374hrt. Geben Sie eine Log-Datei (mit dem Befehl -log <Name der Log-Datei>) an, um die Fehlerdetails anzuzeigen."
    }, {
      "InvalidOption", "Ung\374ltige Option - \"{0}\""
    }, {
      "InvalidOptionMissingDependency", "Ung\374ltige Option - Festlegen von {0} ohne Festlegen von {1} nicht m\366glich"
    }, {
      "InvalidOptionMissingDependencyMulti", "Ung\374ltige Option - Festlegen von {0} ohne Festlegen von einem {1} nicht m\366glich"
    }, {
      "IncompleteOption", "Unvollst\344ndige Option - \"{0}\""
    }, {
      "InvalidJoinType", "Ung\374ltige Join-Option - \"{0}\""
    }, {
      "InvalidLovOption", "Ung\374ltige LOV-Option - \"{0}\""
    }, {
      "InvalidGatewayType", "Ung\374ltiger Gateway-Typ - \"{0}\""
    }, {
      "InvalidAggregate", "Ung\374ltiges Aggregat - \"{0}\""
    }, {
      "StartTime", "{0} gestartet..."
    }, {
      "EndTime", "{0} abgeschlossen."
    }, {
      "EmptyLogFileName", "Sie m\374ssen einen Namen f\374r die Log-Datei angeben"
    }, {
      "NoConnectString", "Sie m\374ssen eine Verbindungszeichenfolge angeben"
    }, {
      "NoConnectionSpecified", "Sie m\374ssen eine Verbindung zu einer EBE angeben"
    }, {
      "CreateEulNoAppsUser", "Es wurde kein APPS-Benutzer f\374r den APPS EBE-Erstellvorgang angegeben"
    }, {
      "CreateEulNoAppsPassword", "Es wurde kein APPS-Kennwort f\374r den APPS EBE-Erstellvorgang angegeben"
    }, {
      "InvalidIdentifierFunArg", "Funktionsargument \"{0}\" nicht gefunden. (Die Syntax f\374r die Angabe von Funktionsargumenten lautet <Name_der_Funktion>.<Argumentname>)"
    }, {
      "InvalidIdentifierBALink", "Gesch\344ftsbereich-Link \"{0}\" nicht gefunden. (Die Syntax f\374r die Angabe von Gesch\344ftsbereich-Links zu Ordnern lautet <Name_des_Gesch\344ftsbereichs>.<Ordnername>)"
    }, {
      "InvalidIdentifierParameter", "Parameter \"{0}\" nicht gefunden. (Die Syntax f\374r die Angabe von Parametern lautet <Ordnername>.<Parametername>)"
    }, {
      "InvalidIdentifierItem", "Element \"{0}\" nicht gefunden. (Die Syntax f\374r die Angabe von Elementen lautet <Ordnername>.<Elementname>)"
    }, {
      "InvalidIdentifierCondition", "Bedingung \"{0}\" nicht gefunden. (Die Syntax f\374r die Angabe von Bedingungen lautet <Ordnername>.<Bedingungsname>)"
    }, {
      "InvalidIdentifierHierNode", "Hierarchie-Knoten \"{0}\" nicht gefunden. (Die Syntax f\374r die Angabe von Hierarchie-Knoten lautet <Name_der_Hierarchie>.<Knotenname>)"
    }, {
      "InvalidIdentifierDateHierNode", "Datumshierarchie-Knoten \"{0}\" nicht gefunden. (Die Syntax f\374r die Angabe von Datumshierarchie-Knoten lautet <Name_der_Datumshierarchie>.<Knotenname>)"
    }, {
      "InvalidIdentifierItemHierNode", "Elementhierarchie-Knoten \"{0}\" nicht gefunden. (Die Syntax f\374r die Angabe von Elementhierarchie-Knoten lautet <Name_der_Elementhierarchie>.<Knotenname>)"
    }, {
      "NotConnectedToEul", "Es wurde keine Verbindung zu einer EBE hergestellt"
    }, {
      "NoRefreshObjects", "Es wurde eine Aktualisierung ohne Angabe der zu aktualisierenden Ordner oder Gesch\344ftsbereiche angefordert"
    }, {
      "NoRefreshSummaryObjects", "Sie m\374ssen mindestens eine Zusammenfassung f\374r die Aktualisierung angeben"
    }, {
      "NoExportObjects", "Export-Anforderung ohne Angabe der zu exportierenden Objekte"
    }, {
      "NoCommandFile", "Keine Befehlsdatei angegeben"
    }, {
      "NoRequestsSpecified", "Sie m\374ssen eine Anforderung angeben"
    }, {
      "NoPrivilegeUsersOrRoles", "Sie m\374ssen mindestens einen Benutzer oder eine Rolle f\374r das Erteilen/Entziehen von Berechtigungen angeben"
    }, {
      "NoPrivilegeObjects", "Sie m\374ssen mindestens eine Berechtigung zum Erteilen/Entziehen angeben"
    }, {
      "UnrecognisedPrivilege", "Berechtigung nicht erkannt - \"{0}\""
    }, {
      "NoDeleteObjects", "L\366schanforderung ohne Angabe der zu l\366schenden Objekte"
    }, {
      "NoExportFile", "Sie m\374ssen eine Exportdatei angeben"
    }, {
      "NoImportFiles", "Sie m\374ssen EEX-Dateien f\374r den Import angeben"
    }, {
      "InvalidASMSpace", "Ung\374ltiger ASM-Bereich eingegeben: \"{0}\". ASM-Bereich muss numerisch sein."
    }, {
      "InvalidImportRenameMode", "Ung\374ltiger import rename-Modus \"{0}\""
    }, {
      "ExplainAll", "\nEs sind folgende Befehlszeilenoptionen verf\374gbar:\n-asm\n-load\n-cmdfile\n-connect\n-create_eul\n-delete\n-delete_eul\n-export\n-import\n-refresh_business_area\n-refresh_folder\n-refresh_summary\n-grant_privilege\n-revoke_privilege\n\nUm die detaillierte Hilfe aufzurufen, geben Sie -help und den Namen der gew\374nschten Option ein,\nbeispielsweise \"-help refresh_business_area\"\n"
    }, {
      "ExplainHelp", "\nHELP\n-help\n[<Befehlszeilenoption>, <Befehlszeilenoption>,...]\n[-all]\n"
    }, {
      "ExplainCreateEUL", "\nCREATE EUL\nVerbindungsvorgang (siehe CONNECT)\n-create_eul\n[-user <owner>]\n[-password <owner-pw>]\n[-default_tablespace <default tablespace name>]\n[-temporary_tablespace <temporary tablespace name>]\n[-private]\n[-overwrite]\n[-apps_mode]\n[-apps_grant_details <fnd user/password>]\n[-eul_language <eul language>]\n[-log <log-file>]\n"
    }, {
      "ExplainDeleteEUL", "\nDELETE EUL\nVerbindungsvorgang (siehe CONNECT)\n-delete_eul\n[-log <log-file>]\n"
    }, {
      "ExplainBulkLoad", "\nBULK LOAD\nVerbindungsvorgang (siehe CONNECT)\n-load <bus-area>\n[-aggregate <aggregate>] (values = sum | max | min | avg | count | detail)\n[-capitalize] \n[-date_hierarchy <date-hier>]\n[-db_link <db-link>]\n[-description <descript>]\n[-join <join-policy>] (values = primary_key | column_name | none)\n[-lov <lov1>[, <lov2>, ...]] (values = char | integer | decimal | date | key)\n[-object <obj-name>] \n[-remove_prefix]\n[-replace_blanks]\n[-source <source>]\n[-user <userid>]\n[-auto_summaries]\n[-sort_folders]\n[-sort_items]\n[-log <log-file>]\n"
    }, {
      "ExplainConnect", "\nCONNECT\n-connect <userid>/<passwd>[@<dbname>]\n[-eul <eul>]\n[-auto_upgrade]\n[-apps_user]\n[-apps_responsibility <responsibility>]\n[-apps_gwuid <gwuid>]\n[-apps_fndnam <fndnam>]\n[-apps_security_group <security_group>]\n[-apps_fndnam_password <fndnam_pw>]\n"
    }, {
      "ExplainCommandFile", "\nCOMMAND FILE\n-cmdfile <Befehlsdateiname>\n[-character_set_encoding <character set>]\n"
    }, {
      "DESC_OUTPUT_FORMAT", "{0}    {1}"
    }, {
      "EmptyFailureFileName", "Sie m\374ssen einen Namen f\374r die Ausfall-Log-Datei angeben"
    }, {
      "ExplainDelete", "\nDELETE\nVerbindungsvorgang (siehe CONNECT)\n-delete\n[-business_area <business area>]\n[-business_area_and_contents <business area>]\n[-ba_link <business area>.<folder>]\n[-folder <folder>]\n[-item <folder>.<item>]\n[-condition <folder>.<condition>]\n[-join <join>]\n[-item_class <item class>]\n[-hierarchy <hierarchy>]\n[-hier_node <hierarchy>.<hierarchy node>]\n[-function <PL-SQL function>]\n[-summary <summary>]\n[-asm_policy]\n[-workbook <workbook>]\n[-identifier]\n[-wildcard]\n[-log <log file name>]\n[-log_only]\n"
    }, {
      "ExplainImport", "\nIMPORT\nVerbindungsvorgang (siehe CONNECT)\n-import <Liste der EEX-Dateinamen>\n[-import_rename_mode (values=rename_new | rename_old | do_not_import | refresh)]\n[-keep_format_properties]\n[-preserve_workbook_owner]\n[-identifier]\n[-auto_refresh]\n[-auto_gen_name]\n[-log <Name der Log-Datei>]\n[-log_only]\n[-failure_file <Name der Ausfall-Log-Datei>]\n"
    }, {
      "ExplainExport", "\nEXPORT\nAnmeldenvorgang (siehe CONNECT)\n-export <.eex file name>\n[-business_area <business_area>]\n[-business_area_and_contents <business area>]\n[-folder <folder>]\n[-item_class <item class>]\n[-hierarchy <hierarchy>]\n[-function <PL-SQL function>]\n[-summary <summary>]\n[-workbook <workbook>]\n[-asm_policy]\n[-external_element <xml filename>]\n[-all]\n[-audit_info]\n[-xml_workbooks]\n[-set_created_by <creator name>]\n[-set_updated_by <updator name>]\n[-set_created_date <created date \"dd/MM/yyyy HH:mm:ss\" or 'sysdate'>]\n[-set_updated_date <updated date \"dd/MM/yyyy HH:mm:ss\" or 'sysdate'>]\n[-identifier]\n[-wildcard]\n[-log <log file name>]\n"
    }, {
      "ExplainRefreshBA", "\nREFRESH BUSINESS AREA\nVerbindungsvorgang (siehe CONNECT)\n-refresh_business_area <business area>\n[-user <username>]\n[-source <source>]\n[-identifier]\n[-wildcard]\n[-log <log file name>]\n[-log_only]\n"
    }, {
      "ExplainRefreshFolder", "\nREFRESH FOLDER\nVerbindungsvorgang (siehe CONNECT)\n-refresh_folder <folder>\n[-user <username>]\n[-source <source>]\n[-identifier]\n[-wildcard]\n[-log <log file name>]\n[-log_only]\n"
    }, {
      "ExplainRefreshSummary", "\nREFRESH SUMMARY\nVerbindungsvorgang (siehe CONNECT)\n-refresh_summary <summary>\n[-identifier]\n[-wildcard]\n[-log <log-file>]\n"
    }, {
      "ExplainASM", "\nASM\nVerbindungsvorgang (siehe CONNECT)\n-asm\n[-asm_space <space>]\n[-asm_tablespace <tablespace>]\n[-log <log-file>]\n"
    }, {
      "ExplainGrantPriv", "\nGRANT PRIVILEGE\nVerbindungsvorgang (siehe CONNECT)\n-grant_privilege\n[-user <user>]\n[-role <role>]\n[-business_area_access <business_area>]\n[-business_area_admin_access <business_area>]\n[-workbook_access <workbook>]\n[-privilege <privilege>] (values = \n\tadministration\n\tuser_edition\n\tformat_business_area\n\tcreate_edit_business_area\n\tcreate_summaries\n\tset_privilege\n\tmanage_scheduled_workbooks\n\tcreate_edit_query\n\tcollect_qpp\n\titem_drill\n\tdrill_out\n\tgrant_workbook\n\tschedule_workbook\n\tsave_workbook_database\n\tall_admin_privs\n\tall_user_privs)\n[-identifier]\n[-wildcard]\n[-log <log file name>]\n"
    }, {
      "ExplainRevokePriv", "\nREVOKE PRIVILEGE\nVerbindungsvorgang (siehe CONNECT)\n-revoke_privilege\n[-user <user>]\n[-role <role>]\n[-business_area_access <business_area>]\n[-business_area_admin_access <business_area>]\n[-workbook_access <workbook>]\n[-privilege <privilege>] (values = \n\tadministration\n\tuser_edition\n\tformat_business_area\n\tcreate_edit_business_area\n\tcreate_summaries\n\tset_privilege\n\tmanage_scheduled_workbooks\n\tcreate_edit_query\n\tcollect_qpp\n\titem_drill\n\tdrill_out\n\tgrant_workbook\n\tschedule_workbook\n\tsave_workbook_database\n\tall_admin_privs\n\tall_user_privs)\n[-identifier]\n[-wildcard]\n[-log <log file name>]\n"
    }, {
      "NoHelpAvailable", "\nKeine Hilfe f\374r \"{0}\" verf\374gbar\n"
    }, {
      "InvalidDateFormat", "Ung\374ltiges Datumsformat. Verwenden Sie \"DD/MM/YYYY hh:mm:ss\""
    }, {
      "ImpactAnalysis", "Auswirkungsanalyse f\374r EBE-Objekte:"
    }, {
      "IOExceptionCommandFile", "Fehler beim Parsen von Befehlsdatei \"{0}\""
    }, {
      "IOExceptionImpactAnalysis", "Fehler beim Erstellen von Datei f\374r Auswirkungsanalyse"
    }, {
      "IOExceptionLog", "Fehler beim Erstellen von Log-Datei - \"{0}\""
    }, {
      "IOExceptionExport", "Fehler beim Erstellen von Exportdatei"
    }, {
      "USAGE", "Verwendung [-java-Optionen] oracle.disco.DiscoApplet [Discoverer-Parameter],\nwobei Discoverer-Parameter eine Liste mit Namen-/Wertepaaren ist,\ngetrennt durch =\nBeispiel: Locale=en_US\nVerf\374gbare Parameter:\n"
    }, {
      "EulCommandLineCopyrightInfo", "Oracle Business Intelligence Discoverer EUL Command Line for Java - Version {0}. Copyright \251 2003, 2009, Oracle. All rights reserved. Alle Rechte vorbehalten."
    }
  };

}
