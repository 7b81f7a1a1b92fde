package oracle.disco.eul.builder;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Loads strings from the resource bundle
 */
public class MessageLoader {

	/**
	 * Find a localized String, substitute parms from String [].
	 */
	public static String loadMessage (String key, String [] parms) {

		String str = MessageLoader.loadMessage(key);

		// Single quotes in the pattern act as escapes and must be doubled to appear.
		MessageFormat mFmt = new MessageFormat (str);
		
		str = mFmt.format (parms);

	    return str;
	}

	public static String loadMessage (String key) {

		// A missing bundle or key throws MissingResourceException.
		return ResourceBundle.getBundle("oracle.disco.eul.builder.EulAPIBundle", Locale.getDefault()).getString(key);
	}
}
