package oracle.disco.eul.builder;

/** This class is the central location for the product version. */
public class DiscoVersion
{
    /**
     * A compile-time constant, so classes that read it directly keep the old text until they are
     * recompiled. version() returns the value of the loaded class.
     */
    public static final String _VERSION = "11.1.1.3.0";

    /** Returns product version. */
    public static String version() { return _VERSION; }
}
