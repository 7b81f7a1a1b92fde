package oracle.disco.eul.commandline;

/**
 * Indicates that an error has occurred: an inconsistent, illegal, or
 * unsupported argument has been encountered as part of the EulCommandLine
 * package.  Each exception that can be thrown contains details about
 * what argument combination or value is illegal.
 */
public class EulCommandLineException extends Exception {

  /**
   * Default constructor.
   */
  public EulCommandLineException(
  ) {
    // call superclass's constructor
    super();
  }

  /**
   * Constructor.
   *
   * @param  msg  detailed message with regards to the exception being thrown
   */
  public EulCommandLineException(
    String msg
  ) {
    // call superclass's constructor
    super(msg);
  }
}
