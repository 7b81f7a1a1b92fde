package oracle.disco.eul.builder;

import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.rmi.RemoteException;

import oracle.disco.eul.builder.peer.EulBuilderPeer;

/**
 * EulBuilder provides a set of methods that can be used to perform bulk metadata operations
 * on an EUL.
 * <p>
 * Each method of EulBuilder requires the parameter of a corresponding
 * request object, which contains relevant information for the operation, and a
 * Writer used for logging.  Every call is delegated to the underlying peer object;
 * remote failures are wrapped in an {@link EulNestedException}.
 */
public final class EulBuilder
{
    /*-------
            Members
      -------*/
    // peer object to delegate calls to
    private EulBuilderPeer _peer = null;

    /** EUL Gateway Name */
    private String _eulName;

    /*-------
            Ctor(s)
      -------*/
    /**
     * Ctor
     */
    public EulBuilder(String eulName, EulBuilderPeer peer)
    {
        // Neither argument is checked; a null peer surfaces only as a NullPointerException on the
        // first operation, not here.
        _eulName = eulName;
        // Every operation forwards its arguments to this peer unchanged, so any request validation
        // beyond the request constructors happens in the peer.
        _peer = peer;
    }


    /*-------
            Methods
      -------*/
    /**
     * Get the EUL Name.
     * @return eul name string
     */
    public String getEulName()
    {
        // Returns the name given at construction; no method here passes it to the peer.
        return _eulName;
    }

    /**
     * The BulkLoad operation is used to insert data from some external source into the 
     * EUL.
     *
     * @param request a {@link oracle.disco.eul.builder.BulkLoadRequest BulkLoadRequest} object
     * @param logWriter a Writer object to be used for logging action status to
     * @exception EulException if invalid request details exist or other app error occurs
     * @exception EulNestedException if unhandled exception is encountered
     */
    public void bulkLoad(BulkLoadRequest request, Writer logWriter) throws EulException, EulNestedException
    {
	    // Only RemoteException is translated; EulException and runtime exceptions from the peer
	    // reach the caller unchanged.
	    try
        {
            _peer.bulkLoad(request, logWriter);
        }
        catch(RemoteException rxc)
        {
            // The remote exception becomes the cause, and printing this exception's stack trace
            // prints the cause's trace.
            throw new EulNestedException("Bulk load failed with remote exception:", rxc);
        }
    }

	/**
	 * Deletes the input set of EUL objects.
	 *
	 * @param request a {@link oracle.disco.eul.builder.DeleteRequest DeleteRequest} object containing request information
	 * @param logWriter a Writer object to be used for logging action status to
	 * @exception EulException if invalid request details exist or other app error occurs
	 * @exception EulNestedException if unhandled exception is encountered
	 */
    public void deleteMetadata(DeleteRequest request, Writer logWriter) throws EulException, EulNestedException
    {
		try
        {
			// The request is forwarded as is; an invalid delete comes back from the peer as
			// EulException, not wrapped.
			_peer.deleteMetadata(request, logWriter);
		}
		catch (RemoteException e)
        {
            // The message names the method, so a wrapped failure can be traced to this operation.
            throw new EulNestedException("deleteMetadata() failed with remote exception:", e);
        }
    }

    /**
     * Exports a set of EUL objects to the specified file name.
     * One cannot export a join.
     *
     * @param request an {@link oracle.disco.eul.builder.ExportRequest ExportRequest} object containing request information
     * @param exportFile the file name to export to
     * @param logWriter a Writer object to be used for logging action status to
     * @return an InputStream containing the output
     * @exception EulException if invalid request details exist or other app error occurs
     * @exception IOException if an IO error occurs while processing request
     * @exception EulNestedException if unhandled exception is encountered
     */
    public InputStream exportMetadata(ExportRequest request, String exportFile, Writer logWriter)
        throws EulException, IOException, EulNestedException
    {
        try {
            // The stream is returned exactly as the peer produced it; nothing here reads or closes
            // it.
            return _peer.exportMetadata(request, exportFile, logWriter);
        }
        catch (RemoteException rxc) {
            // Both export overloads share this message text, so it does not show whether an export
            // file was given.
            throw new EulNestedException("exportMetadata() failed with remote exception:", rxc);
        }
    }

