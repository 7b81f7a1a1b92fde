package oracle.disco.eul.builder;

/**
 * Represents a base for many EUL Builder Java requests.  In particular, the
 * class assists with indicating whether an error occurred when executing the
 * request.
 * 
 */
public abstract class RequestBase
   implements java.io.Serializable
{

   /**
    * Starts false, so a request that never ran reports no error.
    */
   private boolean _executionErr = false;

   /**
    * Assigns a boolean indicating whether an error occurred during execution
    * of the request.
    * 
    * @param executionErr Indicates whether an error occurred.
    */
   public void setErrorOnExecution( boolean executionErr )
   {
      // May be set repeatedly; the last value written is what getErrorOnExecution returns.
      _executionErr = executionErr;
   }

   /**
    * Indicates whether there was an error encountered while executing the request.
    *
    * @return true if this request encountered an exception otherwise false.
    */
   public boolean getErrorOnExecution()
   {
      return _executionErr;
   }
}
