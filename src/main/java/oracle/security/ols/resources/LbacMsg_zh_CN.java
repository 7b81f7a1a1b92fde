/*
 * Supplies Simplified Chinese text for the same message keys, which ResourceBundle.getBundle loads
 * for the zh_CN locale by matching the class name's suffix against the shared base name. The
 * contents table holds every key and value. getContents passes it to ListResourceBundle, which
 * builds its lookup map from it once and then serves getString calls. For any key missing here,
 * the lookup falls back to less specific bundles.
 */
package oracle.security.ols.resources;

import java.util.ListResourceBundle;

/**
 * This class must remain public with the implicit no-argument constructor so that getBundle can
 * create it by reflection.
 */
public class LbacMsg_zh_CN extends ListResourceBundle {
   /**
    * The pairs follow the same order and keys as the other language bundles, so a key added to one
    * belongs in each, and no element may be null. When a key such as POPULATE_ADMINS repeats, the
    * later value stays in the lookup map, and here it matches the earlier one. Several values keep
    * a trailing space after the colon or after the text, and that space is part of the returned
    * string.
    */
   static final Object[][] contents= {
      //
      // Errors - tag numerals
      //
      { "TAG_ALREADY_IN_USE", "数字标记已在使用中。"},
      { "LEVEL_TAG_IN_USE", "此策略已在使用级别的数字标记。"},
      { "COMP_TAG_IN_USE", "此策略已在使用类别的数字标记。"},
      { "GROUP_TAG_IN_USE", "此策略已在使用组的数字标记。"},

      //
      // Errors - long names
      //
      { "LEVEL_LONGNAME_IN_USE", "此策略已在使用级别的长名称。"},
      { "COMPARTMENT_LONGNAME_IN_USE", "此策略已在使用类别的长名称。"},
      { "GROUP_LONGNAME_IN_USE", "此策略已在使用组的长名称。"},

      //
      // Errors - short names
      //
      { "LEVEL_SHORTNAME_IN_USE", "此策略已在使用级别的简称。"},
      { "COMPARTMENT_SHORTNAME_IN_USE", "此策略已在使用类别的简称。"},
      { "GROUP_SHORTNAME_IN_USE", "此策略已在使用组的简称。"},
      { "INVALID_OPTIONS", "一个或多个指定的选项无效。"},
      { "INVALID_PRIVILEGES", "一个或多个指定的权限无效。"},
      { "LABCOMPS_NOTFOUND", "一个或多个指定的标签组件无效。"},
      { "INVALID_LABCOMPS", "数据标签中的标签组件无效。"},
      { "NO_LEVEL_DEFINED", "没有已定义的级别。"},
      { "CREATE_POLICY", "创建策略"},
      { "CREATE_LEVEL", "创建级别"},
      { "CREATE_COMP", "创建类别"},
      { "CREATE_GROUP", "创建组 "},
      { "CREATE_LABEL", "创建标签"},
      { "SET_USER_LABELS", "为以下对象设置用户标签"},
      { "SET_USER_PRIVS", "为以下对象设置用户权限"},
      { "SET_AUDIT", "设置审计选项"},
      { "INVALID_AUDIT_OPTIONS", "一个或多个指定的审计选项无效。"},
      { "INVALID_AUDIT_OPTIONTYPES", "一个或多个指定的审计选项类型无效。"},
      { "INVALID_AUDIT_SUCCESSTYPES", "一个或多个指定的审计成功类型无效。"},
      { "SET_DEFREAD_LABEL", "设置用户默认读标签"},
      { "SET_DEFROW_LABEL", "设置用户默认行标签"},

      //
      // invalid fields
      //
      { "INVALID_POLICY_NAME", "策略名称无效。"},
      { "INVALID_COLUMN_NAME", "策略列名称无效。"},
      { "INVALID_SHORT_NAME", "标签组件的简称无效。"},
      { "INVALID_LONG_NAME", "标签组件的长名称无效。"},

      { "INVALID_MAXREAD_LABEL", "最大读标签数无效。"},
      { "INVALID_MAXWRITE_LABEL", "最大写标签数无效。"},
      { "INVALID_MINWRITE_LABEL", "最小写标签数无效。"},
      { "INVALID_DEFREAD_LABEL", "默认读标签无效。"},
      { "INVALID_DEFROW_LABEL", "默认行标签无效。"},

      { "LEVEL_IN_USE", "该级别正在使用中。"},
      { "COMP_IN_USE", "该类别正在使用中。"},
      { "GROUP_IN_USE", "该组正在使用中。 "},
      { "MAXREAD_LABEL", "最大读标签数: "},
      { "MAXWRITE_LABEL", "最大写标签数: "},
      { "MINWRITE_LABEL", "最小写标签数: "},
      { "DEFREAD_LABEL", "默认读标签: "},
      { "DEFROW_LABEL", "默认行标签: "},
      { "PRIVILEGES", "权限: "},
      { "UNIQUEMEMBER", "uniqueMember: "},
      { "DROP_POLICY", "删除策略"},
      { "INVALID_PARENT_GROUP", "父组无效。"},
      { "SPECIFY_PARENT", "指定父对象名称或选项以清除父对象。"},
      { "POPULATE_ADMINS", "添加策略管理员"},
      { "DUPLICATE_LABEL", "标签字符串已存在。"},
      { "INVALID_TAG", "数字标记无效。"},
      { "INVALID_PARENT_GROUP", "父组无效。"},

      { "DROP_POLICY_METADATA", "删除策略的策略元数据"},
      { "REPEATED_OPTION", "重复的策略选项"},
      { "DROP_POLICY_METADATA", "删除策略的策略元数据"},
      { "POPULATE_ADMINS", "添加策略管理员"},
      { "DUPLICATE_COLUMN", "列正用于其它策略中。"},
      { "POLICY_NOT_FOUND", "策略不存在"},
      { "PROFILE_NOT_FOUND", "概要文件不存在"},
      { "INVALID_LABEL_VALUE", "标签值无效"},
      { "MISSING_ARGUMENT", "缺失参数"},
      { "POLICY_IN_USE", "策略正在使用中"},
      { "POLICY_ALREADY_EXISTS", "策略已存在"},
      { "PROFILE_ALREADY_EXISTS", "概要文件已存在"},
      { "USER_ALREADY_EXISTS", "用户已存在于概要文件中"},
      { "USER_ALREADY_ADMIN", "用户已是此策略的管理员"},
      { "USER_ALREADY_POLCREATOR", "用户已是策略创建者"},
      { "USER_NOT_FOUND", "用户不存在"},
      { "NO_PARENT_GROUP_SUPPORT", "INVERSE_GROUP 策略选项不支持父组"},
      { "INVALID_PROFILE", "无效的概要文件"},
      { "CREATE_PROFILE", "创建概要文件"},
      { "OPERATION_UNSUPPORTED_IN_OIDVERSION", "操作在此版本的 OID 中不受支持"},
      { "REALM_DOESNOT_EXIST", "不存在具有给定 DN 的领域"},
      { "SPECIFY_REALM", "请指定领域的 DN"},
   };

   /**
    * The base class calls this once, when it first needs its lookup map.
    */
   @Override
   public Object[][] getContents( ) {
      // This hands over the static array without copying it.
      return( contents);
   }


}

//   Local Variables:
//     Mode: java
//   End:
//
// eof
