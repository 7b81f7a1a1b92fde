package oracle.disco.eul.builder;

/** Defines the exception type.
    This class holds the named constants representing exception type.*/

final public class EnumExceptionType extends EnumType
{
    /** A builder connect error occured while connecting to a builder target. */
    public static final EnumExceptionType EUL_EXCEPTION_CONNECT_ERROR = new EnumExceptionType(0);
    /** A builder database error occured accessing a builder target. */
    public static final EnumExceptionType EUL_EXCEPTION_DATABASE_ERROR = new EnumExceptionType(1);
    /** A builder error occured where the builder was not connected to a builder target. */
    public static final EnumExceptionType EUL_EXCEPTION_NOT_CONNECTED = new EnumExceptionType(2);

    /**
     * Private, so these three constants are the only instances. Their values run consecutively
     * from 0 to 2.
     */
    private EnumExceptionType(int value)
    {super(value);}
}
