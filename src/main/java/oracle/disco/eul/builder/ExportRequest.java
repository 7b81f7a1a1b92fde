package oracle.disco.eul.builder;

import java.io.Serializable;

/**
 * Encapsulates information about the export operation: the set of primary
 * elements to export.  Joins cannot be exported directly.
 */
public final class ExportRequest
extends ExportRequestBase implements Serializable
{
	/*-----------------
        	Members
	-----------------*/
	private PrimaryElement [] _elements;

	/*-----------------
			Ctor(s)
	 -----------------*/
	/**
	 * Ctor
	 */
	public ExportRequest(PrimaryElement[] elements)
	{
		// validate the request
		for(PrimaryElement el : elements)
		{
			// A null array throws NullPointerException from the loop; a null entry gets a
			// localized IllegalArgumentException.
			if(el == null)
			{
				String[] args = { "ExportRequest" };
				throw new IllegalArgumentException(MessageLoader.loadMessage("NullElementsNotAllowed", args));
			}

			if(el.getElementType() == EnumPrimaryElementType.JOIN)
				throw new IllegalArgumentException(MessageLoader.loadMessage("CannotExportJoin"));
		}
		// The caller's array is stored without copying, so later changes to it bypass these
		// checks.
		_elements = elements;
	}

	public PrimaryElement[] getElements()
	{
		return _elements;
	}
}
