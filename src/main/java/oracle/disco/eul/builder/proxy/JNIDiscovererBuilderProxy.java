package oracle.disco.eul.builder.proxy;

import java.io.Writer;

import oracle.disco.eul.builder.CreateEulRequest;
import oracle.disco.eul.builder.DeleteEulRequest;
import oracle.disco.eul.builder.EulBuilder;
import oracle.disco.eul.builder.EulConnectRequest;
import oracle.disco.eul.builder.EulNestedException;
import oracle.disco.eul.builder.peer.DiscovererBuilderPeer;

/**
 * Represents Oracle Discoverer Builder Java user level support for
 * Discoverer Builder functionality such as DB connections, create, switch,
 * and delete EULs.
 */
public final class JNIDiscovererBuilderProxy implements DiscovererBuilderPeer
{
   /**
    * JNIDiscovererBuilderProxy default constructor.  Loads the required
    * JNI library.
    */
   public JNIDiscovererBuilderProxy()
   {
       // Both proxies load this same library. Repeated loads of one name by the same class loader
       // are ignored, so constructing many proxies is harmless. A missing library fails here with
       // UnsatisfiedLinkError.
       System.loadLibrary("dcjni51");
   }

   /**
    * Implements connection to an oracle.discoverer.builder EUL schema within
    * a particular modeled DB using JNI.
    *
    * @param eulInfo The EulConnectRequest describing connectivity.
    * @param stdOutput A java.io.Writer to capture output messages (from the
    *    bean or native level).
    */
   public native void jniConnect( EulConnectRequest eulInfo, Writer stdOutput );

   /**
    * Implements modeled DB EUL creation in an oracle.discoverer.builder EUL
    * schema using JNI.
    *
    * @param eulRequest The request to create the new EUL.
    * @param stdOutput A java.io.Writer to capture output messages (from the
    *    bean or native level).
    */
   public native void jniCreateEul( CreateEulRequest eulRequest, Writer stdOutput );

   /**
    * Implements modeled DB EUL "deletion" from an oracle.discoverer.builder
    * EUL schema using JNI.
    *
    * @param eulRequest The request to delete the EUL.
    * @param stdOutput A java.io.Writer to capture output messages (from the
    *    bean or native level).
    */
   public native void jniDeleteEul( DeleteEulRequest eulRequest, Writer stdOutput );

   /**
    * Implements obtaining the list of EULs to which the modeled DB schema
    * has access rights.
    *
    * @return a String[] containing the list of EULs for the particular
    *   modeled DB schema.
    */
   public native String[] jniGetEulList();

   /**
    * Implements disconnection from an Oracle EUL schema.
    */
   public native void jniDisconnect();

   /**
    * Implements EUL switching to the EUL in which an oracle.discoverer.builder
    * user wishes to work.
    *
    * @param eulName The name of the EUL.
    * @param rollback If true, roll back any outstanding transactions.
    * @param stdOutput A java.io.Writer to capture output messages (from the
    *    bean or native level).
    */
   public native void jniSwitchEul( String eulName, boolean rollback, Writer stdOutput );

   /**
    * Implements obtaining the database part of the current connect string.
    *
    * @return The database descriptor of the current connection.
    */
   public native String jniGetDbConn();

   /**
    * Implements obtaining the currently iniatiated EUL
    * within the EUL for which an oracle.discoverer.builder user has been
    * initiated.
    *
    * @return The name of the EUL.
    */
   public native String jniGetCurrentEulName();

   /**
    * Implements obtaining the user id (schema) as the DBMS knows it.
    *
    * @return The user id (schema) as the DBMS knows it
    */
   public native String jniGetCurrentUserName();

   /**
    * Implement connect public method, calling the "raw" JNI
    * implementation of connect.
    *
    * @param dbSpec connect string (like "userid/password@db")
    * @param writer A java.io.Writer to capture output messages (from the
    *    bean or native level).
    */
   @Override
   public void connect( String dbSpec, Writer writer )
   {
      // The plain connect string is wrapped in a request so that both connect overloads go through
      // the single native entry point.
      EulConnectRequest connectRequest = new EulConnectRequest( dbSpec );
      jniConnect( connectRequest, writer );
   }
  
