package oracle.disco.eul.builder;

/** Defines the privilege element identifier.
   This class holds the named constants representing privilege element type.
   
 */
final public class EnumPrivilegeElementType extends EnumType
{
    /**
     * Numbered separately from EnumPrivilegeType, whose values start at 1000.
     */
    public static final EnumPrivilegeElementType BUSINESS_AREA_ACCESS = new EnumPrivilegeElementType(0);
    public static final EnumPrivilegeElementType BUSINESS_AREA_ADMIN_ACCESS = new EnumPrivilegeElementType(1);
    public static final EnumPrivilegeElementType WORKBOOK_ACCESS = new EnumPrivilegeElementType(2);
    public static final EnumPrivilegeElementType PRIVILEGE = new EnumPrivilegeElementType(3);
    public static final EnumPrivilegeElementType BATCHREP = new EnumPrivilegeElementType(4);


    /**
     * Private, so these five constants are the only instances. Values run consecutively from 0 to
     * 4.
     */
    private EnumPrivilegeElementType(int value)
    { super(value); }
}