    /**
     * Exports a set of EUL objects.  One cannot export a join.
     * Return data contains the exported metadata.
     *
     * @param request an {@link oracle.disco.eul.builder.ExportRequest ExportRequest} object containing request information
     * @param logWriter a Writer object to be used for logging action status to
     * @return an InputStream containing the output
     * @exception EulException if invalid request details exist or other app error occurs
     * @exception IOException if an IO error occurs while processing request
     * @exception EulNestedException if unhandled exception is encountered
     */
    public InputStream exportMetadata(ExportRequest request, Writer logWriter)
        throws EulException, IOException, EulNestedException
    {
        try {
            // Same as the overload above, except that no export file name reaches the peer.
            return _peer.exportMetadata(request, logWriter);
        }
        catch (RemoteException rxc) {
            throw new EulNestedException("exportMetadata() failed with remote exception:", rxc);
        }
    }

    /**
     * Exports all of the metadata defined for the associated EUL to the input file name.
     *
     * @param request an {@link oracle.disco.eul.builder.ExportAllRequest ExportAllRequest} object containing request information
     * @param exportFile the file name to export to
     * @param logWriter a Writer object to be used for logging action status to
     * @return an InputStream containing the output
     * @exception EulException if invalid request details exist or other app error occurs
     * @exception IOException if an IO error occurs while processing request
     * @exception EulNestedException if unhandled exception is encountered
     */
    public InputStream exportAllMetadata(ExportAllRequest request, String exportFile, Writer logWriter)
        throws EulException, IOException, EulNestedException
    {
        try {
            // Like exportMetadata, but the request names no elements; ExportAllRequest adds
            // nothing to the shared export options.
            return _peer.exportAllMetadata(request, exportFile, logWriter);
        }
        catch (RemoteException rxc) {
            // Wrapped like the other exports; an IOException from the peer is not wrapped.
            throw new EulNestedException("exportAllMetadata() failed with remote exception:", rxc);
        }
    }

    /**
     * Exports all of the metadata defined for the associated EUL.
     *
     * @param request an {@link oracle.disco.eul.builder.ExportAllRequest ExportAllRequest} object containing request information
     * @param logWriter a Writer object to be used for logging action status to
     * @return an InputStream containing the output
     * @exception EulException if invalid request details exist or other app error occurs
     * @exception IOException if an IO error occurs while processing request
     * @exception EulNestedException if unhandled exception is encountered
     */
    public InputStream exportAllMetadata(ExportAllRequest request, Writer logWriter)
        throws EulException, IOException, EulNestedException
    {
        try {
            // The returned stream is passed back unread, as in the other exports.
            return _peer.exportAllMetadata(request, logWriter);
        }
        catch (RemoteException rxc) {
            throw new EulNestedException("exportAllMetadata() failed with remote exception:", rxc);
        }
    }
	
	/**
	 * Performs impact analysis on the specified request object.  The EUL objects specified in the
	 * request object will be the basis for reporting impact information.
	 *
	 * @param request a {@link oracle.disco.eul.builder.ImpactAnalysisRequest ImpactAnalysisRequest} object
	 * @param logWriter a Writer object to be used for logging action status to
	 * @return an InputStream containing impact object references
	 * @exception EulException if invalid request details exist or other app error occurs
	 * @exception IOException if an IO error occurs while processing request
	 * @exception EulNestedException if unhandled exception is encountered
	 */
    public InputStream impactAnalysis(ImpactAnalysisRequest request, Writer logWriter)
        throws EulException, IOException, EulNestedException
    {
		try
        {
			// Impact references come back from the peer as a stream and are passed on unread.
			return _peer.impactAnalysis(request, logWriter);
		}
		catch (RemoteException e)
        {
            throw new EulNestedException("impactAnalysis() failed with remote exception:", e);
        }
    }

