package oracle.disco.eul.builder;

/** Defines the import match type.
   This class holds the named constants representing Import match mode.
  
   */
final public class EnumImportMatchType extends EnumType
{
    /** import matching is performed by comparing elements based on their display name. */
    public static final EnumImportMatchType MATCH_BY_DISPLAY_NAME = new EnumImportMatchType(1);

    /** import matching is performed by comparing elements based on developer keys. */
    public static final EnumImportMatchType MATCH_BY_DEVELOPER_KEY = new EnumImportMatchType(2);

    /**
     * Private, so the two constants are the only instances. Values start at 1, and no constant has
     * the value 0.
     */
    private EnumImportMatchType(int value)
    {super(value);}
}
