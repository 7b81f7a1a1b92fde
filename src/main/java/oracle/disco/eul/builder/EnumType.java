package oracle.disco.eul.builder;

/** This class is the base class for all named constants 
    */
abstract public class EnumType
{
    private final int _value;

    protected EnumType()
    { _value = 0; }

    protected EnumType(int value)
    { _value = value; }

    /**
     * Equals is never overridden, so constants compare by identity rather than by this value.
     */
    public int getValue()
    { return _value; }
}
