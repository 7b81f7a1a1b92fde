package oracle.disco.eul.builder;

/** Defines the conventional join types for joins.
   This class holds the named constants representing join type.
  
   */
final public class EnumJoinType extends EnumType
{
    /** with this type, joins are not created for items imported from multiple objects. */
    public static final EnumJoinType JOIN_NONE = new EnumJoinType(0);

    /** joins are inferred from primary and foreign key definitions. This is the default setting
        of BulkLoadRequest.*/
    public static final EnumJoinType JOIN_PRIMARY_FOREIGN_KEY = new EnumJoinType(1);

    /** joins are inferred from matching column names.*/

    public static final EnumJoinType JOIN_MATCHING_COLUMN_NAME = new EnumJoinType(2);

    /**
     * Private, so the three constants are the only instances. JOIN_NONE is 0, but BulkLoadRequest
     * defaults to JOIN_PRIMARY_FOREIGN_KEY.
     */
    private EnumJoinType(int value)
    {super(value);}
}
