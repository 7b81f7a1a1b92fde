package oracle.disco.eul.builder;

/** Defines the Gateway Type.
   This class holds the named constants representing Gateway Type.
   
   */
final public class EnumGatewayType extends EnumType
{
    /** <p>Constant used for extracting from a source database's own data dictionary.</p>*/
    public static final EnumGatewayType SOURCE_GATEWAY_ONLINE_DICTIONARY = new EnumGatewayType(0);
    /** This constant indicates that Designer is used as the source gateway.*/
    public static final EnumGatewayType SOURCE_GATEWAY_DESIGNER = new EnumGatewayType(1);
    public static final EnumGatewayType SOURCE_GATEWAY_EXTERNAL = new EnumGatewayType(2);

    /**
     * Private, so these three constants are the only gateway types. BulkLoadRequest starts with a
     * null type rather than any of them.
     */
    private EnumGatewayType(int value)
    {super(value);}
}
