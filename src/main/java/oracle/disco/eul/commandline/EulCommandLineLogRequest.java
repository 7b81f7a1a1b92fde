package oracle.disco.eul.commandline;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

import oracle.disco.eul.builder.EulException;

/**
 * *****************************************************************************
 * Definition of Class EulCommandLineLogRequest
 * This class represents a request to store the EUL Command output in a log file
 */
class EulCommandLineLogRequest extends EulCommandLineRequest
{
    /**
     * The constructor sets the name; validate rejects an empty one.
     */
    private String              _fileName = new String("");
    private String[]            _rawArgs;
    private BufferedWriter      _log;

    /**
     * Default constructor for EulCommandLineLogRequest.
     *
     * @param fileName   The name of the log file
     * @param rawArgs    The raw command line arguments
     */
    public EulCommandLineLogRequest(String fileName, String[] rawArgs)
    {
        _fileName = fileName;
        // The raw arguments are kept so execute can echo the command line with passwords masked.
        _rawArgs = rawArgs;
    }

    /**
     * This function closes the log file and appends this closing output to the
     * log.
     */
    public void close() throws EulCommandLineException
    {
        try {
            // Writes the end time and then closes. Requires execute to have opened _log first.
            _log.newLine();
            Date endDate = new Date();
            String[] errMsg = new String[1];
            errMsg[0] = endDate.toString();
            _log.write(MessageLoader.getMessage("EndTime", errMsg));
            _log.close();
        } catch (IOException ioe){
            String[] errMsg = new String[1];
            errMsg[0] = ioe.getMessage();
            throw new EulCommandLineException(MessageLoader.getMessage("IOExceptionLog", errMsg));
        }
    }

    /**
     * This function tries to handle the argument.
     *
     * @param  arg  The command line argument.
     * @return       True if it is consumed.
     */
    public boolean consumeArg(EulCommandLineArgument arg)
    {
        String argName = arg.getArgName();
        if (argName == "-log")
        {
            // The -log value comes in through the constructor, so here the flag is only claimed.
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * This function validates the log request to ensure the one required field
     * is present
     */
    public void validate() throws EulCommandLineException
    {
        // Check requried field
        if (_fileName == "")
        {
            throw new EulCommandLineException(MessageLoader.getMessage("EmptyLogFileName"));
        }
    }

    /**
     * This function executes the log request
     *
     * @param  connection  The current database connection from which to get error message
     * @return a new instance of eul connection composed with current eul builder and a log file
     */
    public EulConnection execute(EulConnection connection)
        throws EulCommandLineException, EulException
    {
        _hasExecuted = true;
        try
        {
            File f = new File(_fileName);
            if (f.isDirectory() == false)
            {
              if (f.getParent() != null)
              {
                File d = new File(f.getParent());
                if (d.exists() == false)
                  d.mkdirs();
              }
            }
            // FileWriter truncates an existing log file.
            _log = new BufferedWriter(new FileWriter(f));

            // Write all the command out into the file, masking passwords
			_log.write("java EulCommandLine ");
			int numArgs = _rawArgs.length;
			boolean lastWasHyphen = false;
			boolean nextIsPassword = false;
			// The argument after -connect or -apps_fndnam_password is masked. So is the argument
			// after "-" followed by "connect", e.g. "- connect u/p@db" is logged as "- connect
			// <**********>".
			for (int i = 0; i < numArgs; i++)
			{
				if (nextIsPassword == false)
					_log.write(_rawArgs[i]);
				else
				{
					_log.write ("<**********>");
				    nextIsPassword = false;
				}
	            _log.write(" ");
				if (_rawArgs[i].equalsIgnoreCase("-connect") ||
				    ( _rawArgs[i].equalsIgnoreCase("connect") && lastWasHyphen) ||
					_rawArgs[i].equalsIgnoreCase("-apps_fndnam_password") ||
					( _rawArgs[i].equalsIgnoreCase("apps_fndnam_password") && lastWasHyphen))
				{  
					nextIsPassword = true;
				}
				// Updated after the check, so it always describes the previous argument.
				lastWasHyphen = _rawArgs[i].equals("-");
			}
            _log.newLine();
            _log.newLine();
            Date startDate = new Date();
            String[] errMsg = new String[1];
            errMsg[0] = startDate.toString();
            _log.write(MessageLoader.getMessage("StartTime", errMsg));
            _log.newLine();
            _log.newLine();
            // Flushed so the header reaches the file before later requests write to it.
            _log.flush();
        }catch (IOException ioe){
            String[] errMsg = new String[1];
            errMsg[0] = ioe.getMessage();
            throw new EulCommandLineException(MessageLoader.getMessage("IOExceptionLog", errMsg));
        }

        // Returns a new connection carrying this log and the old builders. With no connection both
        // builders are null.
        EulConnection newConnection;
        if(connection != null)
        {
            newConnection = new EulConnection(connection.getDiscovererBuilder(), connection.getEulBuilder(), _log);
        }
        else
        {
            newConnection = new EulConnection(null, null, _log);
        }
        
        return newConnection;
    }
}
