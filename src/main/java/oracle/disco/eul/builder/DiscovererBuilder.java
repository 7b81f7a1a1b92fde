package oracle.disco.eul.builder;

import java.io.Writer;
import java.net.URL;
import java.rmi.RemoteException;

import oracle.disco.eul.builder.peer.DiscovererBuilderPeer;

/** <p>This class is the factory used to create the builder
    abstraction layer, the EulBuilder class and it's subcomponents.</p>
    
    <p>Typical usage:<br>
    <code>
    DiscovererBuilder discoBldr = new DiscovererBuilder(connectString, peer, messages);<br>
    EulBuilder eulBldr = discoBldr.createEul(request, messages);<br>
    ...<br>
    discoBldr.disconnect();<br>
    </code>
    
    <p>This class delegates the work to the DiscovererBuilderPeer object.
    It uses the bridge design pattern with the peer component.</p>*/
public final class DiscovererBuilder
{
    /* The implementation of the peer interface. */ 
    private DiscovererBuilderPeer _peer = null;

    /** This constructor is not implemented. 
       @throws EulException currently this constructor always causes an EulException to be thrown since is not implemented.
    */
    public DiscovererBuilder(URL url, DiscovererBuilderPeer peer,  
        Writer messageWriter)
        throws EulException
    { 
        throw new EulException(MessageLoader.loadMessage("NotYetImplemented"));
    }

    /** This constructor connects to the specified EUL through the peer.
       @param connectString the connect string passed to the peer.
       @param peer the peer component in the bridge pattern for delegating API calls. 
       @param messageWriter for use by Oracle Discoverer.
       @throws EulException if the peer could not connect.
       @throws EulNestedException if the connect above failed with a remote exception.
    */
    public DiscovererBuilder(String connectString, DiscovererBuilderPeer peer,  
        Writer messageWriter)
        throws EulException, EulNestedException
    { 
	    // save the peer component
	    _peer = peer;
	    
        // The peer is stored before connecting. A null peer throws NullPointerException here. If
        // connect throws, construction fails and no builder reaches the caller.
        try
        {
        	// call peer
        	_peer.connect(connectString, messageWriter);
        }
        catch(RemoteException e)
        {
			// Only RemoteException is wrapped, with the remote exception kept as the nested cause.
			// Other exceptions from connect propagate as thrown.
			throw new EulNestedException("DiscovererBuilder construction failed with remote exception:", e); 
        }
    }

    /** This constructor captures an EulConnectRequest and
       connects to the specified EUL through the peer.
       @param eulRequest connection information for the target EUL.
       @param peer the peer component in the bridge pattern for delegating API calls. 
       @param messageWriter for use by Oracle Discoverer.
       @throws EulException if the could not connect.
       @throws EulNestedException if the connect above failed with a remote exception.
    */
    public DiscovererBuilder(EulConnectRequest eulRequest, DiscovererBuilderPeer peer,  
        Writer messageWriter)
        throws EulException, EulNestedException
    { 
	    // save the peer component
	    _peer = peer;
	    
        // Same sequence as the connect-string constructor, with the request passed to the peer
        // instead.
        try
        {
        	// call peer
        	_peer.connect(eulRequest, messageWriter);
        }
        catch(RemoteException e)
        {
			// The remote exception is kept as the nested cause, as in the other connecting
			// constructor.
			throw new EulNestedException("DiscovererBuilder construction failed with remote exception:", e); 
        }
    }

    /** This constructor is not implemented. 
       @throws EulException currently this constructor always causes an EulException to be thrown since is not implemented.
    */
    public DiscovererBuilder(URL url, String user, String password, 
    	DiscovererBuilderPeer peer, Writer messageWriter)
        throws EulException
    {
        throw new EulException(MessageLoader.loadMessage("NotYetImplemented"));
    }

    /**
    This method creates a new Eul and returns a handle to an EulBuilder subcomponent.
    
    @param request specifies schema, password and tablespaces for a new Discoverer EUL.
    @return the EulBuilder implementation.
    @see oracle.disco.eul.builder.EulBuilder */
    public EulBuilder createEul(CreateEulRequest request, Writer messageWriter)
        throws EulException, EulNestedException
    { 
        // All work is delegated to the peer. This class keeps no state beyond the peer reference.
        try
        {
            // The peer's EulBuilder is returned unwrapped.
            return _peer.createEul(request, messageWriter); 
        }
        catch(RemoteException e)
        {
        	// Here a RemoteException becomes an EulException holding only the loaded message. The
        	// remote exception is not attached. The methods below behave the same way.
        	throw new EulException(MessageLoader.loadMessage("ErrorCreatingEul")); 
        }
    }
    
    /** This method deletes the specified Eul.
    
    @param request specifies the Eul to delete.
    */
    public void deleteEul(DeleteEulRequest request, Writer messageWriter)
        throws EulException, EulNestedException
    {
        try
        {
            // Any outcome other than a RemoteException comes straight from the peer.
            _peer.deleteEul(request, messageWriter); 
        }
        catch(RemoteException e)
        {
        	throw new EulException(MessageLoader.loadMessage("ErrorDeletingEul")); 
        }
    }  
    
    /** This method returns the Eul names provided by the peer.
    @return the list of Eul names.
    */
    public String[] getEulList()
        throws EulException, EulNestedException
    {
    	try
    	{
    		// The array is returned exactly as the peer supplies it, with no null or empty check.
    		return _peer.getEulList();
    	}
    	catch(RemoteException e)
    	{
    		throw new EulException(MessageLoader.loadMessage("ErrorGettingEuls")); 
    	}
    }

    /** This method returns a handle to an EulBuilder subcomponent.
    
    @param eulName the name of the Eul. 
    @param runInTransientMode specifies whether to run in transient mode.
    @param messageWriter is used for messages output by the Eul.
    @return the EulBuilder implementation.
    @see oracle.disco.eul.builder.EulBuilder */
    public EulBuilder getEul(String eulName, boolean runInTransientMode, Writer messageWriter)
        throws EulException, EulNestedException
    {
    	try
    	{
    		// The transient-mode flag and the writer are forwarded unchanged.
    		return _peer.getEul(eulName, runInTransientMode, messageWriter);
    	}
    	catch(RemoteException e)
    	{
    		throw new EulException(MessageLoader.loadMessage("ErrorGettingEul")); 
    	}
    }
    
        
    

    /** Closes the connection to the target database. */
    public void disconnect()
        throws EulException
    { 
    	try
    	{
    		// Nothing here marks this builder as disconnected. Later calls still go to the same
    		// peer.
    		_peer.disconnect();
    	}
    	catch(RemoteException e)
    	{
    		throw new EulException(MessageLoader.loadMessage("ErrorDisconnecting")); 
    	}
    }
    
    /** Returns the name of the currently connected Eul.
      */
      public String getCurrentEulName()
        throws EulException, EulNestedException
    	{
    		try
    		{
            	// The name comes from the peer. This class does not cache it.
            	return _peer.getCurrentEulName(); 
    		}
    		catch(RemoteException e)
    		{
    			throw new EulException(MessageLoader.loadMessage("ErrorGettingEulName")); 
    		}  	
      }
}
