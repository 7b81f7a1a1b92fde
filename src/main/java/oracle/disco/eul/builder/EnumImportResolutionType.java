package oracle.disco.eul.builder;

/** Defines the Resolution Type.
   This class holds the named constants representing Resolution Type.
   */
final public class EnumImportResolutionType extends EnumType
{
    
    /** extract side element overwrites the definition of the existing element. */
    public static final EnumImportResolutionType RESOLVE_BY_REFRESH_EXISTING_ELEMENT = new EnumImportResolutionType(1);

    /** the existing element is renamed. */
    public static final EnumImportResolutionType RESOLVE_BY_RENAME_EXISTING_ELEMENT = new EnumImportResolutionType(2);

    /** the imported element is renamed. */
    public static final EnumImportResolutionType RESOLVE_BY_RENAME_IMPORTED_ELEMENT = new EnumImportResolutionType(3);
    
    /** extract side element is not imported or refreshed. */
    public static final EnumImportResolutionType RESOLVE_BY_DO_NOT_IMPORT_ELEMENT = new EnumImportResolutionType(4);

    /**
     * Private, so the four constants are the only instances. Values run from 1 to 4, so getValue
     * never returns 0 for this type.
     */
    private EnumImportResolutionType(int value)
    {super(value);}
}
