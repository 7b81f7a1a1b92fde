/*
 * Secondary metadata element types, each a single instance with a distinct int code; sharing
 * EnumMetadataType with EnumPrimaryElementType lets either kind be passed where that base type is
 * expected.
 */
package oracle.disco.eul.builder;

/** Defines the types of secondary metadata elements. 
   This class holds the named constants representing secondary element type.
  */
final public class EnumSecondaryElementType extends EnumMetadataType
{
    /**
     * None of these codes equals any EnumPrimaryElementType code, so one int identifies the
     * element kind across both classes.
     */
    public static final EnumSecondaryElementType ITEM = new EnumSecondaryElementType(11);
    public static final EnumSecondaryElementType CONDITION = new EnumSecondaryElementType(6);
    public static final EnumSecondaryElementType PARAMETER = new EnumSecondaryElementType(18);
    public static final EnumSecondaryElementType DATE_HIERARCHY_NODE = new EnumSecondaryElementType(2);
    public static final EnumSecondaryElementType ITEM_HIERARCHY_NODE = new EnumSecondaryElementType(13);
   public static final EnumSecondaryElementType HIERARCHY_NODE = new EnumSecondaryElementType(30);

    public static final EnumSecondaryElementType FUNCTION_ARGUMENT = new EnumSecondaryElementType(9);
    public static final EnumSecondaryElementType BUSINESS_AREA_LINK = new EnumSecondaryElementType(29);

    private EnumSecondaryElementType(int value)
    { super(value); }
}
