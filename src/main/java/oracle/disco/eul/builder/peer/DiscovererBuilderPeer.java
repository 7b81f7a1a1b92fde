package oracle.disco.eul.builder.peer;

import java.io.Writer;

import oracle.disco.eul.builder.CreateEulRequest;
import oracle.disco.eul.builder.DeleteEulRequest;
import oracle.disco.eul.builder.EulBuilder;
import oracle.disco.eul.builder.EulConnectRequest;
import oracle.disco.eul.builder.EulNestedException;

/**
 * Represents Oracle Discoverer Builder Java peer level support for
 * Discoverer Builder functionality such as DB connections, create, switch,
 * and delete EULs.
 * 
 * @see oracle.disco.eul.builder.proxy.JNIDiscovererBuilderProxy
 */
public interface DiscovererBuilderPeer extends java.rmi.Remote
{
   /**
    * Connect to an Oracle schema by means of a connect string.
    * 
    * @param dbSpec The descriptor for the database connection.
    * @param writer An optional Writer to which any user notification messages
    *   are emitted.
    * @exception java.rmi.RemoteException to accommodate RMI usage.
    */
   void connect( String dbSpec, Writer writer )
      throws java.rmi.RemoteException;

   /**
    * Connect to an Oracle schema using the specified connect request.
    * 
    * @param connectRequest The EulConnectRequest specifying connection details.
    * @param writer An optional Writer to which any user notification messages
    *   are emitted.
    * @exception java.rmi.RemoteException to accommodate RMI usage.
    */
   void connect( EulConnectRequest connectRequest, Writer writer )
      throws java.rmi.RemoteException;


   /**
    * Disconnect from the current Database connection.
    *
    * @exception java.rmi.RemoteException to accommodate RMI usage.
    */
   void disconnect() 
      throws java.rmi.RemoteException;

   /**
    * The createEul operation creates a new EUL as described by the request.
    * 
    * @param request the details of the EUL to be created.
    * @param writer the location at which user messages are emitted, such as status
    *   and error messages.
    * @return the EulBuilder instance associated with the newly created EUL.
    * @exception EulNestedException if an exception occurs. 
    * @exception java.rmi.RemoteException to accommodate RMI usage.
    */
   EulBuilder createEul( CreateEulRequest request, Writer writer )
      throws java.rmi.RemoteException, EulNestedException;

   /**
    * The deleteEul operation removes all EUL metadata from a given metadata
    * set (EUL).
    * 
    * @param request the details of the EUL to be deleted
    * @param writer the location at which user messages are emitted, such as status
    *   and error messages
    * @exception EulNestedException if an exception occurs
    * @exception java.rmi.RemoteException to accommodate RMI usage
    */
   void deleteEul( DeleteEulRequest request, Writer writer )
      throws java.rmi.RemoteException, EulNestedException;

   /**
    * The getEulList operation returns a list of available EULs (metadata sets)
    * within the scope of the connected database schema.
    * 
    * @return an array of EUL identifiers for EULs (metadata sets) that currently
    *   exist within the connected database schema
    * @exception EulNestedException if an exception occurs
    * @exception java.rmi.RemoteException to accommodate RMI usage
    */
   String[] getEulList() 
      throws java.rmi.RemoteException, EulNestedException;

  /**
   * The getEul method returns an EulBuilder instance for a particular
   * metadata set within the currently connected database schema, switching
   * to that metadata set.
   * 
   * @param eulName the name of the EUL (metadata set) of interest
   * @param rollback whether to perform a rollback while switching to the new
   *   metadata set
   * @param writer the location at which user messages are emitted, such as status
   *   and error messages
   * @return an EulBuilder instance associated with the specified EUL
   * @exception EulNestedException if an exception occurs
   * @exception java.rmi.RemoteException to accommodate RMI usage
   */
   EulBuilder getEul( String eulName, boolean rollback, Writer writer )
      throws java.rmi.RemoteException, EulNestedException;

   /**
    * The getCurrentEulName operation returns the name of the active EUL (metadata
    * set) of the connected database schema.
    * 
    * @return a String containing the name of the active EUL (metadata set).
    * @exception EulNestedException if an exception occurs
    * @exception java.rmi.RemoteException to accommodate RMI usage
    */
   String getCurrentEulName() 
      throws java.rmi.RemoteException, EulNestedException;
}
