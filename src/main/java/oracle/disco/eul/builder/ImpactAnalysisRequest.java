package oracle.disco.eul.builder;

import java.io.Serializable;

/**
 * Defines the request object format for performing impact analysis.
 * Used in conjunction with Builder's
 * {@link EulBuilder#impactAnalysis(ImpactAnalysisRequest, java.io.Writer)}
 */
public final class ImpactAnalysisRequest extends RequestBase implements Serializable
{
	/*----------------
        Members
    ----------------*/
	MetadataElement [] _elements;

	/*------------------
			Ctor(s)
	 ------------------*/
	/**
	 * Ctor
	 */
	public ImpactAnalysisRequest(MetadataElement [] elements)
	{
		super();
        // A null array throws NullPointerException here; a null entry is rejected with a message
        // naming this class.
        for(MetadataElement el : elements)
        {
            if(el == null)
            {
                String [] args = {"ImpactAnalysisRequest"};
			    throw new IllegalArgumentException(MessageLoader.loadMessage("NullElementsNotAllowed", args));
            }
        }
		// Unlike export and refresh, any element type is accepted; the array is kept without
		// copying.
		_elements = elements;
	}

	public MetadataElement[] getElements()
	{
		return _elements;
	}
}
