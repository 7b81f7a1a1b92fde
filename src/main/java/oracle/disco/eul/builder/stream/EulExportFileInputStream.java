package oracle.disco.eul.builder.stream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Wrapper around FileInputStream class that deletes the wrapped file 
 * on close.
 */
public class EulExportFileInputStream extends FileInputStream {
	
	private String _fileName;
	
    public EulExportFileInputStream(String fileName) throws FileNotFoundException {
        super(fileName);        
        _fileName = fileName;        
    }
    
    /**
     * Closes the underlying stream first, so the file is no longer held open when it is deleted.
     */
    public void close() throws IOException {
    	super.close();
    	
    	// delete the file
    	new File(_fileName).delete();   	
    }    
    
}
