package oracle.disco.eul.builder.peer;

import java.io.Writer;

import oracle.disco.eul.builder.ASMRequest;
import oracle.disco.eul.builder.BulkLoadRequest;
import oracle.disco.eul.builder.DeleteRequest;
import oracle.disco.eul.builder.EulNestedException;
import oracle.disco.eul.builder.ExportAllRequest;
import oracle.disco.eul.builder.ExportRequest;
import oracle.disco.eul.builder.GrantRequest;
import oracle.disco.eul.builder.ImpactAnalysisRequest;
import oracle.disco.eul.builder.ImportRequest;
import oracle.disco.eul.builder.RefreshRequest;
import oracle.disco.eul.builder.RefreshSummaryRequest;
import oracle.disco.eul.builder.RevokeRequest;

/**
 * Represents an Oracle Discoverer Builder Java peer level support for
 * Discoverer Builder functionality such as bulk loading, import/export,
 * deletion and refresh of metadata, and privilege management.
 * 
 * @see oracle.disco.eul.builder.proxy.JNIEulBuilderProxy
 */
public interface EulBuilderPeer extends java.rmi.Remote
{
   /**
    * The bulkLoad operation loads data into the EUL as described by the
    * bulk load request.
    * 
    * @param request the bulk load request to be serviced
    * @param writer the location at which user messages are emitted, such as
    *   status and error messages
    * @exception EulNestedException if an exception occurs
    * @exception java.rmi.RemoteException to accommodate RMI usage
    */
   void bulkLoad( BulkLoadRequest request, Writer writer )
      throws java.rmi.RemoteException, EulNestedException;

   /**
    * The deleteMetadata operation deletes the metadata described by the
    * delete request.
    * 
    * @param deleteRequest the delete request to be serviced
    * @param writer the location at which user messages are emitted, such as
    *   status and error messages
    * @exception EulNestedException if an exception occurs
    * @exception java.rmi.RemoteException to accommodate RMI usage
    */
    void deleteMetadata( DeleteRequest deleteRequest, Writer writer )
      throws java.rmi.RemoteException, EulNestedException;

    /**
     * The exportMetadata operation exports the metadata described by the
     * export request.
     *
     * @param request the export request to be serviced
     * @param clientPath the client-side path to which the export files are
     *   copied.
     * @param writer the location at which user messages are emitted, such as
     *   status and error messages
     * @return an InputStream to the exported data
     * @exception EulNestedException if an exception occurs
     * @exception java.rmi.RemoteException to accommodate RMI usage
     */
    java.io.InputStream exportMetadata( ExportRequest request, String clientPath, Writer writer )
       throws java.rmi.RemoteException, EulNestedException;
    
    /**
     * The exportMetadata operation exports the metadata described by the
     * export request.
     *
     * @param request the export request to be serviced
     * @param writer the location at which user messages are emitted, such as
     *   status and error messages
     * @return an InputStream to the exported data
     * @exception EulNestedException if an exception occurs
     * @exception java.rmi.RemoteException to accommodate RMI usage
     */
    java.io.InputStream exportMetadata( ExportRequest request, Writer writer )
       throws java.rmi.RemoteException, EulNestedException;

    /**
     * The exportAllMetadata operation exports all metadata of the EUL.
     *
     * @param request the export request to be serviced
     * @param clientPath the client-side path to which the export files are
     *   copied.
     * @param writer the location at which user messages are emitted, such as
     *   status and error messages
     * @return an InputStream to the exported data
     * @exception EulNestedException if an exception occurs
     * @exception java.rmi.RemoteException to accommodate RMI usage
     */
     java.io.InputStream exportAllMetadata( ExportAllRequest request, String clientPath, Writer writer )
        throws java.rmi.RemoteException, EulNestedException;
     
     /**
      * The exportAllMetadata operation exports all metadata of the EUL.
      *
      * @param request the export request to be serviced
      * @param writer the location at which user messages are emitted, such as
      *   status and error messages
      * @return an InputStream to the exported data
      * @exception EulNestedException if an exception occurs
      * @exception java.rmi.RemoteException to accommodate RMI usage
      */
     java.io.InputStream exportAllMetadata( ExportAllRequest request, Writer writer )
        throws java.rmi.RemoteException, EulNestedException;
    
     /**
      * Performs the impact analysis described by the request.
      * @param request the impact analysis request to be performed.
      * @param writer the location at which user messages are emitted, such as status 
      *               and error messages
      * @return an InputStream to the impact analysis information.
      * @exception EulNestedException if an exception occurs
      * @exception java.rmi.RemoteException to accommodate RMI usage
      */
     java.io.InputStream impactAnalysis( ImpactAnalysisRequest request, Writer writer )
        throws java.rmi.RemoteException, EulNestedException;
     
    /**
     * The importMetadata operation imports the metadata described by the
     * import request.
     *
     * @param importRequest the import request to be serviced
     * @param writer the location at which user messages are emitted, such as
     *   status and error messages
     * @exception EulNestedException if an exception occurs
     * @exception java.rmi.RemoteException to accommodate RMI usage
     */
     void importMetadata( ImportRequest importRequest, Writer writer )
       throws java.rmi.RemoteException, EulNestedException;

    /**
     * The refreshMetadata operation refreshes the EUL metadata described by the
     * refresh request.
     * 
     * @param refreshRequest the refresh request to be serviced
     * @param writer the location at which user messages are emitted, such as
     *   status and error messages
     * @exception EulNestedException if an exception occurs
     * @exception java.rmi.RemoteException to accommodate RMI usage
     */
    void refreshMetadata( RefreshRequest refreshRequest, Writer writer )
       throws java.rmi.RemoteException, EulNestedException;
    

    /**
     * The asm operation services the given ASM request.
     * 
     * @param asmRequest the ASM request to be serviced
     * @param writer the location at which user messages are emitted, such as
     *   status and error messages
     * @exception EulNestedException if an exception occurs
     * @exception java.rmi.RemoteException to accommodate RMI usage
     */
    void asm( ASMRequest asmRequest, Writer writer )
       throws java.rmi.RemoteException, EulNestedException;

    /**
     * The refreshSummaries operation refreshes the summaries given in the
     * request.
     * 
     * @param request the summary refresh request to be serviced
     * @param writer the location at which user messages are emitted, such as
     *   status and error messages
     * @exception EulNestedException if an exception occurs
     * @exception java.rmi.RemoteException to accommodate RMI usage
     */
     void refreshSummaries( RefreshSummaryRequest request, Writer writer )
        throws java.rmi.RemoteException, EulNestedException;

    /**
     * The revokePrivileges operation removes metadata-specific privileges for
     * users and user groups.
     * 
     * @param privilegeRequest the revoke request to be serviced
     * @param writer the location at which user messages are emitted, such as
     *   status and error messages
     * @exception EulNestedException if an exception occurs
     * @exception java.rmi.RemoteException to accommodate RMI usage
     */
    void revokePrivileges( RevokeRequest privilegeRequest, Writer writer )
       throws java.rmi.RemoteException, EulNestedException;

    /**
     * The grantPrivileges operation adds metadata-specific privileges for users
     * and user groups, driven by the PrivilegeElements that are associated with
     * the GrantRequest.
     * 
     * @param privilegeRequest the grant request to be serviced
     * @param writer the location at which user messages are emitted, such as
     *   status and error messages
     * @exception EulNestedException if an exception occurs
     * @exception java.rmi.RemoteException to accommodate RMI usage
     */
     void grantPrivileges( GrantRequest privilegeRequest, Writer writer )
        throws java.rmi.RemoteException, EulNestedException;

}
