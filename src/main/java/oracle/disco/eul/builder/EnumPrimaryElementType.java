package oracle.disco.eul.builder;

/** Defines the valid primary eul element types.
   This class holds the named constants representing primary element type.
   */
final public class EnumPrimaryElementType extends EnumMetadataType
{
    /**
     * No value here is shared with EnumSecondaryElementType. getValue therefore tells any two
     * EnumMetadataType constants apart.
     */
    public static final EnumPrimaryElementType BUSINESS_AREA = new EnumPrimaryElementType(0);
    /** constant used to indicate a business area together with its contents. */
    public static final EnumPrimaryElementType BUSINESS_AREA_AND_CONTENTS = new EnumPrimaryElementType(28);

    public static final EnumPrimaryElementType FOLDER = new EnumPrimaryElementType(17);
    public static final EnumPrimaryElementType FUNCTION = new EnumPrimaryElementType(8);
    public static final EnumPrimaryElementType DATE_HIERARCHY = new EnumPrimaryElementType(1);
    public static final EnumPrimaryElementType ITEM_HIERARCHY = new EnumPrimaryElementType(12);
  public static final EnumPrimaryElementType HIERARCHY = new EnumPrimaryElementType(10);
    public static final EnumPrimaryElementType ITEM_CLASS = new EnumPrimaryElementType(3);
    public static final EnumPrimaryElementType WORKBOOK = new EnumPrimaryElementType(26);
    public static final EnumPrimaryElementType JOIN = new EnumPrimaryElementType(14);
    public static final EnumPrimaryElementType ASM_POLICY = new EnumPrimaryElementType(27);
    public static final EnumPrimaryElementType SUMMARY = new EnumPrimaryElementType(22);


    /**
     * Private, so the listed constants are the only instances. BulkLoadRequest compares against
     * DATE_HIERARCHY by identity.
     */
    private EnumPrimaryElementType(int value)
    { super(value); }
}
