package oracle.disco.eul.builder.proxy;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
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
import oracle.disco.eul.builder.MessageLoader;
import oracle.disco.eul.builder.PrivilegeRequest;
import oracle.disco.eul.builder.RefreshRequest;
import oracle.disco.eul.builder.RefreshSummaryRequest;
import oracle.disco.eul.builder.RevokeRequest;
import oracle.disco.eul.builder.peer.EulBuilderPeer;

/**
 * Represents Oracle Discoverer Builder Java user level support for
 * Discoverer Builder functionality such as bulk loading, import/export,
 * deletion and refresh of metadata, and privilege management.
 */
public final class JNIEulBuilderProxy implements EulBuilderPeer
{
   /**
    * JNIEulBuilderProxy default constructor.  Loads the required
    * JNI library.
    */
   public JNIEulBuilderProxy()
   {
       // Same native library as JNIDiscovererBuilderProxy; loading it again under the same name is
       // ignored.
       System.loadLibrary("dcjni51");
   }
   /**
    * Implements bulk loading of data 
    * using JNI.
    *
    * @param request The initiated bulk load request class.
    * @param writer A java.io.Writer to capture output messages (from the
    *    bean or native level).
    */
   public native void jniBulkLoad(BulkLoadRequest request, Writer writer );
 
   /**
    * Implements metadata deletion by means of the DeleteRequest
    * using JNI.
    *
    * @param request The initiated metadata deletion request class.
    * @param writer A java.io.Writer to capture output messages (from the
    *    bean or native level).
    */
   public native void jniDeleteMetadata(DeleteRequest request, Writer writer );

   /**
    * Implements metadata export by means of the ExportRequest
    * using JNI.
    *
    * @param request The initiated export request.
    * @param clientTempDir specifies the client-side temporary directory
    *   into which the output files should be copied; may be null.
    * @param writer A java.io.Writer to capture output messages (from the
    *    bean or native level).
    * @return an input stream to the exported data.
    */
   public native InputStream jniExportMetadata( ExportRequest request,
           String clientTempDir, Writer writer );

   /**
    * Implements export of an entire EUL's metadata
    * using JNI.
    *
    * @param request The initiated export request.
    * @param clientTempDir specifies the client-side temporary directory
    *   into which the output files should be copied; may be null.
    * @param writer A java.io.Writer to capture output messages (from the
    *    bean or native level).
    * @return an input stream to the exported data.
    */
   public native InputStream jniExportAllMetadata( ExportAllRequest request,
           String clientTempDir, Writer writer );

   /**
    * Implements impact analysis in the given metadata.
    * @param request denotes the request to perform the impact analysis.
    * @param writer A java.io.Writer to capture output messages (from the
    *    bean or native level).
    * @return an input stream to the impact analysis information.
    */
   public native InputStream jniImpactAnalysis( ImpactAnalysisRequest request,
           Writer writer );
   
   /**
    * Implements metadata import by means of the ImportRequest
    * using JNI.
    *
    * @param request The initiated metadata import request class.
    * @param writer A java.io.Writer to capture output messages (from the
    *    bean or native level).
    * @param importFiles An array of strings representing the full paths to the 
    *    local files that contain the import data.
    */
   public native void jniImportMetadata( ImportRequest request, Writer writer,
           String[] importFiles );

   /**
    * Implements metadata refresh using JNI.
    *
    * @param request The initiated metadata refresh request class.
    * @param writer A java.io.Writer to capture output messages (from the
    *    bean or native level).
    */
   public native void jniRefreshMetadata( RefreshRequest request, Writer writer );

   /**
    * Implements the ASM request using JNI.
    *
    * @param request The initiated ASM request class.
    * @param writer A java.io.Writer to capture output messages (from the
    *    bean or native level).
    */
   public native void jniASM( ASMRequest request, Writer writer );

   /**
    * Implements summary refresh using JNI.
    *
    * @param request The initiated metadata summary refresh request class.
    * @param writer A java.io.Writer to capture output messages (from the
    *    bean or native level).
    */
   public native void jniRefreshSummaries( RefreshSummaryRequest request, Writer writer );

   /**
    * Implements privilege management using JNI.
    *
    * @param request The initiated metadata privilege request class.
    * @param writer A java.io.Writer to capture output messages (from the
    *    bean or native level).
    * @param grant true to apply the specified privileges, false to revoke them.
    */
   public native void jniApplyPrivileges( PrivilegeRequest request, Writer writer, boolean grant );

   /**
    * Implement bulkLoad public method, calling the "raw" JNI
    * implementation of bulkLoad.
    *
    * @param request The initiated request.
    * @param writer A java.io.Writer to capture output messages (from the
    *    bean or native level).
    */