   /**
    * Implement connect public method, calling the "raw" JNI
    * implementation of connect.
    *
    * @param request The EulConnectRequest.
    * @param writer A java.io.Writer to capture output messages (from the
    *    bean or native level).
    */
   @Override
   public void connect( EulConnectRequest request, Writer writer )
   {
     jniConnect( request, writer );
   }

   /**
    * Implement disconnect public method, calling the "raw" JNI
    * implementation of disconnect.
    */
   @Override
   public void disconnect()
   {
     jniDisconnect();
   }

   /**
    * Implement createEul public method, calling the "raw" JNI
    * implementation of createEul.
    *
    * @param request The CreateEulRequest.
    * @param writer A java.io.Writer to capture output messages (from the
    *    bean or native level).
    * @return An EulBuilder.
    */

   @Override
   public synchronized EulBuilder createEul( CreateEulRequest request, Writer writer )
      throws java.rmi.RemoteException, EulNestedException
   {
      // Creation runs first, on the current connection. The reconnect or switch below happens only
      // if this returns normally. An empty schema string is treated like null and switches to the
      // current user's EUL.
      jniCreateEul( request, writer );

      // If a new schema was specified, reconnect as that schema and switch to
      // its EUL.  Otherwise switch to the EUL of the current user.
      if ((request.getSchema() != null) && (request.getSchema().length() > 0 ))
      { 
         // Must be read before disconnecting, since it comes from the live connection.
         String dbConn = jniGetDbConn();
         disconnect();
         // Builds a connect string such as "EULOWNER/pw@orcl" from schema "EULOWNER", password
         // "pw" and database part "orcl". A null password becomes the text "null".
         connect( request.getSchema() + "/" + request.getPassword() + "@" + dbConn, writer );
         // The new EUL is opened under the schema's name. This nested getEul re-enters this
         // object's lock, which Java monitors allow.
         return getEul( request.getSchema(), false, writer );
      }
      else
         return getEul( jniGetCurrentUserName(), false, writer );
   }

   /**
    * Implement deleteEul public method, calling the "raw" JNI
    * implementation of deleteEul.
    *
    * @param request The DeleteEulRequest.
    * @param writer A java.io.Writer to capture output messages (from the
    *    bean or native level).
    */
   
   @Override
   public synchronized void deleteEul( DeleteEulRequest request, Writer writer )
      throws java.rmi.RemoteException, EulNestedException
   {
     jniDeleteEul( request, writer );
   }

   /**
    * Implement getEulList public method, calling the "raw" JNI
    * implementation of getEulList.
    *
    * @return Array of Strings.
    */
    @Override
    public synchronized String[] getEulList() 
       throws java.rmi.RemoteException, EulNestedException
    {
       return jniGetEulList();
    }

   /**
    * Implement getEul public method, calling the "raw" JNI
    * implementation of switchEul.
    *
    * @param eulName The name of the EUL.
    * @param rollback If true, roll back outstanding transactions.
    * @param writer A java.io.Writer to capture output messages (from the
    *    bean or native level).
    * @return An EulBuilder.
    */

   @Override
   public synchronized EulBuilder getEul( String eulName, boolean rollback, Writer writer )
      throws java.rmi.RemoteException, EulNestedException
   {
      // Each call makes a fresh proxy, so builders from different getEul calls never share a lock.
      JNIEulBuilderProxy peer = new JNIEulBuilderProxy();
      EulBuilder result = new EulBuilder(eulName, peer);
      // The builder is built before the switch but is returned only if the switch returns
      // normally.
      jniSwitchEul( eulName, rollback, writer );
      return result;
    }

   /**
    * Implement getCurrentEulName public method, calling the "raw" JNI
    * implementation of getCurrentEulName.
    *
    * @return The name of the current EUL.
    */
   @Override
   public synchronized String getCurrentEulName()
      throws java.rmi.RemoteException, EulNestedException
   {
      return jniGetCurrentEulName();
   }
}
