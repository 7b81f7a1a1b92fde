package oracle.disco.eul.commandline;

import java.util.Vector;

/**
 * Abstract class describing the properties of a particular command line
 * argument. This class is an abstract superclass for all arguments available
 * for the EUL command-line interface.
 *
 * @see EulCommandLineRequest
 */


abstract class EulCommandLineArgument
{
   /** Composite key for the specific arg, e.g., "-cmdfile" */
   protected String _argName = null;

   /** Boolean flag set if this argument was set on the command line */
   protected boolean _isSet = false;

   /** Boolean flag set if the composite key is repeatable in the command line */
   protected boolean _isRepeatable = false;

   /** The EulCommandLineArgument that is dependent on this option */
   protected EulCommandLineArgument _dependent = null;

   /** Arguments that this argument is dependent on */
   protected Vector _parents = new Vector();

   /////////////////////////
   // Constructor methods //
   /////////////////////////
   
   /**
    * Constructor. All of the arguments passed to this method describe the
    * properties of the composite key that makes up an command line argument.
    * Each key has a possible parent and dependent. A parent
    * argument must be passed on the command line for a particular argument to
    * be subsequently valid, and a dependent argument is one that depends on
    * this argument, but not vice versa.
    *
    * @param arg Argument name
    * @param parent Parent argument, ignored if null
    * @param req Dependent argument
    * @param isRepeat Indicator of whether or not this is a repeatable argument
    */
   public EulCommandLineArgument (String arg,
      EulCommandLineArgument parent,
      EulCommandLineArgument req,
      boolean isRepeat)
   {
      _argName = arg;
      // A null parent adds nothing, so the parents list can be empty.
      if (parent != null)
         _parents.addElement (parent);
      _dependent = req;
      _isRepeatable = isRepeat;
   }

   ////////////////////////
   // Public get methods //
   ////////////////////////

   /**
    * Obtains the name of this current argument, which includes the prepending
    * '-' character.
    * @return Name of the argument.
    */
   public String getArgName()
   {
      return _argName;
   }

   /**
    * Obtains the state of this argument.
    * @return A boolean flag indicative of whether or not this argument has been
    *       set on the command line by the user. True indicates that it has and
    *       false indicates that it has not.
    */
   public boolean isSet()
   {
      return _isSet;
   }

   /**
    * Obtains the boolean flag indicating whether or not this argument can be
    * set multiple times on the command line. True indicates that it can, while
    * false indicates that it can only be set at most once.
    * @return A boolean flag indicating if the argument can be repeated on the
    * command line.
    */
   public boolean isRepeatable()
   {
      return _isRepeatable;
   }

   /**
    * Obtains the parent arguments of this argument.
    * @return A Vector of the parent EulCommandLineArguments
    */
   public Vector getParents ()
   {
      // Returns the live vector, so changes by a caller change this argument's parents.
      return _parents;
   }

   /**
    * Adds a further parent on top of the one from the constructor. Duplicates are not checked.
    */
   public void addParent (EulCommandLineArgument parent)
   {
      _parents.addElement (parent);
   }

   /**
    * Obtains this argument's possible dependent argument.
    * @return The dependent EulCommandLineArgument.
    */
   public EulCommandLineArgument getDependentOption ()
   {
      return _dependent;
   }

   /**
    * Resets only the set flag; the name, parents, dependent and repeatable flag stay as they are.
    */
   public void clear()
   {
      _isSet = false;
   }

   ///////////////////////////
   // Instance set methods //
   ///////////////////////////

   /**
    * Sets the values of a command line
    * argument. The values are passed as an array of String.
    * @param values List of values to attempt to set
    * @return List of values not used -- for propagation of arguments back to
    * other request processors
    * @throws EulCommandLineException
    */
   public abstract String[] set (String[] values) throws EulCommandLineException;
   /**
    * Does nothing by default; only subclasses that carry a schema store one.
    */
   public void setSchemaName (String schema)
   {
   }
   /**
    * Returns an empty string rather than null, so callers can test the length. The -object
    * handling relies on this.
    */
   public String getSchemaName()
   {
      return "";
   }

   /**
    * Text form of the value, read by each request's consumeArg.
    */
   public abstract String getValueString ();
}