   @Override
   public synchronized void bulkLoad( BulkLoadRequest request, Writer writer )
      throws java.rmi.RemoteException, EulNestedException
   {
      // Synchronized on this proxy only. getEul creates a new proxy per builder, so calls through
      // different builders are not serialized against each other.
      jniBulkLoad( request, writer );
   }
 
   /**
    * Implement deleteMetadata public method, calling the "raw" JNI
    * implementation of deleteMetadata.
    *
    * @param request The initiated request.
    * @param writer A java.io.Writer to capture output messages (from the
    *    bean or native level).
    */
   @Override
   public synchronized void deleteMetadata( DeleteRequest request, Writer writer )
     throws java.rmi.RemoteException, EulNestedException
    {
    jniDeleteMetadata( request, writer );
    }
 
   /**
    * Implement exportMetadata public method, calling the "raw" JNI
    * implementation of exportMetadata.
    *
    * @param request The initiated request.
    * @param clientTempDir specifies the client-side temporary directory
    *   into which the output files should be copied.
    * @param writer A java.io.Writer to capture output messages (from the
    *    bean or native level).
    * @return an input stream to the exported data.
    */
   @Override
   public synchronized InputStream exportMetadata( ExportRequest request,
                    String clientTempDir, Writer writer )
      throws java.rmi.RemoteException, EulNestedException
   {
      return jniExportMetadata( request, clientTempDir, writer );
   }

   /**
    * Implement exportMetadata public method, calling the "raw" JNI
    * implementation of exportMetadata without a client-side temporary
    * directory.
    * 
    * @param request The initiated export request.
    * @param writer A java.io.Writer to capture output messages (from the
    *    bean or native level).
    * @return an input stream to the exported data.
    */
   @Override
   public synchronized InputStream exportMetadata( ExportRequest request, Writer writer )
      throws java.rmi.RemoteException, EulNestedException
   {
      // Null tells the native side that no client-side temporary directory was given.
      return jniExportMetadata( request, null, writer );
   }

   /**
    * Implement exportAllMetadata public method, calling the "raw" JNI
    * implementation of exportAllMetadata.
    *
    * @param request The initiated request.
    * @param clientTempDir specifies the client-side temporary directory
    *   into which the output files should be copied.
    * @param writer A java.io.Writer to capture output messages (from the
    *    bean or native level).
    * @return an input stream to the exported data.
    */
   @Override
   public synchronized InputStream exportAllMetadata( ExportAllRequest request,
                                                      String clientTempDir, Writer writer )
     throws java.rmi.RemoteException, EulNestedException
   {
     return jniExportAllMetadata( request, clientTempDir, writer );
   }
   
   /**
    * Implement exportAllMetadata public method, calling the "raw" JNI
    * implementation of exportAllMetadata without a client-side temporary
    * directory.
    *
    * @param request The initiated request.
    * @param writer A java.io.Writer to capture output messages (from the
    *    bean or native level).
    * @return an input stream to the exported data.
    */
   @Override
   public synchronized InputStream exportAllMetadata( ExportAllRequest request, Writer writer )
     throws java.rmi.RemoteException, EulNestedException
   {
     return jniExportAllMetadata( request, null, writer );
   }


   /** 
    * Implement impactAnalysis public method, calling the "raw" JNI
    * implementation of impactAnalysis.
    *
    * @param request The initiated request.
    * @param writer A java.io.Writer to capture output messages (from the
    *    bean or native level).
    * @return an input stream to the impact analysis information.
    * 
    * @exception java.rmi.RemoteException to accommodate RMI usage
    * @see EulBuilderPeer#impactAnalysis(ImpactAnalysisRequest,java.io.Writer)
    */
   @Override
   public synchronized InputStream impactAnalysis( ImpactAnalysisRequest request, Writer writer )
      throws java.rmi.RemoteException, EulNestedException
   {
      return jniImpactAnalysis( request, writer );
   }
      
