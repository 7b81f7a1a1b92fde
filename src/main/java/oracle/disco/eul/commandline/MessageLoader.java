package oracle.disco.eul.commandline;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

class MessageLoader
{
	public MessageLoader()
	{
	}

	/**
	 *  This method returns the given message formatted
	 *
	 *  @param  msgname
	 *    The name of the message to fetch
	 *  @param  subs
	 *    A string array contaning the List of strings which will be substitued into the the place holders in the message
	 *
	 *  @return  String
	 *    The string returned
	 */
	public static String getMessage(String msgname, String[] subs)
	{
		// MessageFormat replaces {0}, {1} and so on with subs. Single quotes in a message act as
		// quoting, so a literal apostrophe must be written twice.
		String msg = getMessage(msgname);

		MessageFormat mf = new MessageFormat(msg);

		return mf.format(subs);
	}

	/**
	 *  This method returns the given message string from the resource bundle.
	 *
	 *  @param  msgname
	 *    The name of the message to fetch
	 *
	 *  @return  String
	 *    The string returned
	 */
	public static String getMessage(String msgname)
	{
		String msg = "";

		// The bundle is looked up on every call using the default locale. A missing key makes
		// getString throw MissingResourceException instead of returning the empty default.
		ResourceBundle rb = ResourceBundle.getBundle("oracle.disco.eul.commandline.EulCommandLineBundle", Locale.getDefault());

		msg = rb.getString(msgname);

		return msg;
	}
}
