package oracle.disco.eul.builder;

import java.io.Serializable;

/**
 * Defines the request object format for refreshing metadata elements.
 * Only folders and business areas are accepted.
 * Used in conjunction with Builder's
 * {@link EulBuilder#refreshMetadata(RefreshRequest, java.io.Writer)}
 */
public final class RefreshRequest extends RequestBase implements Serializable
{
	/*-----------
			Members
	 ----------*/
	private PrimaryElement [] _elements;

	// source gateway name
	private String _gateway;

	/**
	 * Represents log only option.
	 * The default value of this option is false.
	 */
	private boolean _logOnly = false;

	// user or responsibility from which the metadata is refreshed
	private String _user;

	/*------------------
			Ctor(s)
	 ------------------*/
	/**
	 * Ctor
	 */
	public RefreshRequest(PrimaryElement [] elements)
	{
		super();
		// validate the request
		for(PrimaryElement el : elements)
		{
			// A null array throws NullPointerException from the loop; a null entry is reported
			// before its type is checked.
			if(el == null)
			{
				String [] args = {"RefreshRequest"};
				throw new IllegalArgumentException(MessageLoader.loadMessage("NullElementsNotAllowed", args));
			}

			// Only folders and business areas pass; any other primary type, including workbooks
			// and joins, fails the whole request.
			if(el.getElementType() != EnumPrimaryElementType.FOLDER && el.getElementType() != EnumPrimaryElementType.BUSINESS_AREA)
			{
				throw new IllegalArgumentException(MessageLoader.loadMessage("RefreshWrongElems"));
			}
		}

		// The array is stored without copying, so entries changed afterwards are not revalidated.
		_elements = elements;
	}

	public PrimaryElement[] getElements()
	{
		return _elements;
	}

	/**
	 * Sets the source gateway property for the refresh request.
	 */
	public void setSourceGateway(String gateway)
	{
		// Null until set; no value is checked or defaulted here.
		_gateway = gateway;
	}

	/**
	 * Gets the source gateway property for the refresh request.
	 */
	public String getSourceGateway()
	{
		return _gateway;
	}

	/**
	 * Sets the logOnly property to the input value
	 */
	public void setLogOnly(boolean logonly)
	{
		_logOnly = logonly;
	}

	/**
	 * Returns the log only option.
	 * The default value of this option is false.
	 */
	public boolean getLogOnly()
	{
		return _logOnly;
	}

	/**
	 * Sets the user or responsibility from which the metadata is refreshed.
	 */
	public void setUser(String user)
	{
		_user = user;
	}

	/**
	 * Gets the user or responsibility from which the metadata is refreshed.
	 */
	public String getUser()
	{
		return _user;
	}

}
