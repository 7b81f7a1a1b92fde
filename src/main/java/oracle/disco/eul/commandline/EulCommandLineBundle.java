/*
 * Supplies the default English text for the EUL command line as a ListResourceBundle: help screens
 * under keys that start with Explain, a version banner, and status and error messages. Each entry
 * pairs a String key with its message. getContents hands the whole table to the ResourceBundle
 * machinery, which then finds a message by its key. Texts that hold {0} or {1} are patterns whose
 * arguments are filled in by index, in MessageFormat style, by whoever reads them. The grant and
 * revoke help screens share one block of option lines, so the two screens list the same options.
 */
package oracle.disco.eul.commandline;

import java.util.ListResourceBundle;

/**
 * Default (English) resource bundle for the EUL command line messages.
 */

public class EulCommandLineBundle extends ListResourceBundle
{
    // the options shared by the grant and revoke privilege help texts
    private static final String PRIVILEGE_OPTIONS =
      "[-user <user>]\n" +
      "[-role <role>]\n" +
      "[-business_area_access <business_area>]\n" +
      "[-business_area_admin_access <business_area>]\n" +
      "[-workbook_access <workbook>]\n" +
      "[-privilege <privilege>] (values = \n" +
        "\tadministration\n" +
        "\tuser_edition\n" +
        "\tformat_business_area\n" +
        "\tcreate_edit_business_area\n" +
        "\tcreate_summaries\n" +
        "\tset_privilege\n" +
        "\tmanage_scheduled_workbooks\n" +
        "\tcreate_edit_query\n" +
        "\tcollect_qpp\n" +
        "\titem_drill\n" +
        "\tdrill_out\n" +
        "\tgrant_workbook\n" +
        "\tschedule_workbook\n" +
        "\tsave_workbook_database\n" +
        "\tall_admin_privs\n" +
        "\tall_user_privs)\n" +
      "[-identifier]\n" +
      "[-wildcard]\n" +
      "[-log <log file name>]\n";