   /**
    * Implement importMetadata public method, calling the "raw" JNI
    * implementation of importMetadata.  Import data given as readers is first
    * written to temporary local files to be accessed via jniImportMetadata().
    *
    * @param request The initiated metadata import request.
    * @param writer A java.io.Writer to capture output messages (from the
    *    bean or native level).
    */
   @Override
   public synchronized void importMetadata( ImportRequest request, Writer writer )
     throws java.rmi.RemoteException, EulNestedException
   {
      // Readers take precedence: when any import data is present, getImportFiles is never
      // consulted.
      Reader[] importData = request.getImportData();
      String[] importFiles;
      if (importData == null)
      {
         // No temporary files to be created!
         importFiles = request.getImportFiles();
      }
      else
      {
         // importFiles is index-parallel to importData. A slot stays null for a null reader, and
         // that null is passed to the native import.
         int size = importData.length;
         importFiles = new String[size];
   
         // createTempFile needs a prefix of at least three characters. The files come out like
         // jniImportFile12345.eex in java.io.tmpdir.
         String prefix = "jniImportFile", suffix = ".eex";
         File importFile;
         BufferedWriter bw;

         //  Loop through all of the importData streams, saving them locally
         for (int i = 0; i < size; i++)
         {
            Reader curReader = importData[i]; 
            if (curReader == null)
               continue;
            // Reset on each pass so the finally block never re-closes the previous file's writer.
            bw = null;
            try
            {
               importFile = File.createTempFile( prefix, suffix );
               // A fallback removal. An exception in this loop leaves the method before the
               // cleanup finally below, so files already written are removed only at JVM exit.
               importFile.deleteOnExit();
               // Recorded before copying, so the cleanup loop also deletes a file whose copy
               // stopped partway.
               importFiles[i] = importFile.getPath();
               // FileWriter uses the platform default charset. Reading by lines rewrites line
               // endings: "a\r\nb" becomes "a" newline "b" newline with the platform separator,
               // including a trailing one.
               bw = new BufferedWriter( new FileWriter( importFile ));
               BufferedReader br = new BufferedReader( curReader );
               String line;
               while ((line = br.readLine()) != null)
               {
                  bw.write(line);
                  bw.newLine();
               }
            }
            catch (IOException ioe1)
            {
               // The reader is still closed by the finally block. But an exception thrown from
               // that finally replaces this one.
               throw new EulNestedException(MessageLoader.loadMessage("ErrorImporting"), ioe1);
            }
            finally
            {
               // Be sure to close the the BufferedWriter to release the file handle.
               try { 
                  // bw is still null when createTempFile or the FileWriter failed.
                  if (bw != null)
                    bw.close();
                  // The caller's readers are consumed and closed here, on success and on failure
                  // alike.
                  curReader.close();
               } catch (IOException ioe2)
               {
                 // If bw.close threw, the reader was not closed yet, so it is closed here. A
                 // second failure while closing is ignored in favour of the first.
                 try { curReader.close(); } catch (IOException ioe3) {}
                 throw new EulNestedException(MessageLoader.loadMessage("ErrorImporting"), ioe2);
               }
            }
         }
      }
      // The finally block deletes the temporary files even when the native import throws. Paths
      // supplied through getImportFiles are never deleted, because importData is null in that
      // case.
      try
      {
         jniImportMetadata( request, writer, importFiles );
      }
      finally
      {
         // Remove the temporary files written from the import readers
         if (importData != null)
            for (int i = 0; i < importFiles.length; i++)
               if (importFiles[i] != null)
                  new File( importFiles[i] ).delete();
      }
   }

   /**
    * Implement refreshMetadata public method, calling the "raw" JNI
    * implementation of refreshMetadata.
    *
    * @param request The initiated request.
    * @param writer A java.io.Writer to capture output messages (from the
    *    bean or native level).
    */
   @Override
   public synchronized void refreshMetadata( RefreshRequest request, Writer writer )
     throws java.rmi.RemoteException, EulNestedException
   {
     jniRefreshMetadata( request, writer );
   }
 
   /**
    * Implement ASM public method, calling the "raw" JNI
    * implementation of jniASM.
    *
    * @param request The initiated request.
    * @param writer A java.io.Writer to capture output messages (from the
    *    bean or native level).
    */
   @Override
   public synchronized void asm( ASMRequest request, Writer writer )
     throws java.rmi.RemoteException, EulNestedException
   {
    jniASM( request, writer );
   }

   /**
    * Implement refreshSummaries public method, calling the "raw" JNI
    * implementation of refreshSummaries.
    *
    * @param request The initiated request.
    * @param writer A java.io.Writer to capture output messages (from the
    *    bean or native level).
    */
   @Override
   public synchronized void refreshSummaries( RefreshSummaryRequest request, Writer writer )
       throws java.rmi.RemoteException, EulNestedException
   {
      jniRefreshSummaries( request, writer );
   }

   /**
    * Implement revokePrivileges public method, calling the "raw" JNI
    * implementation of applyPrivileges.
    *
    * @param request The initiated request.
    * @param writer A java.io.Writer to capture output messages (from the
    *    bean or native level).
    */
   @Override
   public synchronized void revokePrivileges( RevokeRequest request, Writer writer )
       throws java.rmi.RemoteException, EulNestedException
   {
    // One native method serves both operations. false means revoke the listed privileges.
    jniApplyPrivileges( request, writer, false );
   }

   /**
    * Implement grantPrivileges public method, calling the "raw" JNI
    * implementation of applyPrivileges.
    *
    * @param request The initiated request.
    * @param writer A java.io.Writer to capture output messages (from the
    *    bean or native level).
    */
   @Override
   public synchronized void grantPrivileges( GrantRequest request, Writer writer )
       throws java.rmi.RemoteException, EulNestedException
   {
    // true applies the listed privileges; the request type itself is not passed as a flag.
    jniApplyPrivileges( request, writer, true );
   }

}
