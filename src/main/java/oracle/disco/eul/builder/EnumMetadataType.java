package oracle.disco.eul.builder;

/** Defines metadata item types.
   This class is the base class for all named constants representing metadata type.
   */
public abstract class EnumMetadataType extends EnumType
{
    /**
     * Protected, so only subclasses such as the primary and secondary element types create
     * instances.
     */
    protected EnumMetadataType(int value)
    { super(value); }
}
