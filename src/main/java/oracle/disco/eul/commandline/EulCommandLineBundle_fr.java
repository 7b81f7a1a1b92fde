/*
 * Supplies the French text for the command-line tool's error messages, status lines and help
 * pages, as a table of key/value pairs that java.util.ResourceBundle can serve. The class holds no
 * logic of its own. getContents hands the table to the inherited ListResourceBundle, which maps
 * each String key to its text when a value is first asked for. Values that contain {0} or {1} are
 * patterns whose placeholders a caller fills in argument order, for example with
 * java.text.MessageFormat. A key here must be spelt exactly as the calling code spells it, because
 * lookup matches the whole key string.
 */
package oracle.disco.eul.commandline;

import java.util.ListResourceBundle;

/**
 * The _fr suffix follows the ResourceBundle naming rule, so ResourceBundle.getBundle picks this
 * class for a French locale when given the base name without the suffix. A key that is absent from
 * this table is then searched for in the parent bundles of the chain that getBundle builds. The
 * class has no instance fields, so every instance serves the same table.
 */
public class EulCommandLineBundle_fr extends ListResourceBundle
{
  /**
   * Each row is a pair: the key, which ListResourceBundle requires to be a String, then the French
   * text. In every row that has a placeholder and an apostrophe, the apostrophe is written as two
   * quotes, because MessageFormat treats a lone quote as the start of quoted text. For example,
   * InvalidASMSpace formatted with {0}=abc gives "Espace ASM non valide saisi : abc. L'espace ASM
   * doit être numérique." The help rows embed \n and \t, so one string prints as a multi-line
   * indented page, and the leading and trailing \n leave a blank line around it.
   */
  static final Object[][] contents =
  {
     {"InvalidOption", "Option non valide - {0}"},
     {"IncompleteOption", "Option incomplète - {0}"},
     {"NoConnectString", "Vous devez indiquer une chaîne de connexion"},
     {"NoConnectionSpecified", "Vous devez indiquer une connexion à une couche EUL"},
     {"NotConnectedToEul", "Aucune connexion n'a été établie avec une couche EUL"},
     {"NoCommandFile", "Aucun fichier de commandes indiqué"},
     {"IOExceptionCommandFile", "Erreur lors de l''analyse du fichier de commandes {0}"},
     {"IOExceptionLog", "Erreur lors de la création du fichier journal - {0}"},
     {"IOExceptionExport", "Erreur lors de la création du fichier d'export"},
     {"IOExceptionImpactAnalysis", "Erreur lors de la création du fichier d'analyse d'impact"},
     {"InvalidOptionMissingDependency", "Option non valide - Impossible de définir {0} sans paramétrer {1}"},
     {"InvalidOptionMissingDependencyMulti", "Option non valide - Impossible de définir {0} sans paramétrer un élément de {1}"},
     {"NoDeleteObjects", "Demande de suppression sans indication d'objets à supprimer"},
     {"NoImportFiles", "Vous devez indiquer des fichiers .exe à importer"},
     {"NoExportObjects", "Demande d'export sans indication d'objets à exporter"},
     {"NoExportFile", "Vous devez indiquer un fichier d'export"},
     {"NoRefreshObjects", "Demande de régénération sans indication de dossiers ou d'entités à régénérer"},
     {"NoRefreshSummaryObjects", "Vous devez indiquer au moins un récapitulatif à régénérer"},
     {"EmptyLogFileName", "Vous devez indiquer le nom du fichier journal"},
     {"EmptyFailureFileName", "Indiquez le nom du fichier journal d'échec"},
     {"InvalidLovOption", "Option de liste de valeurs non valide - {0}"},
     {"InvalidAggregate", "Agrégat non valide - {0}"},
     {"InvalidJoinType", "Option de jointure non valide - {0}"},
     {"InvalidGatewayType", "Type de passerelle non valide - {0}"},
     {"InvalidImportRenameMode", "Mode d''attribution d''un nouveau nom à l''import non valide ({0})"},
     {"InvalidIdentifierDateHierNode", "Noeud de hiérarchie de dates {0} introuvable. (Syntaxe permettant d''indiquer des noeuds de hiérarchie de dates : <nom hiérarchie dates>.<nom noeud>)"},
     {"InvalidIdentifierParameter", "Paramètre {0} introuvable. (Syntaxe permettant d''indiquer des paramètres : <nom dossier>.<nom paramètre>)"},
     {"InvalidIdentifierItemHierNode", "Noeud de hiérarchie d''éléments {0} introuvable. (Syntaxe permettant d''indiquer des noeuds de hiérarchie d''éléments : <nom hiérarchie éléments>.<nom noeud>)"},
     {"InvalidIdentifierItem", "Elément {0} introuvable. (Syntaxe permettant d''indiquer des éléments : <nom dossier>.<nom élément>)"},
     {"InvalidIdentifierBALink", "Lien d''entité {0} introuvable. (Syntaxe permettant d''indiquer des liens d''entité vers des dossiers : <nom entité>.<nom dossier>)"},
     {"InvalidIdentifierCondition", "Condition {0} introuvable. (Syntaxe permettant d''indiquer des conditions : <nom dossier>.<nom condition>)"},
     {"InvalidIdentifierFunArg", "Argument de fonction {0} introuvable. (Syntaxe permettant d''indiquer des arguments de fonction : <nom fonction>.<nom argument>)"},
     {"InvalidIdentifierHierNode", "Noeud de hiérarchie {0} introuvable. (Syntaxe permettant d''indiquer des noeuds de hiérarchie : <nom hiérarchie>.<nom noeud>)"},
     {"InvalidASMSpace", "Espace ASM non valide saisi : {0}. L''espace ASM doit être numérique."},
     {"InvalidDateFormat", "Format de date non valide - Utilisez le format 'dd/MM/yyyy HH:mm:ss'"},
     {"NoPrivilegeObjects", "Vous devez indiquer au moins un privilège à accorder/révoquer"},
     {"NoPrivilegeUsersOrRoles", "Vous devez indiquer au moins un utilisateur ou rôle pour lequel accorder/révoquer des privilèges"},
     {"NoRequestsSpecified", "Vous devez indiquer une demande"},
     {"UnrecognisedPrivilege", "Privilège non reconnu - {0}"},
     {"CreateEulNoAppsUser", "Aucun utilisateur Apps indiqué pour l'opération de création de la couche EUL Apps"},
     {"CreateEulNoAppsPassword", "Aucun mot de passe Apps indiqué pour l'opération de création de la couche EUL Apps"},
     {"DESC_OUTPUT_FORMAT", "{0}    {1}"},
     {"TaskCompletedError", "Commande terminée avec des erreurs - voir le fichier journal pour plus de détails."},
     {"TaskCompleted", "Commande exécutée."},
     {"TaskCompletedErrorNoLog", "Commande terminée avec des erreurs - indiquez un fichier journal (en utilisant -log <nom du journal>) pour consulter les détails des erreurs."},
     {"ImpactAnalysis", "Analyse d'impact pour les objets EUL :"},
     {"StartTime", "Démarré à {0}."},
     {"EndTime", "Terminé à {0}."},
     {"NoHelpAvailable", "\nAucune aide disponible sur {0}\n"},
     {"ExplainAll", "\nLes options de ligne de commande suivantes sont disponibles :\n-asm\n-load\n-cmdfile\n-connect\n-create_eul\n-delete\n-delete_eul\n-export\n-import\n-refresh_business_area\n-refresh_folder\n-refresh_summary\n-grant_privilege\n-revoke_privilege\n\nPour obtenir une aide plus détaillée, utilisez -help avec le nom de l'option qui vous intéresse\nexemple : -help refresh_business_area\n"},
     {"ExplainConnect", "\nCONNECT\n-connect <id_util>/<mot_passe>[@<nom_BdD>]\n[-eul <couche_eul>]\n[-auto_upgrade]\n[-apps_user]\n[-apps_responsibility <responsabilité>]\n[-apps_gwuid <gwuid>]\n[-apps_fndnam <fndnam>]\n[-apps_security_group <groupe_sécurité>]\n[-apps_fndnam_password <mot_passe_fndnam>]\n"},
     {"ExplainBulkLoad", "\nBULK LOAD\nOpération de connexion (voir CONNECT)\n-load <bus-area>\n[-aggregate <aggregate>] (values = sum | max | min | avg | count | detail)\n[-capitalize] \n[-date_hierarchy <date-hier>]\n[-db_link <db-link>]\n[-description <descript>]\n[-join <join-policy>] (values = primary_key | column_name | none)\n[-lov <lov1>[, <lov2>, ...]] (values = char | integer | decimal | date | key)\n[-object <obj-name>] \n[-remove_prefix]\n[-replace_blanks]\n[-source <source>]\n[-user <userid>]\n[-auto_summaries]\n[-sort_folders]\n[-sort_items]\n[-log <log-file>]\n"},
     {"ExplainCommandFile", "\nCOMMAND FILE\n-cmdfile <command file name>\n[-character_set_encoding <character set>]\n"},
     {"ExplainCreateEUL", "\nCREATE EUL\nOpération de connexion (voir CONNECT)\n-create_eul\n[-user <propriétaire>]\n[-password <mot_passe_propriétaire>]\n[-default_tablespace <nom_tablespace_défaut>]\n[-temporary_tablespace <nom_tablespace_temporaire>]\n[-private]\n[-overwrite]\n[-apps_mode]\n[-apps_grant_details <nom_utilisateur/mot_passe_fnd>]\n[-eul_language <langage eul>]\n[-log <fichier-journal>]\n"},
     {"ExplainDelete", "\nDELETE\nOpération de connexion (voir CONNECT)\n-delete\n[-business_area <entité>]\n[-business_area_and_contents <entité>]\n[-ba_link <entité>.<dossier>]\n[-folder <dossier>]\n[-item <dossier>.<élément>]\n[-condition <dossier>.<condition>]\n[-join <jointure>]\n[-item_class <classe_éléments>]\n[-hierarchy <hiérarchie>]\n[-hier_node <hiérarchie>.<noeud de hiérarchie>]\n[-function <fonction PL-SQL>]\n[-summary <récapitulatif>]\n[-asm_policy]\n[-workbook <classeur>]\n[-identifier]\n[-wildcard]\n[-log <nom fichier journal>]\n[-log_only]\n"},
     {"ExplainDeleteEUL", "\nDELETE EUL\nOpération de connexion (voir CONNECT)\n-delete_eul\n[-log <fichier-journal>]\n"},
     {"ExplainExport", "\nEXPORT\nOpération de connexion (voir CONNECT)\n-export <.eex file name>\n[-business_area <business_area>]\n[-business_area_and_contents <business area>]\n[-folder <folder>]\n[-item_class <item class>]\n[-hierarchy <hierarchy>]\n[-function <PL-SQL function>]\n[-summary <summary>]\n[-workbook <workbook>]\n[-asm_policy]\n[-external_element <xml filename>]\n[-all]\n[-audit_info]\n[-xml_workbooks]\n[-set_created_by <creator name>]\n[-set_updated_by <updator name>]\n[-set_created_date <created date \"dd/MM/yyyy HH:mm:ss\" ou 'sysdate'>]\n[-set_updated_date <updated date \"dd/MM/yyyy HH:mm:ss\" ou 'sysdate'>]\n[-identifier]\n[-wildcard]\n[-log <log file name>]\n"},
     {"ExplainASM", "\nASM\nOpération de connexion (voir CONNECT)\n-asm\n[-asm_space <espace>]\n[-asm_tablespace <tablespace>]\n[-log <fichier-journal>]\n"},
     {"ExplainImport", "\nIMPORT\nOpération de connexion (voir CONNECT)\n-import <.eex file name list>\n[-import_rename_mode (values=rename_new | rename_old | do_not_import | refresh)]\n[-keep_format_properties]\n[-preserve_workbook_owner]\n[-identifier]\n[-auto_refresh]\n[-auto_gen_name]\n[-log <log file name>]\n[-log_only]\n[-failure_file <failure log file name>]\n"},
     {"ExplainGrantPriv", "\nGRANT PRIVILEGE\nOpération de connexion (voir CONNECT)\n-grant_privilege\n[-user <user>]\n[-role <role>]\n[-business_area_access <business_area>]\n[-business_area_admin_access <business_area>]\n[-workbook_access <workbook>]\n[-privilege <privilege>] (values = \n\tadministration\n\tuser_edition\n\tformat_business_area\n\tcreate_edit_business_area\n\tcreate_summaries\n\tset_privilege\n\tmanage_scheduled_workbooks\n\tcreate_edit_query\n\tcollect_qpp\n\titem_drill\n\tdrill_out\n\tgrant_workbook\n\tschedule_workbook\n\tsave_workbook_database\n\tall_admin_privs\n\tall_user_privs)\n[-identifier]\n[-wildcard]\n[-log <log file name>]\n"},
     {"ExplainRefreshBA", "\nREFRESH BUSINESS AREA\nOpération de connexion (voir CONNECT)\n-refresh_business_area <entité>\n[-user <nom utilisateur>]\n[-source <source>]\n[-identifier]\n[-wildcard]\n[-log <nom fichier journal>]\n[-log_only]\n"},
     {"ExplainRefreshFolder", "\nREFRESH FOLDER\nOpération de connexion (voir CONNECT)\n-refresh_folder <dossier>\n[-user <nom utilisateur>]\n[-source <source>]\n[-identifier]\n[-wildcard]\n[-log <nom fichier journal>]\n[-log_only]\n"},
     {"ExplainRefreshSummary", "\nREFRESH SUMMARY\nOpération de connexion (voir CONNECT)\n-refresh_summary <récapitulatif>\n[-identifier]\n[-wildcard]\n[-log <fichier-journal>]\n"},
     {"ExplainRevokePriv", "\nREVOKE PRIVILEGE\nOpération de connexion (voir CONNECT)\n-revoke_privilege\n[-user <user>]\n[-role <role>]\n[-business_area_access <business_area>]\n[-business_area_admin_access <business_area>]\n[-workbook_access <workbook>]\n[-privilege <privilege>] (values = \n\tadministration\n\tuser_edition\n\tformat_business_area\n\tcreate_edit_business_area\n\tcreate_summaries\n\tset_privilege\n\tmanage_scheduled_workbooks\n\tcreate_edit_query\n\tcollect_qpp\n\titem_drill\n\tdrill_out\n\tgrant_workbook\n\tschedule_workbook\n\tsave_workbook_database\n\tall_admin_privs\n\tall_user_privs)\n[-identifier]\n[-wildcard]\n[-log <log file name>]\n"},
     {"ExplainHelp", "\nHELP\n-help\n[<option ligne commande>, <option ligne commande>,...]\n[-all]\n"},

     {"EulCommandLineCopyrightInfo", "Oracle Business Intelligence Discoverer EUL Command Line for Java - version {0}. Copyright © 2003, 2009, Oracle. Tous droits réservés."},
     {"USAGE", "syntaxe java [-java options] oracle.disco.DiscoApplet [paramètres Discoverer]\noù les paramètres Discoverer correspondent à une liste de paires nom/valeur\n séparées par =\nExemple : Locale=en_US\nParamètres disponibles :\n"},

  };

  /**
   * ListResourceBundle calls this when it first needs a value and builds its own key map from the
   * returned rows. A row's key and value are therefore read from this table at that point rather
   * than on each lookup. Any key or text edit must happen in the static initializer above, since
   * this method adds nothing and filters nothing.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static table itself rather than a copy, so every call and every instance sees
    // the same array object. Formatting InvalidOptionMissingDependency with {0}=-user and
    // {1}=-password gives "Option non valide - Impossible de définir -user sans paramétrer
    // -password", which shows that the first argument always lands in {0} whatever the word order
    // of the French sentence. DESC_OUTPUT_FORMAT with {0}=-log and {1}=text gives "-log    text",
    // joining the two values with exactly four spaces. StartTime and EndTime each wrap a single
    // value between fixed words and a final full stop.
    return contents;
  }
}
