package oracle.disco.eul.commandline;

import java.util.StringTokenizer;

import oracle.disco.eul.builder.CreateAppsEulRequest;
import oracle.disco.eul.builder.CreateEulRequest;
import oracle.disco.eul.builder.EulBuilder;
import oracle.disco.eul.builder.EulException;
import oracle.disco.eul.builder.EulNestedException;

/**
 *  This class is used to represent a create EUL request to be executed from the command line.
 *  This request will be executed only if the <code>consumeArg</code> method has
 *  successfully consumed a "-create_eul" argument, specifying that a create EUL request
 *  should be executed.
 */
class EulCommandLineCreateEulRequest extends EulCommandLineRequest {

  /** Indicates whether the EUL should be private. */
  private boolean _private;
  /** Indicates whether the EUL being created should overrite an existing EUL. */
  private boolean _overwrite;
  /** Indicates whether the EUL being created should be an Applications EUL. */
  private boolean _appsMode;
  /** The username for the EUL being created. */
  private String _user;
  /** The password for the EUL being created. */
  private String _password;
  /** The default tablespace to be used for the EUL being created. */
  private String _defaultTablespace;
  /** The temporary tablespace to be used for the EUL being created. */
  private String _tempTablespace;
  /** The details of the Apps user to be used to create the EUL, if an Applications EUL is being created. */
  private String _appsGrantDetails;
  /** The Apps username to be used to create the EUL, if an Applications EUL is being created. */
  private String _appsUser;
  /** The Apps password to be used to create the EUL, if an Applications EUL is being created. */
  private String _appsPassword;
  /** The language of the EUL, if an Applications EUL is being created. */
  private String _eulLanguage;

  /**
   * Constructor.  Restricted to package-only acccess.
   */
  public EulCommandLineCreateEulRequest(
  ) {
    // call superclass's constructor
    super();
  }

  /**
   * Consume a command line argument, if it belongs to create_eul phrase.
   *
   * @param  arg  the argument to be consumed
   * @return      true if the argument has been consumed; false otherwise
   */
  public boolean consumeArg(
    EulCommandLineArgument arg
  ) {
    // Each recognised argument overwrites the field it sets, so if an argument is given more than
    // once only its last value is kept.
    String argName = arg.getArgName();
    // check the type of the argument and call the appropriate method
    if(argName == "-private") {
      _private = arg.isSet();
    } else if(argName == "-overwrite") {
      _overwrite = arg.isSet();
    } else if(argName == "-apps_mode") {
      _appsMode = arg.isSet();
    } else if(argName == "-eul_language") {
      _eulLanguage = arg.getValueString();
    } else if(argName == "-user") {
      _user = arg.getValueString();
    } else if(argName == "-password") {
      _password = arg.getValueString();
    } else if(argName == "-default_tablespace") {
      _defaultTablespace = arg.getValueString();
    } else if(argName == "-temporary_tablespace") {
      _tempTablespace = arg.getValueString();
    } else if(argName == "-apps_grant_details") {
      _appsGrantDetails = arg.getValueString();
    } else if(argName == "-create_eul") {
      // The "-create_eul" argument sets nothing, but it is consumed so the argument that opens
      // this phrase returns true like the rest of it.
      ;
    } else {
      // Any other argument does not belong to this phrase and is left unconsumed.
      return false;
    }
    return true;
  }

  /**
   * Checks that valid values have been provided for the create EUL request: if this is
   *  supposed to be an Applications create EUL request, then a valid Apps username and password
   *  combination must be provided.
   */
  public void validate(
  ) throws EulCommandLineException {
    // if this is an Apps create EUL request
    if(_appsMode) {
      // In Apps mode the grant details are required, because the Apps username and password are
      // taken only from them.
      if(_appsGrantDetails == null) {
        // No appsGrantDetails specified
        throw new EulCommandLineException(MessageLoader.getMessage("CreateEulNoAppsUser"));
      }
      // Parse the appsGrantDetails
      StringTokenizer st = new StringTokenizer(_appsGrantDetails, "/");
      // The details split on "/": "apps/secret" gives user "apps" and password "secret". Any
      // tokens after the second are ignored. StringTokenizer skips empty tokens, so "apps/" yields
      // one token; both fields then stay null and the password check below throws.
      if(st.countTokens() >= 2) {
        _appsUser = st.nextToken().trim();
        _appsPassword = st.nextToken().trim();
      }
      // Only the password is tested because the username and password are always assigned
      // together.
      if(_appsPassword == null) {
        // No appsPassword specified
        throw new EulCommandLineException(MessageLoader.getMessage("CreateEulNoAppsPassword"));
      }
    }
  }

  /**
   * Executes the create EUL request.
   *
   * @param  connection  the connection whose Discoverer builder is used to create the EUL
   * @return             a new connection referring to the newly-created EUL
   */
  public EulConnection execute(
    EulConnection connection
  ) throws EulCommandLineException,
           EulException,
           EulNestedException {
    // The request is marked as executed before any work is done, so it stays marked even if
    // creation throws.
    _hasExecuted = true;
    // to be the result of this method
    EulConnection result;
    // the request to be executed
    CreateEulRequest request = null;

    // The Apps user and password are only set by validate, so validate must run before execute or
    // they are passed as null.
    if (_appsMode) {
      request = new CreateAppsEulRequest(_user,_password,_appsUser,_appsPassword,_defaultTablespace,_tempTablespace);
      ((CreateAppsEulRequest)request).setEulLanguage(_eulLanguage);
    } else {
      request = new CreateEulRequest(_user,_password,_defaultTablespace,_tempTablespace);
    }

    // Overwrite and private apply to both request types.
    request.setOverwriteExistingEul(_overwrite);
    request.setPrivate(_private);

    // create the EUL and return a new connection to the newly-created EUL
    EulBuilder builder = connection.getDiscovererBuilder().createEul(request, connection.getLog());
    // The new connection keeps the same Discoverer builder but uses the EUL builder that createEul
    // returned.
    result = new EulConnection(connection.getDiscovererBuilder(),builder,connection.getLog());

    // check to see if an error on execution has occurred
    if (request.getErrorOnExecution()) {
      // The error flag goes on the returned connection, not on the one passed in.
      result.setErrorOnExecution();
    }
    return result;
  }
}
