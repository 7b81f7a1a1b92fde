package oracle.disco.eul.builder;

import java.io.Serializable;
import java.util.Date;

/**
 * Base request for ExportRequest and ExportAllRequest types.
 */
public abstract class ExportRequestBase
extends RequestBase implements Serializable
{
	/*--------
		Members
	--------*/
	// create date
	private Date _createdDate;
	// update date
	private Date _updatedDate;
	// created by
	private String _createdBy;
	// updated by
	private String _updatedBy;
	// external elements
	private String [] _externalElements;
	// audit information enabled boolean
	private boolean _includeAuditInfo = true;
	// export eul worksheets encoded using XML workbook
	private boolean _xmlWorkbook = false;

	/*------
			Ctor(s)
	 ------*/
	/**
	 * Ctor
	 */
	protected ExportRequestBase()
	{ 
		// Dates, creator names and external elements stay null until set; audit info defaults to
		// true, XML workbooks to false.
		super();
	}

	/*------
			Methods
	 ------*/
	/**
	 * Include audit information.
	 * The default value for this property is true.
	 */ 
	public void setAuditInfo (boolean val)
	{
		// Passing false is the only way to leave audit information out, since it starts true.
		_includeAuditInfo = val;
	}

	/**
	 * Include audit information
	 */
	public boolean getAuditInfo()
	{
		return _includeAuditInfo;
	}

	/**
	 * Set the creator for all exported elements.
	 */
	public void setCreatedBy(String createdBy)
	{
		_createdBy = createdBy;
	}

	/**
	 * Get the creator of any exported elements.
	 */
	public String getCreatedBy()
	{
		return _createdBy;
	}

	/**
	 * Set the updated by string for any exported objects.
	 */
	public void setUpdatedBy(String updatedBy)
	{
		_updatedBy = updatedBy;
	}
	
	/**
	 * Get the updated by string for any exported objects.
	 */
	public String getUpdatedBy()
	{
		return _updatedBy;
	}

	public void setCreatedDate(Date createdDate)
	{
		// Stored by reference; Date is mutable, so later changes to the passed object change this
		// value too.
		_createdDate = createdDate;
	}

	public Date getCreatedDate()
	{
		return _createdDate;
	}

	public void setUpdatedDate(Date updatedDate)
	{
		_updatedDate = updatedDate;
	}
	
	public Date getUpdatedDate()
	{
		return _updatedDate;
	}

	/**
	 * Specify if XML Workbooks should be exported along with metadata.
	 * The default value for this property is false.
	 */
	public void setIncludeExportXmlWorkbooks (boolean val)
	{
		_xmlWorkbook = val;
	}

	public boolean getIncludeExportXmlWorkbooks()
	{
		return _xmlWorkbook;
	}

	/**
	 * Specify list of external elements to be exported along with metadata.
	 * Each string denotes a different object.
	 */ 
	public void setExternalElements(String[] externalElements)
	{
		// The array is stored as given, with no copy and no null check.
		_externalElements = externalElements;
	}

	public String[] getExternalElements()
	{
		return _externalElements;
	}
}
