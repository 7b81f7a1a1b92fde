/*
 * Supplies locale-specific message text for the zh_TW locale through the standard Java
 * ResourceBundle mechanism, mapping fixed string keys to the text of errors, captions and prompts.
 * A static two-column table pairs each key with its text. getContents hands that table to
 * ListResourceBundle, which builds its own lookup map from it on first use. Callers normally reach
 * it through ResourceBundle.getBundle with a zh_TW locale followed by getString with a key, so no
 * code here runs until a lookup is made. Keys absent from the table are resolved through the
 * bundle's parent chain, if one exists.
 */
package oracle.security.ols.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by joining the base name and the locale suffix, so
 * renaming the class or moving its package stops zh_TW lookups from finding it, and they fall back
 * to a parent bundle instead. Extending ListResourceBundle means getContents is the only override
 * required. handleGetObject and getKeys are inherited and served from a map the base class builds
 * from the returned table. The class must stay public with a usable no-argument constructor, here
 * the implicit one, because getBundle instantiates it reflectively.
 */
public class LbacMsg_zh_TW extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this, normally not application code, the first time any key is looked
   * up on an instance. It then copies each pair into a map and does not call it again for that
   * instance. Each row must hold a String key at index 0 and a non-null value at index 1. A null
   * key or value makes the base class throw NullPointerException while loading, so every lookup on
   * the bundle fails, not just the one for the bad row.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every instance of the bundle reads
    // the same rows. For example, getString("INVALID_TAG") is answered from the map built out of
    // this array and yields that row's text exactly as written. A key with no row here yields
    // whatever a parent bundle supplies, or a MissingResourceException if none has it.
    return contents;
  }

  /**
   * Rows follow no required order, because lookups go through the map and not by position, so new
   * rows may be added anywhere. The compiler turns Unicode escapes into characters before parsing,
   * so the source file's encoding does not affect the text. Pieces joined with + are constant
   * expressions folded into one string at compile time. Trailing spaces and ": " endings are part
   * of the returned text. INVALID_PARENT_GROUP, DROP_POLICY_METADATA and POPULATE_ADMINS each
   * appear twice. The map keeps the later row, but each pair carries identical text, so the result
   * is the same.
   */
  static final Object[][] contents = {
                                      { 
					"TAG_ALREADY_IN_USE", 
					"\u300c\u6578\u503c\u6a19\u8a18\u300d\u5df2\u7d93\u5728\u4f7f\u7528\u4e2d." 
				      },
                                      { 
					"LEVEL_TAG_IN_USE", 
					"\u6b64\u539f\u5247\u5df2\u7d93\u5728\u4f7f\u7528\u300c\u5c64" +
					"\u6b21\u300d\u7684\u300c\u6578\u503c\u6a19\u8a18\u300d." 
				      },
                                      { 
					"COMP_TAG_IN_USE", 
					"\u6b64\u539f\u5247\u5df2\u7d93\u5728\u4f7f\u7528\u300c\u9593" +
					"\u9694\u300d\u7684\u300c\u6578\u503c\u6a19\u8a18\u300d." 
				      },
                                      { 
					"GROUP_TAG_IN_USE", 
					"\u6b64\u539f\u5247\u5df2\u7d93\u5728\u4f7f\u7528\u300c\u7fa4" +
					"\u7d44\u300d\u7684\u300c\u6578\u503c\u6a19\u8a18\u300d." 
				      },
                                      { 
					"LEVEL_LONGNAME_IN_USE", 
					"\u6b64\u539f\u5247\u5df2\u7d93\u5728\u4f7f\u7528\u5c64\u6b21" +
					"\u7684\u300c\u5b8c\u6574\u540d\u7a31\u300d." 
				      },
                                      { 
					"COMPARTMENT_LONGNAME_IN_USE", 
					"\u6b64\u539f\u5247\u5df2\u7d93\u5728\u4f7f\u7528\u9593\u9694" +
					"\u7684\u300c\u5b8c\u6574\u540d\u7a31\u300d."	
				      },
                                      {
                                       "GROUP_LONGNAME_IN_USE",
                                       "\u6b64\u539f\u5247\u5df2\u7d93\u5728\u4f7f\u7528\u7fa4\u7d44\u7684" + 
				       "\u300c\u5b8c\u6574\u540d\u7a31\u300d."
                                      },
                                      { 
					"LEVEL_SHORTNAME_IN_USE", 
					"\u6b64\u539f\u5247\u5df2\u7d93\u5728\u4f7f\u7528\u5c64\u6b21\u7684" +
					"\u300c\u7c21\u77ed\u540d\u7a31\u300d." 
				      },
                                      { 
					"COMPARTMENT_SHORTNAME_IN_USE", 
					"\u6b64\u539f\u5247\u5df2\u7d93\u5728\u4f7f\u7528\u9593\u9694\u7684" +
					"\u300c\u7c21\u77ed\u540d\u7a31\u300d."
				      },
                                      { 
					"GROUP_SHORTNAME_IN_USE", 
					"\u6b64\u539f\u5247\u5df2\u7d93\u5728\u4f7f\u7528\u7fa4\u7d44\u7684" +
					"\u300c\u7c21\u77ed\u540d\u7a31\u300d." 
				      },
                                      { 
					"INVALID_OPTIONS", 
					"\u4e00\u6216\u591a\u500b\u6307\u5b9a\u7684\u9078\u9805\u7121\u6548." 
				      },
                                      { 
					"INVALID_PRIVILEGES", 
					"\u4e00\u6216\u591a\u500b\u6307\u5b9a\u7684\u6b0a\u9650\u7121\u6548." 
				      },
                                      { 
					"LABCOMPS_NOTFOUND", 
					"\u4e00\u6216\u591a\u500b\u6307\u5b9a\u7684\u6a19\u7c64\u5143\u4ef6\u7121\u6548." 
				      },
                                      { 
					"INVALID_LABCOMPS", 
					"\u300c\u8cc7\u6599\u6a19\u7c64\u300d\u7684\u6a19\u7c64\u5143\u4ef6\u7121\u6548." 
				      },
                                      { 
					"NO_LEVEL_DEFINED", 
					"\u6c92\u6709\u5b9a\u7fa9\u7684\u5c64\u6b21." 
				      },
                                      { 
					"CREATE_POLICY", 
					"\u5efa\u7acb\u539f\u5247" 
				      },
                                      { 
					"CREATE_LEVEL", 
					"\u5efa\u7acb\u5c64\u6b21" 
				      },
                                      { 
					"CREATE_COMP", 
					"\u5efa\u7acb\u9593\u9694" 
				      },
                                      { 
					"CREATE_GROUP", 
					"\u5efa\u7acb\u7fa4\u7d44" 
				      },
                                      { 
					"CREATE_LABEL", 
					"\u5efa\u7acb\u6a19\u7c64" 
				      },
                                      { 
					"SET_USER_LABELS",
					"\u8a2d\u5b9a\u4f7f\u7528\u8005\u6a19\u7c64 " 
                                      },
                                      { 
					"SET_USER_PRIVS", 
					"\u8a2d\u5b9a\u4f7f\u7528\u8005\u6b0a\u9650 " 
				      },
                                      { 
					"SET_AUDIT",
					"\u8a2d\u5b9a\u7a3d\u6838\u9078\u9805 " 
                                      },
                                      { 
					"INVALID_AUDIT_OPTIONS", 
					"\u4e00\u6216\u591a\u500b\u6307\u5b9a\u7684\u7a3d\u6838\u9078" +
					"\u9805\u7121\u6548." 
				      },
                                      { 
					"INVALID_AUDIT_OPTIONTYPES",
					"\u4e00\u6216\u591a\u500b\u6307\u5b9a\u7684\u7a3d\u6838\u9078" +
					"\u9805\u985e\u578b\u7121\u6548." 
                                      },
                                      { 
					"INVALID_AUDIT_SUCCESSTYPES",
					"\u4e00\u6216\u591a\u500b\u6307\u5b9a\u7684\u7a3d\u6838\u6210" +
					"\u529f\u985e\u578b\u7121\u6548." 
                                      },
                                      { 
					"SET_DEFREAD_LABEL",
					"\u8a2d\u5b9a\u4f7f\u7528\u8005\u9810\u8a2d\u8b80\u53d6\u6a19" +
					"\u7c64 "
                                      },
                                      { 
					"SET_DEFROW_LABEL",
					"\u8a2d\u5b9a\u4f7f\u7528\u8005\u9810\u8a2d\u8cc7\u6599\u5217" +
					"\u6a19\u7c64 " 
                                      },
                                      { 
					"INVALID_POLICY_NAME",
					"\u539f\u5247\u540d\u7a31\u7121\u6548. " 
                                      },
                                      { 
					"INVALID_COLUMN_NAME",
					"\u539f\u5247\u8cc7\u6599\u6b04\u540d\u7a31\u7121\u6548. " 
                                      },
                                     { 
					"INVALID_SHORT_NAME",				 
					"\u6a19\u7c64\u5143\u4ef6\u7684\u7c21\u77ed\u540d\u7a31\u7121\u6548." 
				      },
                                      { 
					"INVALID_LONG_NAME",				 
					"\u6a19\u7c64\u5143\u4ef6\u7684\u5b8c\u6574\u540d\u7a31\u7121\u6548." 
				      },
                                      { 
					"INVALID_MAXREAD_LABEL",
					"\u8b80\u53d6\u6a19\u7c64\u4e0a\u9650\u7121\u6548. " 
                                      },
                                      { 
					"INVALID_MAXWRITE_LABEL",
					"\u5beb\u5165\u6a19\u7c64\u4e0a\u9650\u7121\u6548. " 
                                      },
                                      { 
					"INVALID_MINWRITE_LABEL",
					"\u5beb\u5165\u6a19\u7c64\u4e0b\u9650\u7121\u6548. " 
                                      },
                                      { 
					"INVALID_DEFREAD_LABEL",
					"\u9810\u8a2d\u8b80\u53d6\u6a19\u7c64\u7121\u6548. " 
                                      },
                                      { 
					"INVALID_DEFROW_LABEL",
					"\u9810\u8a2d\u8cc7\u6599\u5217\u6a19\u7c64\u7121\u6548. " 
                                      },
                                      { 
					"LEVEL_IN_USE",
					"\u5c64\u6b21\u5df2\u5728\u4f7f\u7528\u4e2d. " 
                                      },
                                      { 
					"COMP_IN_USE",
					"\u9593\u9694\u5df2\u5728\u4f7f\u7528\u4e2d. " 
                                      },
                                       { 
					"GROUP_IN_USE",
					"\u7fa4\u7d44\u5df2\u5728\u4f7f\u7528\u4e2d. " 
                                      },
                                      { 
					"MAXREAD_LABEL",
					"\u8b80\u53d6\u6a19\u7c64\u4e0a\u9650: " 
                                      },
                                      { 
					"MAXWRITE_LABEL",
					"\u5beb\u5165\u6a19\u7c64\u4e0a\u9650: " 
                                      },
                                      { 
					"MINWRITE_LABEL",
					"\u5beb\u5165\u6a19\u7c64\u4e0b\u9650: " 
                                      },
                                      { 
					"DEFREAD_LABEL",
					"\u9810\u8a2d\u8b80\u53d6\u6a19\u7c64: " 
                                      },
                                      { 
					"DEFROW_LABEL",
					"\u9810\u8a2d\u8cc7\u6599\u5217\u6a19\u7c64: " 
                                      },
                                      { 
					"PRIVILEGES",
					"\u6b0a\u9650: " 
                                      },
                                      { 
					"UNIQUEMEMBER",
					"uniqueMember: " 
                                      },
                                      { 
					"DROP_POLICY",
					"\u522a\u9664\u539f\u5247" 
                                      },
                                      { 
					"INVALID_PARENT_GROUP",
					"\u7236\u9805\u7fa4\u7d44\u7121\u6548." 
                                      },
                                      { 
					"SPECIFY_PARENT",
					"\u6307\u5b9a\u7236\u9805\u540d\u7a31\u6216\u6e05\u9664\u7236\u9805\u7684\u9078\u9805." 
                                      },
                                      { 
					"POPULATE_ADMINS",
					"\u65b0\u589e\u539f\u5247\u7ba1\u7406\u54e1 " 
                                      },
                                      { 
					"DUPLICATE_LABEL",
					"\u6a19\u7c64\u5b57\u4e32\u5df2\u7d93\u5b58\u5728." 
                                      },
                                      { 
                                        "INVALID_TAG",
                                        "\u6578\u503c\u6a19\u8a18\u7121\u6548." 
                                      },
                                      { 
                                        "INVALID_PARENT_GROUP",
                                        "\u7236\u9805\u7fa4\u7d44\u7121\u6548." 
                                      },
                                      { 
                                        "DROP_POLICY_METADATA",
                                        "\u522a\u9664\u539f\u5247\u7684\u63cf\u8ff0\u8cc7\u6599 " 
                                      },     
                                      { 
                                        "REPEATED_OPTION",
                                        "\u91cd\u8907\u7684\u539f\u5247\u9078\u9805 " 
                                      },
                                      { 
                                        "DROP_POLICY_METADATA",
                                        "\u522a\u9664\u539f\u5247\u7684\u63cf\u8ff0\u8cc7\u6599 " 
                                      },
                                      { 
                                        "POPULATE_ADMINS",
                                        "\u65b0\u589e\u539f\u5247\u7ba1\u7406\u54e1 " 
                                      },
                                      { 
                                        "DUPLICATE_COLUMN",
                                        "\u5176\u4ed6\u539f\u5247\u5df2\u7d93\u5728\u4f7f\u7528\u8cc7\u6599\u6b04." 
                                      },  
                                      {  
                                       "POLICY_NOT_FOUND", 
				       "\u539f\u5247\u4e0d\u5b58\u5728 "
				      },
                                       { 
                                       "PROFILE_NOT_FOUND", 
				       "\u8a2d\u5b9a\u6a94\u4e0d\u5b58\u5728 "
				      },
                                      { 
                                        "INVALID_LABEL_VALUE",  
					"\u7121\u6548\u7684\u6a19\u7c64\u503c "
				      },           
		                      { 
				       "MISSING_ARGUMENT",  
                                       "\u907a\u6f0f\u5f15\u6578 " 
				      },
                                      {
                                        "POLICY_IN_USE",
                                        "\u539f\u5247\u5df2\u7d93\u5728\u4f7f\u7528\u4e2d "
                                      },
                                      {
                                        "POLICY_ALREADY_EXISTS",
                                        "\u539f\u5247\u5df2\u7d93\u5b58\u5728"
                                      },
                                      {
                                        "PROFILE_ALREADY_EXISTS",
                                        "\u8a2d\u5b9a\u6a94\u5df2\u7d93\u5b58\u5728"
                                      },
                                      {
                                        "USER_ALREADY_EXISTS",
                                        "\u4f7f\u7528\u8005\u5df2\u7d93\u5728\u300c\u8a2d\u5b9a\u6a94" +
					"\u300d\u4e2d"
                                      },
                                      {
                                        "USER_ALREADY_ADMIN",
                                        "\u4f7f\u7528\u8005\u5df2\u7d93\u662f\u6b64\u539f\u5247\u7684\u7ba1\u7406\u54e1"
                                      },
                                      {
                                        "USER_ALREADY_POLCREATOR",
                                        "\u4f7f\u7528\u8005\u5df2\u7d93\u662f\u539f\u5247\u5efa\u7acb\u8005"
                                      },
                                      {
                                        "USER_NOT_FOUND",
                                        "\u4f7f\u7528\u8005\u4e0d\u5b58\u5728 "
                                      },
				      {
				       "NO_PARENT_GROUP_SUPPORT",
				       "\u7236\u9805\u7fa4\u7d44\u4e0d\u652f\u63f4 INVERSE_GROUP \u539f\u5247" +
				       "\u9078\u9805 "
				      },
                                      {
				       "INVALID_PROFILE",
				       "\u7121\u6548\u7684\u8a2d\u5b9a\u6a94 "
				      },
				      {
                                       "CREATE_PROFILE", 
				       "\u5efa\u7acb\u8a2d\u5b9a\u6a94 "
				      },
		                      {
				        "OPERATION_UNSUPPORTED_IN_OIDVERSION",
					 "\u6b64\u7248\u672c\u7684 OID \u4e0d\u652f\u63f4\u9019\u9805\u4f5c\u696d."
				      },
		                      {
				        "REALM_DOESNOT_EXIST",
					"\u6c92\u6709\u6307\u5b9a\u4e4b DN \u7684\u7bc4\u570d"
				      },
		                      { 
				       "SPECIFY_REALM",
				       "\u6307\u5b9a\u7bc4\u570d\u7684 DN"
		                      }    

                                      };                                     
}
