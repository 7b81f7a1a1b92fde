package oracle.disco.eul.commandline;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Enumeration;
import java.util.Vector;

import oracle.disco.eul.builder.EulException;

/**
 * Reads one or more command files and splits their text into arguments, which getArgs then hands
 * back for further processing.
 */
public class EulCommandFileRequest extends EulCommandLineRequest {
   // Vector to hold the arguments contained within the command file(s)
   Vector                        _args              = new Vector();

   // Vector to hold the names of the command files to be processed
   // We must use a vector instead of a object variable to provide
   // support for multiple "-cmdfile arg" combinations on the command
   // line. Every command file seen is parsed on execution.
   private Vector                _cmdFiles          = new Vector();

   // The character set to use to parse the file
   private String                _characterSet;

   /**
    * Marks the request as not yet executed and drops earlier results, so after the next execute
    * the arguments come only from files added since the last run.
    */
   public void addCommandFile (String filename)
   {
      _hasExecuted = false;
      _args.clear();
      _cmdFiles.add(filename);
   }

   public EulCommandFileRequest ()
   {
   }

   public String[] getArgs ()
   {
      int size = _args.size();
      String[] toReturn = new String[size];
      for (int i = 0; i < size; i++)
      {
         toReturn[i] = (String) _args.get(i);
      }
      return toReturn;
   }

   public void validate ()
      throws EulCommandLineException
   {
      // If execute has not been called, but no command file has been set
      // throw an exception
      if (!_hasExecuted && _cmdFiles.size() == 0)
      {
         throw new EulCommandLineException (
            MessageLoader.getMessage ("NoCommandFile"));
      }
   }

   /**
    * Only -cmdfile is consumed here. The encoding is recorded but false is returned, so other
    * requests can still consume that argument.
    */
   public boolean consumeArg (EulCommandLineArgument arg)
   {
      if (arg.getArgName() == "-cmdfile")
      {
         addCommandFile (arg.getValueString());
         return true;
      }
      
      if (arg.getArgName() == "-character_set_encoding")
         this._characterSet = arg.getValueString();
      return false;
   }

   public EulConnection execute (EulConnection con)
      throws EulException, EulCommandLineException
   {
      _hasExecuted = true;
      
      // Process each command file
      Enumeration oCommandFiles = this._cmdFiles.elements();
      while (oCommandFiles.hasMoreElements())
      {
         // Parse the file into our args argument
         parseCommandFile ((String) oCommandFiles.nextElement());
      }
      
      // Clear the catalog of files so that we can have new ones added later
      _cmdFiles.clear();
      return con;
   }

   void parseCommandFile (String commandfile)
      throws EulCommandLineException
   {
      FileInputStream fis = null;
      try
      {
         StringBuffer buf = new StringBuffer();
         fis = new FileInputStream (commandfile);    

         InputStreamReader isr;
         
         // With no encoding given, the reader uses the platform default charset.
         if (_characterSet != null)
            isr  = new InputStreamReader (fis, _characterSet);
         else
            isr = new InputStreamReader (fis);

			Reader  br  = new BufferedReader (isr);
         int             i;

         while ((i = br.read()) > -1) 
         {
            // Create the buffer as normal
            buf.append ((char) i);
         }
			br.close();
			
			// Quoting state carries from one argument into the next; only an unescaped quote
			// changes it.
			StringBuffer arg = new StringBuffer();
			boolean open_quote = false;
			
			// Break up the buffer into arguments
			
			while (true)
			{
				// Skip whitespace
				while (buf.length() > 0 && 
					(buf.charAt(0) == ' ' || buf.charAt(0) == '\t'
						|| buf.charAt(0) == '\n' || buf.charAt(0) == '\r'))
					buf.deleteCharAt(0);
				
				if (buf.length() == 0)
					break;
				
				boolean include;
				
				// Main argument parse loop
				do
				{
		   		// Now, on to the arguments
		   		int iSlashes = 0;
		   		include = true;

		   		// Counts a run of backslashes, because their meaning depends on whether a quote
		   		// follows.
		   		while (buf.length() > 0 && buf.charAt(0) == '\\')
		   		{
		   			iSlashes++;
		   			buf.deleteCharAt(0);
		   		}

		   		if (buf.length() > 0 && buf.charAt(0) == '"')
		   		{
		   			// An even number of backslashes leaves the quote unescaped
		   			if (iSlashes % 2 == 0)
		   			{
				   		if (open_quote)
				   		{
				   			// Inside quotes, a doubled quote yields one literal quote and also
				   			// closes the quoted section.
				   			if (buf.length() > 1 && buf.charAt(1) == '"')
					   			buf.deleteCharAt(0);
				   			else
		   					include = false;
				   		}
				   		else
		   				include = false;
		   				
		   				open_quote = !open_quote;
	   				}					   			
		   			
	   				// Each pair of backslashes before a quote becomes one. With an odd count, the
	   				// leftover backslash escapes the quote, so it is kept as text; for example,
	   				// three backslashes then a quote give one backslash and a quote.
	   				iSlashes /= 2;
		   		}
		   		
		   		// Backslashes not followed by a quote are copied unchanged.
		   		while (iSlashes-- > 0)
		   			arg.append('\\');

		   		if (buf.length() == 0)
		   			break;
		   		
		   		
					// A line break ends the argument even inside quotes.
					if (buf.charAt(0) == '\n' || buf.charAt(0) == '\r')
						break;
					
		   		if (!open_quote && (buf.charAt(0) == ' ' || buf.charAt(0) == '\t'))
		   			break;
					
					if (include)
		   			arg.append (buf.charAt(0));
					
		   		buf.deleteCharAt (0);
				} while (buf.length() > 0);

		   		// An empty quoted pair ("") still adds an empty argument.
		   		_args.addElement (arg.toString());
		   		arg.setLength(0);
		   		
		   	if (buf.length() <= 0)
		   		break;
			}			
      }
      catch (IOException ioe)
      {
         String [] sa = {commandfile};
         throw new EulCommandLineException (
            MessageLoader.getMessage ("IOExceptionCommandFile", sa));
      }
      finally
      {
         // Closes the stream here because br.close runs only when reading succeeds.
         try
         {
            if (fis != null)
               fis.close();
         }
         catch (IOException ioe) {}
      }
   }
}
