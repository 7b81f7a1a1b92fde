package oracle.disco.eul.commandline;

/**
 * A command line argument that takes no value: giving it on the command
 * line sets it. It is not repeatable.
 */
class BooleanCommandLineArgument extends EulCommandLineArgument
{
	/**
	 * Constructor.
	 *
	 * @param argName Argument name, including the leading '-'
	 * @param parent Parent argument, ignored if null
	 * @param dependent Dependent argument, ignored if null
	 */
	public BooleanCommandLineArgument(
		String argName,
		EulCommandLineArgument parent,
		EulCommandLineArgument dependent )
	{
		// The value flag is false because this argument takes no value.
		super( argName, parent, dependent, false );
	}

	/**
	 * Marks this argument as set.
	 *
	 * @param args This argument followed by the remaining arguments
	 * @return The arguments after this one
	 */
	@Override
	public String[] set( String[] args )
	{
		// Giving the argument at all sets it. Repeating it is not counted.
		_isSet = true;
		// args must hold at least this argument, otherwise the array size is -1 and the call
		// throws. For example, {"-private", "-log", "x"} becomes {"-log", "x"}.
		String newArgs[] = new String[ args.length - 1 ];
		System.arraycopy( args, 1,
			newArgs, 0, ( args.length - 1 ) );
		return newArgs;
	}

	/**
	 * An argument without a value has an empty value string.
	 *
	 * @return An empty string
	 */
	@Override
	public String getValueString()
	{
		return "";
	}
}
