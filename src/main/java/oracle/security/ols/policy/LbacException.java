package oracle.security.ols.policy;

 /**Generic exception for label security operations. In most cases this exception
  * denotes when an error occurs. This class extends 
  * java.lang.Exception since it is meant to be used as a generic 
  * error flag.  
  */
public class LbacException extends java.lang.Exception
{

  /**
   * A variable to hold the default error string associated 
   * with the exception. 
   */
   private String m_errorString = null;

  /**
   * Initializes the exception by setting the error string of 
   * this object to the specified parameter value.
   * @param errStr A java.lang.String containing the error message.
   */
  public LbacException(String errStr)
    {
      // The message is kept here instead of being passed to the Exception constructor, so
      // getMessage is overridden to return it.
      m_errorString = errStr;
    }

  /**
   * Returns the string associated with every instantiation of this class. 
   *
   * @return A java.lang.String which contains a description of the thrown exception.
   */  
  public String getMessage()
    {
      return m_errorString;
    }

  /**
   * Returns string representation of the exception.
   *
   * @return A java.lang.String containing the string representation of an exception.
   */  
  public String toString()
    {
      // Uses a fixed prefix, so subclasses print "LbacException:" as well.
      return ("LbacException: " + m_errorString);
    }
}
