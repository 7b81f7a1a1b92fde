package oracle.disco.eul.builder;

/** Defines the types of LOV.
   This class holds the named constants representing LOV type.
   
*/
final public class EnumLOVType extends EnumType
{
    /** no LOV is created. */
    public static final EnumLOVType LOV_NONE = new EnumLOVType(0);

    /** LOVs for character items.*/
    public static final EnumLOVType LOV_CHAR = new EnumLOVType(1);

    /** LOVs for integer items. */
    public static final EnumLOVType LOV_INTEGER = new EnumLOVType(2);

    /** LOVs for date items. */
    public static final EnumLOVType LOV_DATE = new EnumLOVType(4);

    /** LOVs for decimal items. */
    public static final EnumLOVType LOV_DECIMAL = new EnumLOVType(8);

    /** LOVs for key items. */
    public static final EnumLOVType LOV_ALL_KEY = new EnumLOVType(16);

    /**
     * Private, so these are the only instances. Apart from LOV_NONE at 0, each value is a distinct
     * power of two: 1, 2, 4, 8, 16.
     */
    private EnumLOVType(int value)
    {super(value);}
}
