package oracle.disco.eul.commandline;

import oracle.disco.eul.builder.DiscoVersion;

// A commandline version class to store the version of the application  
	class EulCommandLineVersion
{
	/**
	 *  Default Constructor
	 */
	public EulCommandLineVersion()
	{

	}

	/**
	 *  Returns version information in a well formatted, easy to read and commented way
	 *
	 *  @return  String
	 *    The currently installed version of the EUL Builder
	 */
	public static String getVersion()
	{
		String[] _msgsub = new String[1];
		_msgsub[0] = DiscoVersion.version();
		return MessageLoader.getMessage("EulCommandLineCopyrightInfo", _msgsub);
	}
}