    /**
     * Each row is {key, text}; the key must be a String and should be unique, because lookup goes
     * by key alone. Every help entry here starts and ends with a newline, so two help texts joined
     * one after the other have a blank line between them. The two privilege entries end with
     * PRIVILEGE_OPTIONS, which is a constant expression that the compiler folds into each text, so
     * editing that one field changes both screens. Option lists in ExplainAll and the per-option
     * Explain entries are plain text, so adding a command means editing both.
     */
    static final Object[][] contents = {
     {"ExplainAll",
      "\nThe following command line options are available:\n" +
      "-asm\n" +
      "-load\n" +
      "-cmdfile\n" +
      "-connect\n" +
      "-create_eul\n" +
      "-delete\n" +
      "-delete_eul\n" +
      "-export\n" +
      "-import\n" +
      "-refresh_business_area\n" +
      "-refresh_folder\n" +
      "-refresh_summary\n" +
      "-grant_privilege\n" +
      "-revoke_privilege\n" +
      "\nFor more detailed help, use -help with the name of the option you are interested in\n" +
      "eg -help refresh_business_area\n"},

     {"ExplainASM",
      "\nASM\n" +
      "Connect operation (see CONNECT)\n" +
      "-asm\n" +
      "[-asm_space <space>]\n" +
      "[-asm_tablespace <tablespace>]\n" +
      "[-log <log-file>]\n"},

     {"ExplainBulkLoad",
      "\nBULK LOAD\n" +
      "Connect operation (see CONNECT)\n" +
      "-load <bus-area>\n" +
      "[-aggregate <aggregate>] (values = sum | max | min | avg | count | detail)\n" +
      "[-capitalize] \n" +
      "[-date_hierarchy <date-hier>]\n" +
      "[-db_link <db-link>]\n" +
      "[-description <descript>]\n" +
      "[-join <join-policy>] (values = primary_key | column_name | none)\n" +
      "[-lov <lov1>[, <lov2>, ...]] (values = char | integer | decimal | date | key)\n" +
      "[-object <obj-name>] \n" +
      "[-remove_prefix]\n" +
      "[-replace_blanks]\n" +
      "[-source <source>]\n" +
      "[-user <userid>]\n" +
      "[-auto_summaries]\n" +
      "[-sort_folders]\n" +
      "[-sort_items]\n" +
      "[-log <log-file>]\n"},

     {"ExplainCommandFile",
      "\nCOMMAND FILE\n" +
      "-cmdfile <command file name>\n" +
      "[-character_set_encoding <character set>]\n"},

     {"ExplainConnect",
      "\nCONNECT\n" +
      "-connect <userid>/<passwd>[@<dbname>]\n" +
      "[-eul <eul>]\n" +
      "[-auto_upgrade]\n" +
      "[-apps_user]\n" +
      "[-apps_responsibility <responsibility>]\n" +
      "[-apps_gwuid <gwuid>]\n" +
      "[-apps_fndnam <fndnam>]\n" +
      "[-apps_security_group <security_group>]\n" +
      "[-apps_fndnam_password <fndnam_pw>]\n"},

     {"ExplainCreateEUL",
      "\nCREATE EUL\n" +
      "Connect operation (see CONNECT)\n" +
      "-create_eul\n" +
      "[-user <owner>]\n" +
      "[-password <owner-pw>]\n" +
      "[-default_tablespace <default tablespace name>]\n" +
      "[-temporary_tablespace <temporary tablespace name>]\n" +
      "[-private]\n" +
      "[-overwrite]\n" +
      "[-apps_mode]\n" +
      "[-apps_grant_details <fnd user/password>]\n" +
      "[-eul_language <eul language>]\n" +
      "[-log <log-file>]\n"},

     {"ExplainDelete",
      "\nDELETE\n" +
      "Connect operation (see CONNECT)\n" +
      "-delete\n" +
      "[-business_area <business area>]\n" +
      "[-business_area_and_contents <business area>]\n" +
      "[-ba_link <business area>.<folder>]\n" +
      "[-folder <folder>]\n" +
      "[-item <folder>.<item>]\n" +
      "[-condition <folder>.<condition>]\n" +
      "[-join <join>]\n" +
      "[-item_class <item class>]\n" +
      "[-hierarchy <hierarchy>]\n" +
      "[-hier_node <hierarchy>.<hierarchy node>]\n" +
      "[-function <PL-SQL function>]\n" +
      "[-summary <summary>]\n" +
      "[-asm_policy]\n" +
      "[-workbook <workbook>]\n" +
      "[-identifier]\n" +
      "[-wildcard]\n" +
      "[-log <log file name>]\n" +
      "[-log_only]\n"},

     {"ExplainDeleteEUL",
      "\nDELETE EUL\n" +
      "Connect operation (see CONNECT)\n" +
      "-delete_eul\n" +
      "[-log <log-file>]\n"},

     {"ExplainExport",
      "\nEXPORT\n" +
      "Connect operation (see CONNECT)\n" +
      "-export <.eex file name>\n" +
      "[-business_area <business_area>]\n" +
      "[-business_area_and_contents <business area>]\n" +
      "[-folder <folder>]\n" +
      "[-item_class <item class>]\n" +
      "[-hierarchy <hierarchy>]\n" +
      "[-function <PL-SQL function>]\n" +
      "[-summary <summary>]\n" +
      "[-workbook <workbook>]\n" +
      "[-asm_policy]\n" +
      "[-external_element <xml filename>]\n" +
      "[-all]\n" +
      "[-audit_info]\n" +
      "[-xml_workbooks]\n" +
      "[-set_created_by <creator name>]\n" +
      "[-set_updated_by <updator name>]\n" +
      "[-set_created_date <created date \"dd/MM/yyyy HH:mm:ss\" or 'sysdate'>]\n" +
      "[-set_updated_date <updated date \"dd/MM/yyyy HH:mm:ss\" or 'sysdate'>]\n" +
      "[-identifier]\n" +
      "[-wildcard]\n" +
      "[-log <log file name>]\n"},

     {"ExplainHelp",
      "\nHELP\n" +
      "-help\n" +
      "[<command line option>, <command line option>,...]\n" +
      "[-all]\n"},

     {"ExplainImport",
      "\nIMPORT\n" +
      "Connect operation (see CONNECT)\n" +
      "-import <.eex file name list>\n" +
      "[-import_rename_mode (values=rename_new | rename_old | do_not_import | refresh)]\n" +
      "[-keep_format_properties]\n" +
      "[-preserve_workbook_owner]\n" +
      "[-identifier]\n" +
      "[-auto_refresh]\n" +
      "[-auto_gen_name]\n" +
      "[-log <log file name>]\n" +
      "[-log_only]\n" +
      "[-failure_file <failure log file name>]\n"},

     {"ExplainRefreshBA",
      "\nREFRESH BUSINESS AREA\n" +
      "Connect operation (see CONNECT)\n" +
      "-refresh_business_area <business area>\n" +
      "[-user <username>]\n" +
      "[-source <source>]\n" +
      "[-identifier]\n" +
      "[-wildcard]\n" +
      "[-log <log file name>]\n" +
      "[-log_only]\n"},

     {"ExplainRefreshFolder",
      "\nREFRESH FOLDER\n" +
      "Connect operation (see CONNECT)\n" +
      "-refresh_folder <folder>\n" +
      "[-user <username>]\n" +
      "[-source <source>]\n" +
      "[-identifier]\n" +
      "[-wildcard]\n" +
      "[-log <log file name>]\n" +
      "[-log_only]\n"},

     {"ExplainRefreshSummary",
      "\nREFRESH SUMMARY\n" +
      "Connect operation (see CONNECT)\n" +
      "-refresh_summary <summary>\n" +
      "[-identifier]\n" +
      "[-wildcard]\n" +
      "[-log <log-file>]\n"},

     {"ExplainGrantPriv",
      "\nGRANT PRIVILEGE\n" +
      "Connect operation (see CONNECT)\n" +
      "-grant_privilege\n" +
      PRIVILEGE_OPTIONS},

     {"ExplainRevokePriv",
      "\nREVOKE PRIVILEGE\n" +
      "Connect operation (see CONNECT)\n" +
      "-revoke_privilege\n" +
      PRIVILEGE_OPTIONS},

     {"EulCommandLineCopyrightInfo",
      "Oracle Business Intelligence Discoverer EUL Command Line for Java - version {0}. Copyright (c) 2003, 2009, Oracle. All rights reserved."},

     {"NoHelpAvailable", "\nNo help available on {0}\n"},

     {"InvalidOption", "Invalid option - {0}"},
     {"IncompleteOption", "Incomplete option - {0}"},
     {"InvalidOptionMissingDependency", "Invalid option - cannot set {0} without setting {1}"},
     {"InvalidOptionMissingDependencyMulti", "Invalid option - cannot set {0} without setting one of {1}"},

     {"NoConnectString", "You must specify a connect string"},
     {"NoConnectionSpecified", "You must specify a connection to an EUL"},
     {"NotConnectedToEul", "No connection to an EUL has been established"},

     {"TaskCompleted", "Task completed."},
     {"TaskCompletedError", "Task completed with errors - see the log file for details."},
     {"TaskCompletedErrorNoLog", "Task completed with errors - specify a log file (using -log <log file name>) to see details of the errors."},

     {"StartTime", "Started {0}..."},
     {"EndTime", "Completed {0}."},
     {"EmptyLogFileName", "You must specify a name for the log file"},
     {"EmptyFailureFileName", "You must specify a name for the failure log file"},
     {"IOExceptionLog", "Error creating the log file - {0}"},
     {"IOExceptionCommandFile", "Error parsing the command file {0}"},
     {"IOExceptionExport", "Error creating the export file"},
     {"IOExceptionImpactAnalysis", "Error creating the impact analysis file"},
     {"NoCommandFile", "No command file specified"},

     {"CreateEulNoAppsUser", "No Apps user specified for the Apps EUL create operation"},
     {"CreateEulNoAppsPassword", "No Apps password specified for the Apps EUL create operation"},

     {"NoDeleteObjects", "Delete requested without specifying any objects to delete"},
     {"NoExportObjects", "Export requested without specifying any objects to export"},
     {"NoExportFile", "You must specify an export file"},
     {"NoImportFiles", "You must specify some .eex files to import"},
     {"NoRefreshObjects", "Refresh requested without specifying any folders or business areas to refresh"},
     {"NoRefreshSummaryObjects", "You must specify at least one summary to refresh"},
     {"NoPrivilegeObjects", "You must specify at least one privilege to grant/revoke"},
     {"NoPrivilegeUsersOrRoles", "You must specify at least one user or role to grant/revoke privileges to/from"},

     {"InvalidAggregate", "Invalid aggregate - {0}"},
     {"InvalidJoinType", "Invalid join option - {0}"},
     {"InvalidLovOption", "Invalid LOV option - {0}"},
     {"InvalidASMSpace", "Invalid ASM space entered - {0}. The ASM space must be numeric."},
     {"InvalidImportRenameMode", "Invalid import rename mode - {0}"},
     {"InvalidDateFormat", "Invalid date format - use 'dd/MM/yyyy HH:mm:ss'"},
     {"UnrecognisedPrivilege", "Unrecognised privilege - {0}"},

     {"InvalidIdentifierItem", "Item {0} not found. (The syntax for specifying items is <folder name>.<item name>)"},
     {"InvalidIdentifierCondition", "Condition {0} not found. (The syntax for specifying conditions is <folder name>.<condition name>)"},
     {"InvalidIdentifierParameter", "Parameter {0} not found. (The syntax for specifying parameters is <folder name>.<parameter name>)"},
     {"InvalidIdentifierDateHierNode", "Date hierarchy node {0} not found. (The syntax for specifying date hierarchy nodes is <date hierarchy name>.<node name>)"},
     {"InvalidIdentifierItemHierNode", "Item hierarchy node {0} not found. (The syntax for specifying item hierarchy nodes is <item hierarchy name>.<node name>)"},
     {"InvalidIdentifierHierNode", "Hierarchy node {0} not found. (The syntax for specifying hierarchy nodes is <hierarchy name>.<node name>)"},
     {"InvalidIdentifierBALink", "Business area link {0} not found. (The syntax for specifying business area links to folders is <business area name>.<folder name>)"},
     {"InvalidIdentifierFunArg", "Function argument {0} not found. (The syntax for specifying function arguments is <function name>.<argument name>)"}
};

    /**
     * ListResourceBundle calls this to get the rows it builds its key lookup from. The method
     * hands back the static array itself rather than a copy, so every instance of this bundle
     * serves the same table. Patterns are filled by position: InvalidOptionMissingDependency
     * formatted with "-a" and "-b" gives "Invalid option - cannot set -a without setting -b". When
     * a text goes through MessageFormat, single quotes act as quoting characters. In that case
     * 'sysdate' and 'dd/MM/yyyy HH:mm:ss' would print without their quotes, and a quote meant to
     * print has to be doubled.
     */
    public Object[][] getContents()
    {
        // The shared field is returned directly, so no table is built per call. The contents field
        // is also visible to the rest of the package, and any change made to the array or to one
        // of its rows alters the messages seen by every user of this class from then on.
        return contents;
    }
}
