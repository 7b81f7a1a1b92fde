package oracle.disco.eul.builder;

/**
 * Represents the Eul Builder Java revoke privileges request, a subclass of the
 * PrivilegeRequest class.
 * 
 * @see oracle.disco.eul.builder.peer.EulBuilderPeer#revokePrivileges(RevokeRequest,java.io.Writer)
 */
public final class RevokeRequest extends PrivilegeRequest
   implements java.io.Serializable
{
   /**
    * Constructor method for the RevokeRequest class.
    * 
    * @param items The array of PrivilegeElements to be revoked.
    * @param grantees The array of users to which the privileges should be revoked.
    * @param groupOwners The array of group owners to which the privileges should be revoked.
    */
   public RevokeRequest( PrivilegeElement[] items, String[] grantees,
           String[] groupOwners )
   {
      // All storage and checks come from PrivilegeRequest. Only the class type marks this as a
      // revoke, which JNIEulBuilderProxy turns into grant=false.
      super( items, grantees, groupOwners );
   }
}
