/*
 * A string-valued option: set() reads the option name and its value from the front of the
 * remaining argument array and returns the unconsumed rest. When multi-args is enabled, following
 * tokens are joined onto the value with commas until a token is empty or starts with a dash. When
 * further args are optional, the option may appear without a value.
 */
package oracle.disco.eul.commandline;

class StringCommandLineArgument extends EulCommandLineArgument
{
	private StringBuffer _furtherArgs = new StringBuffer( "" );
	private boolean _optionalFurtherArgs = false;
	private boolean _takesMultiArgs = false;

	public StringCommandLineArgument(
		String argName,
		EulCommandLineArgument parent,
		EulCommandLineArgument dependent,
		boolean isRepeatable )
	{
		super( argName, parent, dependent, isRepeatable );
	}

	// copy constructor

	public StringCommandLineArgument(
		StringCommandLineArgument copy )
	{
		// Parents are re-added one by one instead of passed in; the flags are copied but the
		// collected value is not, so the copy starts with an empty value.
		super( copy._argName,
			null,
			copy._dependent,
			copy._isRepeatable );

		int size = copy._parents.size();
		for( int i = 0; i < size; i++ )
		{
			this.addParent( (EulCommandLineArgument)
				copy._parents.elementAt( i ) );
		}

		this._optionalFurtherArgs = copy._optionalFurtherArgs;
		this._takesMultiArgs = copy._takesMultiArgs;
	}

	@Override
	public String[] set( String[] args )
		throws EulCommandLineException
	{
		// args[0] is the option name itself, so a length of 1 or less means no value follows.
		if( args.length <= 1 )
		{
			// throw an exception unless the further
			// arguments have been made optional
			if( !_optionalFurtherArgs ) 
			{
				String[] eArgs = new String[ 1 ];
				eArgs[ 0 ] = getArgName();
				throw new EulCommandLineException(
					MessageLoader.getMessage(
						"IncompleteOption", eArgs ) );
			}
			// the argument is marked as set without
			// any value and the remaining arguments are passed through
			_isSet = true;
			int newArgsSize = args.length - 1;
			String newArgs[] = new String[ newArgsSize ];
			System.arraycopy( args, 1,
				newArgs, 0, ( args.length - 1 ) );
			return newArgs;
		}
		_furtherArgs.setLength( 0 );
		_furtherArgs.append( args[ 1 ] );
		_isSet = true;

		// Index of the first token not yet consumed (0 is the name, 1 the value); for example,
		// with multi-args, ["-x","a","b","-y"] gives the value "a,b" and returns ["-y"].
		int remainingParams = 2;
		int size = args.length;
		if( _takesMultiArgs )
		{
			while( remainingParams < size )
			{
				String value = args[ remainingParams ];
				// Guards substring against an empty token, which also ends the value list.
				String firstChar = value.length() > 0 ? value.substring( 0, 1 ) : "";
				if( value.length() <= 0
					|| firstChar.equals( "-" ) )
				{
					break;
				}
				_furtherArgs.append( ',' );
				_furtherArgs.append( value );
				remainingParams++;
			}

		}

		String newArgs[] = new String[ size - remainingParams ];
		System.arraycopy( args, remainingParams,
			newArgs, 0, ( size - remainingParams ) );
		return newArgs;
	}

	@Override
	public String getValueString()
	{
		return _furtherArgs.toString();
	}

	public void setOptionalFurtherArgs()
	{
		_optionalFurtherArgs = true;
	}

	public void setTakesMultiArgs()
	{
		_takesMultiArgs = true;
	}
}
