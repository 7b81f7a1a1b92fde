package oracle.security.ols.policy;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

/**
  * A DataLabel object represents an Oracle Label Security label in 
  * Level:Comp1,Comp2:Grp1,Grp2 format together with its tag.
  * <p>The label components (i.e., level, compartments, and groups) are 
  * looked up lazily in the directory under the policy of the label. 
  * A component that cannot be found in the directory causes an
  * LbacException.     
  * 
  */
public class DataLabel
{

  //internationalization message bundle
  private ResourceBundle m_msgBundle = null;

  //Tag of the data label
  private String m_tag;
  //Name of the data label
  private String m_name;
  //The policy name associated with this label
  private String m_policyName;


  //Level of the data label
  private Label m_level;
  //Compartment Set of the label.
  private Vector m_compartments;
  //Group Set of the label.
  private Vector m_groups;

  //A boolean flag to ensure lazy creation of labels
  //(i.e., labels are only created when needed).
  private boolean m_isPopulated; 
  
    
  /**
    * Constructs a DataLabel object using the default locale.
    *     
    * @param tag A java.lang.String representing the tag  associated with 
    *            the label.
    * @param name A java.lang.String representing the actual data label
    *             maintained by this object.
    * @param policyName A java.lang.String containing the label
    *            policy name of the label. 
    * @see DataLabel#DataLabel(String, String, String, Locale).      
    */ 
  public DataLabel(String tag, String name, String policyName)
                            {
      m_tag = tag;
      m_name = name;
      
      m_level = null;
      m_compartments = null;
      m_groups = null;
      // Left false so the first call to getLevel, getCompartments or getGroups runs populateLabel.
      // Until then the three component fields stay null.
      m_isPopulated = false;
      m_policyName = policyName;
      // The bundle supplies the INVALID_LABCOMPS text thrown by populateLabel, so that message
      // follows the default locale.
      m_msgBundle = ResourceBundle.getBundle("oracle.security.ols.resources.LbacMsg", 
                                             Locale.getDefault());
    }
    
 /**
    * Constructs a DataLabel object using the given locale.   
    *     
    * @param tag A java.lang.String representing the tag  associated 
    *            with the label.
    * @param name A java.lang.String representing the actual data label
    *             maintained by this object.
    * @param policyName A java.lang.String containing the label
    *            policy name of the label. 
    * @param locale A java.util.Locale object to be used for
    *               internationalization. 
    * @see DataLabel#DataLabel(String, String, String).                            
    */ 
  public DataLabel(String tag, String name, String policyName, Locale locale)
                            {
      m_tag = tag;
      m_name = name;
      
      m_level = null;
      m_compartments = null;
      m_groups = null;
      m_isPopulated = false;
      m_policyName = policyName;
      // Same as the other constructor, but the INVALID_LABCOMPS message follows the given locale.
      m_msgBundle = ResourceBundle.getBundle("oracle.security.ols.resources.LbacMsg", 
                                             locale);
    }      
                             
