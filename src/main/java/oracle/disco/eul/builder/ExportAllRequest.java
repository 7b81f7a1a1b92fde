package oracle.disco.eul.builder;

import java.io.Serializable;

/**
 * Encapsulates information about an export all request.
 */
public final class ExportAllRequest extends ExportRequestBase implements Serializable
{
	/*--------------------
			Ctor(s)
	 --------------------*/
	/**
	 * Ctor
	 */
	public ExportAllRequest()
	{
		// Adds nothing to the base; all options come from ExportRequestBase.
		super();
	}
}