    /**
     * Imports and creates metadata objects as described by the import request.
     *
     * @param request an {@link oracle.disco.eul.builder.ImportRequest ImportRequest} object containing request information
     * @param logWriter a Writer object to be used for logging action status to
     * @exception EulException if invalid request details exist or other app error occurs
     * @exception EulNestedException if unhandled exception is encountered
     */
    public void importMetadata(ImportRequest request, Writer logWriter) throws EulException, EulNestedException
    {
        try
        {
            // ImportRequest holds either Readers or file names; both forms reach the peer through
            // this single call.
            _peer.importMetadata(request, logWriter);
        }
        catch (RemoteException rxc)
        {
            // Nothing is returned on success; status goes to the log writer, and failures arrive
            // as exceptions.
            throw new EulNestedException("importMetadata() failed with remote exception:", rxc);
        }
    }

    /**
     * The Refresh operation is used to discover changes to the relational metadata
     * from which the EUL was generated.
     *
     * @param request a {@link oracle.disco.eul.builder.RefreshRequest RefreshRequest} object
     * @param logWriter a Writer object to be used for logging action status to
     * @exception EulException if invalid request details exist or other app error occurs
     * @exception EulNestedException if unhandled exception is encountered
     */
    public void refreshMetadata(RefreshRequest request, Writer logWriter) throws EulException, EulNestedException
    {
		try
        {
			// RefreshRequest has already rejected any element that is not a folder or business
			// area.
			_peer.refreshMetadata(request, logWriter);
		}
        catch (RemoteException e)
        {
            throw new EulNestedException("refreshMetadata() failed with remote exception:", e);
        }
    }

    /**
     * This method is used to apply auto-summary management commands.
     *
     * @param request an {@link oracle.disco.eul.builder.ASMRequest ASMRequest} object containing request information
     * @param logReport a Writer object to be used for logging action status to
     * @exception EulException if invalid request details exist or other app error occurs
     * @exception EulNestedException if unhandled exception is encountered
     */
    public void asm(ASMRequest request, Writer logReport) throws EulException, EulNestedException
    {
        try
        {
            // The log writer is forwarded as given; a null writer is not replaced here.
            _peer.asm(request, logReport);
        }
        catch (RemoteException rxc)
        {
            throw new EulNestedException("asm() failed with remote exception:", rxc);
        }
    }

    /**
     * This method is used to refresh summary data.
     *
     * @param request a {@link oracle.disco.eul.builder.RefreshSummaryRequest RefreshSummaryRequest} object
     * @param logReport a Writer object to be used for logging action status to
     * @exception EulException if invalid request details exist or other app error occurs
     * @exception EulNestedException if unhandled exception is encountered
     */
    public void refreshSummaries(RefreshSummaryRequest request, Writer logReport) throws EulException, EulNestedException
    {
        try
        {
            // Same delegation pattern as asm; only the peer method differs.
            _peer.refreshSummaries(request, logReport);
        }
        catch (RemoteException rxc)
        {
            throw new EulNestedException("refreshSummaries() failed with remote exception:", rxc);
        }
    }

    /**
     * Revoke the specified set of privileges from the specified users or roles.
     *
     * @param request a {@link oracle.disco.eul.builder.RevokeRequest RevokeRequest} object
     * @param logReport a Writer object to be used for logging action status to
     * @exception EulException if invalid request details exist or other app error occurs
     * @exception EulNestedException if unhandled exception is encountered
     */
    public void revokePrivileges(RevokeRequest request, Writer logReport) throws EulException, EulNestedException
    {
        try
        {
            // Grant and revoke both take PrivilegeRequest subclasses, so the element and batch
            // forms reach the peer alike.
            _peer.revokePrivileges(request, logReport);
        }
        catch (RemoteException rxc)
        {
            throw new EulNestedException("revokePrivileges() failed with remote exception:", rxc);
        }
    }

    /**
     * Grant the specified set of privileges to the specified users or roles.
     *
     * @param request a {@link oracle.disco.eul.builder.GrantRequest GrantRequest} object
     * @param logReport a Writer object to be used for logging action status to
     * @exception EulException if invalid request details exist or other app error occurs
     * @exception EulNestedException if unhandled exception is encountered
     */
    public void grantPrivileges(GrantRequest request, Writer logReport) throws EulException, EulNestedException
    {
        try
        {
            // The peer receives the request as built; users and roles may be null, since
            // PrivilegeRequest does not check them.
            _peer.grantPrivileges(request, logReport);
        }
        catch (RemoteException rxc)
        {
            throw new EulNestedException("grantPrivileges() failed with remote exception:", rxc);
        }
    }
}
