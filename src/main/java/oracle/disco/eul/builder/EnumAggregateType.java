package oracle.disco.eul.builder;

/** 
   Defines the aggregation type of item members. This class holds the named 
   constants representing aggregate type.
   
*/
final public class EnumAggregateType extends EnumType
{
    /** Sum aggregate. */
    public static final EnumAggregateType AGGREGATE_SUM = new EnumAggregateType(1);
    /** Maximum aggregate. */
    public static final EnumAggregateType AGGREGATE_MAX = new EnumAggregateType('L');
    /** Minimum aggregate. */
    public static final EnumAggregateType AGGREGATE_MIN = new EnumAggregateType('M');
    /** Count aggregate. */
    public static final EnumAggregateType AGGREGATE_COUNT = new EnumAggregateType('I');
    /** Average aggregate. */
    public static final EnumAggregateType AGGREGATE_AVG = new EnumAggregateType('k');
    /** Detail, no aggregation. */
    public static final EnumAggregateType AGGREGATE_DETAIL = new EnumAggregateType('n'); 

    /**
     * The char constants widen to int through this constructor, so getValue returns their
     * character codes. AGGREGATE_SUM uses the plain int 1. The constructor is private, so these
     * are the only instances.
     */
    private EnumAggregateType(int value)
    {super(value);}
}
