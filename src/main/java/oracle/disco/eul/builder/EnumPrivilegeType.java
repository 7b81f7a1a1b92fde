/*
 * Privilege constants, each a single instance wrapping a distinct int code that
 * EnumType.getValue() returns; the private constructor means these fields are the only instances,
 * so callers can compare them by reference as well as by code.
 */
package oracle.disco.eul.builder;

/** Defines the privilege type.
   This class holds the named constants representing privilege type.
   */
final public class EnumPrivilegeType extends EnumType
{
    /** This privilege grants the user administration rights. */
    public static final EnumPrivilegeType ADMIN_PRIV = new EnumPrivilegeType(1006);
    /** This privilege grants the user end-user rights. */
    public static final EnumPrivilegeType USER_PRIV = new EnumPrivilegeType(1000);
    /**
     * Codes in this group fall between 1000 and 1015 and none repeats, so getValue() maps back to
     * exactly one privilege.
     */
    public static final EnumPrivilegeType FORMAT_BA_PRIV = new EnumPrivilegeType(1009);
    public static final EnumPrivilegeType CREATE_EDIT_BA_PRIV = new EnumPrivilegeType(1008);
    public static final EnumPrivilegeType CREATE_SUMMARIES_PRIV = new EnumPrivilegeType(1010);
    public static final EnumPrivilegeType SET_PRIVILEGE_PRIV = new EnumPrivilegeType(1007);
    public static final EnumPrivilegeType MANAGE_SCHEDULED_WORKBOOKS_PRIV = new EnumPrivilegeType(1015);
    public static final EnumPrivilegeType CREATE_EDIT_QUERY_PRIV = new EnumPrivilegeType(1001);
    public static final EnumPrivilegeType COLLECT_QPP_PRIV = new EnumPrivilegeType(1005);
    public static final EnumPrivilegeType ITEM_DRILL_PRIV = new EnumPrivilegeType(1002);
    public static final EnumPrivilegeType DRILL_OUT_PRIV = new EnumPrivilegeType(1003);
    public static final EnumPrivilegeType GRANT_WORKBOOK_PRIV = new EnumPrivilegeType(1004);
    public static final EnumPrivilegeType SCHEDULE_WORKBOOK_PRIV = new EnumPrivilegeType(1012);
    public static final EnumPrivilegeType SAVE_WORKBOOK_TO_DATABASE_PRIV = new EnumPrivilegeType(1014);
    /** Constants specifying all administration or all user privileges. */
    public static final EnumPrivilegeType ADMIN_ALL_PRIV = new EnumPrivilegeType(10000);
    /**
     * 10001 sits beside ADMIN_ALL_PRIV's 10000, outside the 1000–1015 range used by single
     * privileges.
     */
    public static final EnumPrivilegeType USER_ALL_PRIV = new EnumPrivilegeType(10001);

    /**
     * 1 << 10 evaluates to 1024, which differs from every other code in this class.
     */
    public static final EnumPrivilegeType CREATE_LINK_PRIV = new EnumPrivilegeType(1 << 10);

    /**
     * Private, so no other class can add privilege types; the value goes unchanged to EnumType.
     */
    private EnumPrivilegeType(int value)
    { super(value); }
}
