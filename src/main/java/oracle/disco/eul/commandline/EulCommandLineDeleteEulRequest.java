package oracle.disco.eul.commandline;

import oracle.disco.eul.builder.DeleteEulRequest;
import oracle.disco.eul.builder.EulException;
import oracle.disco.eul.builder.EulNestedException;

/**
 *  This class is used to represent a delete EUL request to be executed from the command line.
 *  This request will be executed only if the <code>consumeArg</code> method has
 *  successfully consumed a "-delete_eul" argument, specifying that a delete EUL request
 *  should be executed.
 */
class EulCommandLineDeleteEulRequest extends EulCommandLineRequest {

  /**
   * Constructor.  Restricted to package-only acccess.
   */
  public EulCommandLineDeleteEulRequest(
  ) {
    // call superclass's constructor
    super();
  }

  /**
   * Consume a command line argument, if it belongs to delete_eul phrase.
   *
   * @param  arg  the argument being considered to be consumed
   * @return      true if the argument has been consumed; false otherwise
   */
  public boolean consumeArg(
    EulCommandLineArgument arg
  ) {
    String argName = arg.getArgName();
    // This phrase accepts no arguments other than its own keyword.
    if(argName == "-delete_eul") {
      return true;
    }
    return false;
  }

  /**
   * Checks that valid values have been provided for the delete EUL request.  Method
   *  is empty since no values need to be checked.
   */
  public void validate(
  ) throws EulCommandLineException {
  }

  /**
   * Executes the delete EUL request.
   *
   * @param  connection  the connection, specifying which EUL to delete
   * @return             a connection representing the remaining EUL connections
   */
  public EulConnection execute(
    EulConnection connection
  ) throws EulCommandLineException,
           EulException,
           EulNestedException {
    // The request is marked as executed before the connection checks, so it stays marked even when
    // they throw.
    _hasExecuted = true;

    // check if currently connected to an EUL
    if(connection.getDiscovererBuilder() == null) {
      throw new EulCommandLineException(MessageLoader.getMessage("NotConnectedToEul"));
    }
    // A Discoverer builder that lists no EULs is treated the same as having no connection.
    if(connection.getDiscovererBuilder().getEulList().length == 0) {
      throw new EulCommandLineException(MessageLoader.getMessage("NotConnectedToEul"));
    }
    // The EUL that gets deleted is always the builder's current EUL; this phrase takes no argument
    // naming one.
    DeleteEulRequest deleteEulRequest = new DeleteEulRequest(connection.getDiscovererBuilder().getCurrentEulName());

    // delete the EUL
    connection.getDiscovererBuilder().deleteEul(deleteEulRequest, connection.getLog());

    // create a new connection, with all the remaining EUL information (i.e., with the deleted EUL removed)
    EulConnection result = new EulConnection(connection.getDiscovererBuilder(),null,connection.getLog());

    // check to see if an error on execution has occurred
    if (deleteEulRequest.getErrorOnExecution()) {
      // The returned connection is built with a null EUL builder, so the error flag is recorded
      // there.
      result.setErrorOnExecution();
    }
    return result;
  }
}
