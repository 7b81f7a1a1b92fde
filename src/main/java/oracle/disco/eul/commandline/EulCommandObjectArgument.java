package oracle.disco.eul.commandline;

	/**
	 * The optional schema name is null until setSchemaName is called.
	 */
	class EulCommandObjectArgument extends StringCommandLineArgument
{
	
	// Holds optional schema name of eul object
		private String              _schemaNameofObject;
   		
   		public EulCommandObjectArgument(String argname,
								  EulCommandLineArgument arg,
								  EulCommandLineArgument sep,
								  boolean required)
		{
			super(argname, arg, sep, required);

			// Initialise extra attributes
			this._schemaNameofObject = null;
		}

		/**
		 * The copy keeps the schema name as well as the base argument state.
		 */
		public EulCommandObjectArgument(EulCommandObjectArgument arg)
		{
			super(arg);
			
			// Do any extra copying around here
			this._schemaNameofObject = arg._schemaNameofObject;
		}
		
		public String getSchemaName()
		{
			return _schemaNameofObject;
		}
		
		public void setSchemaName(String schemaName)
		{
			_schemaNameofObject = schemaName;
		}
		
}
