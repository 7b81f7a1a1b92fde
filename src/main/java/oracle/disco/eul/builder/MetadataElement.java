package oracle.disco.eul.builder;

/**
 * Base interface for metadata elements which are targets of gateway requests.
 */
public interface MetadataElement {
    /**
     * Metadata object name
     */
    public String getIdentifier();

    /**
     * Boolean wildcard flag
     */
    public boolean getWildcard();

    /**
     * Element type
     */
    public EnumMetadataType getElementType();
}
