/*
 * Supplies Korean-language text for the EUL command line: a help screen for each command-line
 * option, error and status messages, and message patterns with numbered placeholders. All of it
 * sits in one static two-column table of key/value pairs. The only method hands that table to the
 * ListResourceBundle machinery, which turns it into a lookup by key the first time any key is
 * requested. The bundle keeps no state beyond that table.
 */
package oracle.disco.eul.commandline;

import java.util.ListResourceBundle;

/**
 * Because the class name ends in _ko, ResourceBundle.getBundle picks it when the requested
 * locale's language is Korean. A key absent here is looked up in the parent bundle of the same
 * base name without a suffix. If no bundle in that chain has the key, MissingResourceException is
 * thrown. getBundle creates the class reflectively through its implicit public no-argument
 * constructor, so adding only constructors with parameters would make loading fail. Keys must
 * match the other locale variants exactly, since lookup is by exact string.
 */
public class EulCommandLineBundle_ko extends ListResourceBundle
{
    /**
     * Each inner array is one entry, with the String key at index 0 and the text at index 1. Row
     * order does not affect lookup because ListResourceBundle copies the rows into a map. That
     * copy has side effects: a repeated key keeps only the later row's value, a null key or value
     * throws NullPointerException at load time, and a non-String key throws ClassCastException.
     * The patterns are written in java.text.MessageFormat syntax. For example, formatting
     * DESC_OUTPUT_FORMAT with Locale and en_US gives "Locale    en_US".
     */
    static final Object [][] contents = {
    	{"ExplainCreateEUL",
      "\nCREATE EUL\n" +
      "접속 작업(CONNECT 참조)\n" +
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

     {"ExplainBulkLoad",
      "\nBULK LOAD\n" +
      "접속 작업(CONNECT 참조)\n" +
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
      "[-auto_summaries]\n"+
      "[-sort_folders]\n" +
      "[-sort_items]\n" +
      "[-log <log-file>]\n"},

     {"ExplainAll",
      "\n사용 가능한 명령행 옵션:\n" +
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
      "\n자세한 도움말을 보려면 -help를 원하는 옵션의 이름과 함께 사용하십시오.\n" +
      "예: -help refresh_business_area\n"
     },


     {"InvalidIdentifierParameter", "''{0}'' 매개변수를 찾을 수 없습니다. (매개변수를 지정하는 구문은 <폴더 이름>.<매개변수 이름>임)"},

     {"IncompleteOption", "불완전한 옵션 - ''{0}''"},

     {"ImpactAnalysis", "EUL 객체에 대한 영향 분석:"},

     {"InvalidASMSpace", "부적합한 ASM 공간 ''{0}''이(가) 입력되었습니다. ASM 공간은 숫자여야 합니다."},

     {"NoConnectString",                  "접속 문자열을 지정해야 함"},

     {"InvalidIdentifierDateHierNode", "날짜 계층 노드 ''{0}''을(를) 찾을 수 없습니다. (날짜 계층 노드를 지정하는 구문은 <날짜 계층 이름>.<노드 이름>임)"},

     {"EmptyFailureFileName", "오류 로그 파일 이름을 지정해야 합니다."},


     {"ExplainRefreshFolder",
      "\nREFRESH FOLDER\n" +
      "접속 작업(CONNECT 참조)\n" +
      "-refresh_folder <folder>\n" +
      "[-user <username>]\n" +
      "[-source <source>]\n" +
      "[-identifier]\n" +
      "[-wildcard]\n" +
      "[-log <log file name>]\n" +
      "[-log_only]\n"
    },

     {"IOExceptionExport",
      "익스포트 파일을 생성하는 중 오류 발생"},

     {"IOExceptionCommandFile",
      "명령 파일 ''{0}''의 구문을 분석하는 중 오류 발생"},

     {"TaskCompletedError",
      "오류와 함께 명령이 완료됨 - 자세한 내용은 로그 파일을 참조하십시오."},

     {"CreateEulNoAppsUser",
      "Apps EUL 생성 작업에 대해 지정된 Apps 사용자 없음"},

     {"InvalidGatewayType", "부적합한 게이트웨이 유형 - ''{0}''"},

     {"EndTime", "{0}이(가) 완료되었습니다."},

     {"EmptyLogFileName", "로그 파일에 대한 이름을 지정해야 함"},

     {"ExplainRefreshBA",
      "\nREFRESH BUSINESS AREA\n" +
      "접속 작업(CONNECT 참조)\n" +
      "-refresh_business_area <business area>\n" +
      "[-user <username>]\n" +
      "[-source <source>]\n" +
      "[-identifier]\n" +
      "[-wildcard]\n" +
      "[-log <log file name>]\n" +
      "[-log_only]\n"
    },

     {"ExplainCommandFile",
      "\nCOMMAND FILE\n" +
      "-cmdfile <command file name>\n" +
      "[-character_set_encoding <character set>]\n"
    },

     {"TaskCompletedErrorNoLog",
      "오류와 함께 명령이 완료됨 - 로그 파일(-log <log file name> 사용)을 지정하여 오류에 대한 자세한 내용을 참조하십시오."},

     {"TaskCompleted",
      "명령이 완료되었습니다."},

     {"NoExportFile", "익스포트 파일을 지정해야 함"},

     {"UnrecognisedPrivilege", "알 수 없는 권한 - ''{0}''"},

     {"ExplainDelete",
      "\nDELETE\n" +
      "접속 작업(CONNECT 참조)\n" +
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
      "[-log_only]\n"
    },

      {"InvalidOptionMissingDependency",
          "부적합한 옵션 - {1}을(를) 설정하지 않은 채 {0}을(를) 설정할 수 없음"
      },

    {"USAGE",
      "사용법: java [-java 옵션] oracle.disco.DiscoApplet [Discoverer 매개변수]\n" +
      "여기서 Discoverer 매개변수는 =으로 구분된 이름/값 쌍 목록임\n" +
      "예: Locale=en_US\n" +
      "사용 가능한 매개변수:\n"
    },

    {"NotConnectedToEul",
      "EUL에 대해 설정된 접속 없음"
    },

    {"StartTime", "{0} 시작됨..."},

    {"InvalidJoinType", "부적합한 조인 옵션 - ''{0}''"},

     {"InvalidIdentifierItemHierNode", "항목 계층 노드 ''{0}''을(를) 찾을 수 없습니다. (항목 계층 노드를 지정하는 구문은 <항목 계층 이름>.<노드 이름>임)"},

    {"ExplainRefreshSummary",
      "\nREFRESH SUMMARY\n" +
      "접속 작업(CONNECT 참조)\n" +
      "-refresh_summary <요약>\n" +
      "[-identifier]\n" +
      "[-wildcard]\n" +
      "[-log <로그 파일>]\n"
    },

     {"InvalidIdentifierCondition", "''{0}'' 조건을 찾을 수 없습니다. (조건을 지정하는 구문은 <폴더 이름>.<조건 이름>임)"},

     {"IOExceptionImpactAnalysis",
      "영향 분석 파일을 생성하는 중 오류 발생"},

     {"NoRequestsSpecified", "요청을 지정해야 함"},

    {"ExplainDeleteEUL",
      "\nDELETE EUL\n" +
      "접속 작업(CONNECT 참조)\n" +
      "-delete_eul\n" +
      "[-log <log-file>]\n"
    },

    {"ExplainASM",
      "\nASM\n" +
      "접속 작업(CONNECT 참조)\n" +
      "-asm\n" +
      "[-asm_space <space>]\n" +
      "[-asm_tablespace <tablespace>]\n" +
      "[-log <log-file>]\n"
    },

    {"ExplainGrantPriv",
      "\nGRANT PRIVILEGE\n" +
      "접속 작업(CONNECT 참조)\n" +
      "-grant_privilege\n" +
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
      "[-log <log file name>]\n"
    },

      {"InvalidOptionMissingDependencyMulti", "부적합한 옵션 - {1} 중 하나를 설정하지 않은 채 {0}을(를) 설정할 수 없음"},

    {"InvalidAggregate", "부적합한 합계 - ''{0}''"},

    {"ExplainExport",
      "\nEXPORT\n" +
      "접속 작업(CONNECT 참조)\n" +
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
      "[-set_updated_date <updated date \"dd/MM/yyyy HH:mm:ss\" 또는 'sysdate'>]\n" +
      "[-identifier]\n" +
      "[-wildcard]\n" +
      "[-log <log file name>]\n"},

     {"NoCommandFile", "지정된 명령 파일 없음"},

     {"IOExceptionLog",
      "로그 파일을 생성하는 중 오류 발생 - ''{0}''"},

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
      "[-apps_fndnam_password <fndnam_pw>]\n"
    },

     {"NoPrivilegeUsersOrRoles",
      "권한을 부여/취소할 사용자 또는 롤을 적어도 하나 지정해야 함"},

    {"ExplainImport",
      "\nIMPORT\n" +
      "접속 작업(CONNECT 참조)\n" +
      "-import <.eex file name list>\n" +
      "[-import_rename_mode (values=rename_new | rename_old | do_not_import | refresh)]\n" +
      "[-keep_format_properties]\n" +
      "[-preserve_workbook_owner]\n" +
      "[-identifier]\n" +
      "[-auto_refresh]\n" +
      "[-auto_gen_name]\n" +
      "[-log <log file name>]\n" +
      "[-log_only]\n" +
      "[-failure_file <failure log file name>]\n"
    },

     {"NoPrivilegeObjects",
      "부여/취소할 권한을 적어도 하나 지정해야 함"},

     { "InvalidOption",
      "부적합한 옵션 - ''{0}''"},

     {"CreateEulNoAppsPassword",
      "Apps EUL 생성 작업에 대해 지정된 Apps 비밀번호 없음"},

    {"NoImportFiles", "임포트할 .eex 파일을 지정해야 함"},

     {"InvalidIdentifierBALink", "업무 영역 링크 ''{0}''을(를) 찾을 수 없습니다. (폴더에 대한 업무 영역 링크를 지정하는 구문은 <업무 영역 이름>.<폴더 이름>임)"},

     {"InvalidIdentifierHierNode", "계층 노드 ''{0}''을(를) 찾을 수 없습니다. (계층 노드를 지정하는 구문은 <계층 이름>.<노드 이름>임)"},

     {"DESC_OUTPUT_FORMAT",
       "{0}    {1}"
    },

     {"ExplainRevokePriv",
      "\nREVOKE PRIVILEGE\n" +
      "접속 작업(CONNECT 참조)\n" +
      "-revoke_privilege\n" +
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
      "[-log <log file name>]\n"
    },

     {"InvalidLovOption", "부적합한 LOV 옵션 - ''{0}''"},

     {"NoConnectionSpecified", "EUL에 대한 접속을 지정해야 함"},

     {"NoDeleteObjects",
       "삭제할 객체를 지정하지 않은 채 삭제가 요청됨"},

     {"InvalidIdentifierItem", "''{0}'' 항목을 찾을 수 없습니다. (항목을 지정하는 구문은 <폴더 이름>.<항목 이름>임)"},

     {"NoHelpAvailable",
      "\n{0}에서 사용할 수 있는 도움말 없음\n"},

     {"InvalidDateFormat",
      "부적합한 날짜 형식 - 'YYYY/MM/DD HH:mm:ss' 사용"},

      {"InvalidImportRenameMode",
      "부적합한 임포트 이름 바꾸기 모드 ''{0}''"},

     {"EulCommandLineCopyrightInfo",
      "Oracle Business Intelligence Discoverer EUL Command Line for Java - 버전 {0}. Copyright (c) 2003, 2009, Oracle. All rights reserved."},

     {"InvalidIdentifierFunArg", "함수 인수 ''{0}''을(를) 찾을 수 없습니다. (함수 인수를 지정하는 구문은 <함수 이름>.<인수 이름>임)"},

     {"NoExportObjects", "익스포트할 객체가 지정되지 않은 채 익스포트가 요청됨"},

     {"NoRefreshSummaryObjects", "새로 고칠 요약을 적어도 하나 지정해야 함"},

    {"ExplainHelp",
      "\nHELP\n" +
      "-help\n" +
      "[<명령행 옵션>, <명령행 옵션>,...]\n" +
      "[-all]\n"
    },

     {"NoRefreshObjects",
       "새로 고칠 폴더나 업무 영역이 지정되지 않은 채 새로 고침이 요청됨"}
  };

    /**
     * ListResourceBundle calls this lazily, the first time a key or the key set is requested from
     * an instance, and builds that instance's map from the rows it returns. After that the
     * instance answers from its map alone. Rows changed later are not seen by a bundle that has
     * already loaded, though a new instance would read them. In MessageFormat syntax a doubled
     * quote prints as one quote. So InvalidOption formatted with the argument -foo shows -foo
     * wrapped in single quotes after the Korean text.
     */
    @Override
    public Object[][] getContents() {
        // The shared static array itself is returned, not a copy, so every instance of this bundle
        // reads the same rows. Any code that writes into the array before a bundle loads changes
        // what that bundle serves. To add a message, add a row of exactly two elements: a row with
        // only one element throws ArrayIndexOutOfBoundsException while the map is built. The help
        // texts start with a line break, so printed help begins with a blank line, and their
        // option lists end with one too.
        return contents;
    }
}
