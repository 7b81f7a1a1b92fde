package oracle.disco.eul.builder;

/**
 * Represents an element of secondary (dependent) nature in the Java implementation
 * of the EUL Builder Java.
 */
public class SecondaryElement implements MetadataElement, java.io.Serializable
{
   // The type of element in question.
   private EnumSecondaryElementType _elementType;
   // The element's identifier.
   private String _identifier;
   // A boolean that indicates whether the element was specified via a wildcard.
   private boolean _wildcard;
   // A PrimaryElement link.
   private PrimaryElement _lnkPrimaryElement;

   /**
    * Internally used constructor implementation
    */
   SecondaryElement()
   {
   }

   /**
    * Constructor for the secondary element assigns the type, identifier, and
    * wildcard flag.
    * 
    * @param type The type of the secondary element.
    * @param id The secondary element's identifier.
    * @param primaryElement The primary element to which this secondary element belongs.
    * @param wildcard Indication if this is a wildcard import object.
    */
   public SecondaryElement( EnumSecondaryElementType type, String id,
           PrimaryElement primaryElement, boolean wildcard )
   {
      // No argument is checked, so null type, identifier or primary element are stored as given.
      _elementType = type;
      _identifier = id;
      _wildcard = wildcard;
      _lnkPrimaryElement = primaryElement;
   }

   /** {@inheritDoc} */
   @Override
   public String getIdentifier()
   {
      return _identifier;
   }

   /** {@inheritDoc} */
   @Override
   public EnumMetadataType getElementType()
   {
      // The secondary type is returned as an EnumMetadataType, so EnumSecondaryElementType must
      // stay assignable to it.
      return _elementType;
   }

   /** {@inheritDoc} */
   @Override
   public boolean getWildcard()
   {
      return _wildcard;
   }

   /**
    * Returns the parent PrimaryElement to which this secondary element belongs.
    * 
    * @return The parent primary element.
    */
   public PrimaryElement getPrimaryElement()
   {
      // Null when built through the package-level constructor or when null was passed in.
      return _lnkPrimaryElement;
   }
}