 /**
   * Returns the data label maintained by this object. 
   *     
   * @return A java.lang.String object contains the name of this
   *         data label.
   */
  public String getName()
    {
      return m_name;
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
    * Returns the name of the label policy associated with this label.
   *     
   * @return A java.lang.String object contains the policy name associated 
   *                 with this data label.        
    */
  public String getPolicyName()
    {
      return m_policyName;
    }
    
    
  /**
    * A private utility method for populate the label with levels, compartments, 
    * and groups. 
    * @throws LbacException - an exception thrown when a label component
    *                         cannot be looked up in the directory
    */
  private void populateLabel(DirContext idc, String realmName, 
                               String policyName)
                               throws LbacException, NamingException
    {
      //Initialize our components
      m_level = null;
      // New vectors are made on every call. A label with no compartments or groups therefore
      // yields empty vectors, not null, while m_level stays null when the level part is empty.
      m_compartments = new Vector();      
      m_groups = new Vector();
      
      String LABEL_POLICIES_ENTRY = "cn=Policies,cn=LabelSecurity,cn=Products,cn=OracleContext";
      // Components live under the policy entry. For example, policy P in realm dc=x gives
      // cn=P,cn=Policies,cn=LabelSecurity,cn=Products,cn=OracleContext,dc=x.
      String policy_entry = "cn=" + policyName + "," + 
                            LABEL_POLICIES_ENTRY + "," + realmName;    

      // Only these two attributes are fetched. They become the long name and the tag of each Label
      // built below.
      String[] attr_ids = { "orcldblsfullname", "orcldblsnumerictag" };
      String numTag = null;
      String fullName = null;
 
      // For example, "S:C1,C2:G1" gives level S, compartments C1 and C2, and group G1.
      // String.split drops trailing empty strings, so "S::" yields one element and the length
      // checks below skip the absent parts. "S::G1" keeps an empty middle element, which the
      // empty-string check skips.
      String[] str_components = m_name.split(":");
      
      //Populate our levels
      if ((str_components.length >= 1) && 
         (str_components[0].compareTo("") != 0))
        {
          String level_str = str_components[0];
          String level_entry = "cn=" + level_str + "," +
                                "cn=Levels" + "," + 
                                policy_entry;
          Attributes rset = null;
          try
            {
              rset = idc.getAttributes(level_entry, attr_ids);
            }
          catch (Exception e)
            {
	      // Any lookup failure, including a missing entry, is reported as INVALID_LABCOMPS. The
	      // directory's own exception is not kept as the cause.
	      throw new LbacException(m_msgBundle.getString("INVALID_LABCOMPS"));
            }    


          // If the entry exists but lacks an attribute, the Label is still built with null for
          // that value.
          if (rset != null)
            {
              Attribute tmpAttr = rset.get("orcldblsfullname");
              if (tmpAttr != null)
                {
                  fullName = (String)tmpAttr.get();       
                }
              tmpAttr = rset.get("orcldblsnumerictag");
              if (tmpAttr != null)
                {
                  numTag = (String)tmpAttr.get();       
                }                
 
              m_level = new Label(numTag, level_str, fullName);
             }              

        }
      //Populate our compartments
      if ((str_components.length >= 2) && 
          (str_components[1].compareTo("") != 0))
        {
          // Empty entries from doubled commas, as in "C1,,C2", are skipped by the check below.
          String[] str_compartments = str_components[1].split(",");          
          for (int i = 0; i < str_compartments.length; i++)
            {
              // Reset for each compartment so a missing attribute reads as null rather than the
              // previous compartment's value.
              numTag = null;
              fullName = null;
              String comp_str = str_compartments[i];
 
              if (comp_str.compareTo("") != 0)
                {
                  //Look up compartment in the directory
                  String comp_entry = "cn=" + comp_str + "," + 
                                      "cn=Compartments" + "," + 
                                      policy_entry;
                  Attributes rset = null;
                  try 
                    {
                      rset = idc.getAttributes(comp_entry, attr_ids);
                    }
                  catch (Exception e)
                    {
                      throw new LbacException(m_msgBundle.getString("INVALID_LABCOMPS"));
                    }    
 

                  if (rset != null)
                    {
                      Attribute tmpAttr = rset.get("orcldblsfullname");
                      if (tmpAttr != null)
                        {
                          fullName = (String)tmpAttr.get();       
                        }
                      tmpAttr = rset.get("orcldblsnumerictag");
                      if (tmpAttr != null)
                        {
                          numTag = (String)tmpAttr.get();       
                        }                    
                      
                      //add completed compartment to the vector
                      Label compartment = new Label(numTag, 
                                               comp_str,
                                               fullName);
                      // Compartments keep the order they had in the label string, and duplicates
                      // are not merged.
                      m_compartments.addElement(compartment);
                    }
                }
             }
        }
      //Populate our groups
      if ((str_components.length >= 3) && 
          (str_components[2].compareTo("") != 0))
        {
          // Groups are parsed the same way as compartments, including skipping empty entries.
          String[] str_groups = str_components[2].split(",");
          for (int i = 0; i < str_groups.length; i++)
            {
              // Reset for each group so a missing attribute reads as null rather than the previous
              // group's value.
              numTag = null;
              fullName = null;

              String group_str = str_groups[i];
              if (group_str.compareTo("") != 0)
                {
                  //Look up group in the directory
                  String group_entry = "cn=" + group_str + "," + 
                                                      "cn=Groups" + "," + 
                                                      policy_entry;
                  Attributes rset = null;
                  try 
                    {
                      rset = idc.getAttributes(group_entry, attr_ids);
                    }
                  catch (Exception e)
                    {
                       throw new LbacException(m_msgBundle.getString("INVALID_LABCOMPS"));
                    }    
 

                  if (rset != null)
                    {
                      Attribute tmpAttr = rset.get("orcldblsfullname");
                      if (tmpAttr != null)
                        {
                          fullName = (String)tmpAttr.get();       
                        }
                      tmpAttr = rset.get("orcldblsnumerictag");
                      if (tmpAttr != null)
                        {
                          numTag = (String)tmpAttr.get();       
                        }                    
                      
                      //add completed group to the vector
                      Label group = new Label(numTag, 
                                              group_str,
                                              fullName);
                      // Groups keep the order they had in the label string, and duplicates are not
                      // merged.
                      m_groups.addElement(group);
                    }
                }
            }
        }
    }
 
  /**
    * Returns the level of this label. 
    *     
    * @return A Label object containing the level of this
    *         data label.
    *         <p>If this label has no level, null is returned.
    * @throws LbacException - an exception thrown when a label component
    *                         cannot be looked up in the directory.
    */
  public Label getLevel(DirContext idc, String realmName, String policyName) 
         throws LbacException, NamingException
    {
      // The first getter call resolves all three parts at once, using the policy passed here
      // rather than the one given to the constructor. Later calls return the cached values and
      // ignore their arguments. If populateLabel throws, the flag stays false and the next call
      // starts over.
      if (m_isPopulated == false)
        {
          populateLabel(idc, realmName, policyName);
          m_isPopulated = true;
        }
      return m_level;
    }
    
 /**
   * Returns the compartments of this label. 
   *     
   * @return A java.util.Vector object contains a vector of compartment 
   *         Label components of this data label.
   *         <p>If this label has no compartment components, an empty vector of elements is returned.  
   * @throws LbacException - an exception thrown when a label component
   *                         cannot be looked up in the directory.       
   */
  public Vector getCompartments(DirContext idc, String realmName, String policyName)
         throws LbacException, NamingException
    {
      if (m_isPopulated == false)
        {
          populateLabel(idc, realmName, policyName);
          m_isPopulated = true;
        }
      // The cached vector itself is returned, so changes made by the caller are seen by later
      // calls.
      return m_compartments;
    }
    
  /**
    * Returns the groups of this label. 
    * @throws LbacException - an exception thrown when a label component
    *                         cannot be looked up in the directory.
    * @return A java.util.Vector object contains a vector of group Label
    *        components of this data label.&nbsp;&nbsp;
    *        <p>If this label has no group components, an empty vector of elements is returned.
    */
  public Vector getGroups(DirContext idc, String realmName, String policyName)
         throws LbacException, NamingException
    {
      if (m_isPopulated == false)
        {
          populateLabel(idc, realmName, policyName);
          m_isPopulated = true;
        }
      return m_groups;
    }   
}
