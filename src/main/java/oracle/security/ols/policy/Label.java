package oracle.security.ols.policy;

/**
  * A Label object represents an Oracle Label Security label component with 
  * attributes, including a tag, short name, and long name.
  * <p>
  * This class is primarily return types or parameter types for data label related 
  * methods.
  * 
  */
public class Label implements Cloneable
{  
  //Tag of the data label
  private String m_tag;
  //Name of the data label
  private String m_shortName;
  //Full name of the data label
  private String m_longName;
  //Parent of data label
  private String m_parent;
  
    
  /**
    * Constructs a Label object. 
    *     
    * @param shortName A java.lang.String representing the short name 
    *        associated with the label.
    * @param longName A java.lang.String representing the long name 
    *        associated with the label.
    * @param tag A java.lang.String representing the tag  associated 
    *        with the label.               
    */  
  public Label(String tag, String shortName, String longName)
                                                {
      // This constructor leaves m_parent null, so getParentName returns null.
      m_tag = tag;
      m_shortName = shortName;
      m_longName = longName;
    }
    
  /**
    * Constructs a Label object. 
    *     
    * @param shortName A java.lang.String representing the short name 
    *        associated with the label.
    * @param longName A java.lang.String representing the long name 
    *        associated with the label.
    * @param tag A java.lang.String representing the tag  associated with 
    *        the label.
    * @param parent A java.lang.String containing the parent of the label.        
    */  
  public Label(String tag, String shortName, String longName, 
               String parent)
    {
      m_tag = tag;
      m_shortName = shortName;
      m_longName = longName;
      m_parent = parent;
    }   
    
    
  /**
    * Returns the short name of this label. 
    *     
    * @return A java.lang.String object contains the short name of this
    *         data label.
    */
  public String getShortName()
    {
      return m_shortName;
    }
    
  /**
    * Returns the long name of this label. 
    *     
    * @return A java.lang.String object contains the long name of this
    *         data label.
    */
  public String getLongName()
    {
      return m_longName;
    } 
    
  /**
    * Returns the tag associated with this label. 
    *     
    * @return A java.lang.String object contains the tag of this
    *         data label.
    */
  public String getTag()
    {
      return m_tag;
    }

  /**
   * Null unless the four-argument constructor was used.
   */
  public String getParentName()
    {
      return m_parent;
    }
    
  /**
   * Shallow copy through Object.clone. The fields are Strings, which cannot change, so sharing
   * them does not affect the original.
   */
  public Object clone()
    {
      Object o = null;
      try
        {
	  o = super.clone();
        }
      catch(CloneNotSupportedException ex){}
      return o;
    }
}
