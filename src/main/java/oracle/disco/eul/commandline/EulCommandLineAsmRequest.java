/*
 * Turns the summary-management options into a call on the connected EUL builder. consumeArg is
 * called for each parsed argument and stores the raw option text. validate then converts the space
 * value to a number. execute builds an ASMRequest from the stored values, passes it to the builder
 * with the connection's log, and copies any reported error back onto the connection.
 */
package oracle.disco.eul.commandline;

import oracle.disco.eul.builder.ASMRequest;
import oracle.disco.eul.builder.EulException;
import oracle.disco.eul.builder.EulNestedException;

class EulCommandLineAsmRequest extends EulCommandLineRequest
{
   /**
    * Stays 0 unless validate parses a non-empty _asmSpace; execute passes it on unchanged.
    */
   private long   _asmSpaceVal = 0;
   /**
    * An empty string means the option was not given.
    */
   private String _asmSpace    = new String ("");
   private String _tablespace  = new String ("");
   

   public EulCommandLineAsmRequest ()
   {
   }
   
   /**
    * Claims the three ASM option names, with the bare -asm switch accepted but storing nothing,
    * and returns false for any other argument so it is not counted as consumed here.
    */
   public boolean consumeArg (EulCommandLineArgument arg)
   {
      boolean rc = true;
      
      String sArgName = arg.getArgName();
      
      if (sArgName == "-asm_space")
      {
         _asmSpace = arg.getValueString();
      }
      else if (sArgName == "-asm_tablespace")
      {
         _tablespace = arg.getValueString();
      }
      else if (sArgName == "-asm")
      {
         // do nothing
      }
      else
      {
         rc = false;
      }

      return rc;
   }

   public void validate ()
      throws EulCommandLineException
   {
      // For example "500" becomes 500L, while "5k" or a value outside the long range raises
      // InvalidASMSpace with the bad text filled into the message.
      if (_asmSpace.length() > 0)
      {
         try
         {
            _asmSpaceVal = Long.parseLong (_asmSpace);
         }
         catch (NumberFormatException nfex)
         {
            // Place the invalid space value into a String array for formatting
            // the exception message properly
            String [] sa = {_asmSpace};
            throw new EulCommandLineException (
               MessageLoader.getMessage ("InvalidASMSpace", sa));
         }
      }
   }

   public EulConnection execute (EulConnection con)
      throws EulException, EulCommandLineException, EulNestedException
   {
      // The flag is set first, so the request counts as executed even if the connection check
      // below throws.
      _hasExecuted = true;
      
      if (con.getEulBuilder() == null)
      {
         // Not connected to an EUL
         throw new EulCommandLineException (
            MessageLoader.getMessage ("NotConnectedToEul"));
      }
      
      ASMRequest oASMReq = new ASMRequest();
      
      // Set the tablespace
      oASMReq.setTablespace (_tablespace);
      
      // Set the space allocation
      oASMReq.setASMSpace (_asmSpaceVal);
      
      // Call it!
      con.getEulBuilder().asm (oASMReq, con.getLog());
      
      // The builder reports problems through the request rather than by throwing; the flag is
      // copied onto the connection so the caller can see it.
      if (oASMReq.getErrorOnExecution())
         con.setErrorOnExecution();
         
      return con;
   }
}
