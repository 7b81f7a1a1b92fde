package oracle.disco.eul.builder;

/**
 * Represents an EUL Builder Java refresh summary request.  Every element of
 * the request must be a summary element.
 * 
 * @see oracle.disco.eul.builder.peer.EulBuilderPeer#refreshSummaries(RefreshSummaryRequest,java.io.Writer)
 */
public final class RefreshSummaryRequest extends RequestBase
   implements java.io.Serializable
{
   /**
    * Holds the caller's array itself, not a copy, so later changes the caller makes to it show
    * through getSummaries.
    */
   private PrimaryElement[] _summaries; 

   /**
    * Constructor for the RefreshSummaryRequest assigns the array of 
    * PrimaryElements to be refreshed.
    *
    * @param summaryElements  The array of summary elements to refresh. May not include nulls.
    * @exception IllegalArgumentException  if the array contains nulls or non-summary elements.
    */
   public RefreshSummaryRequest( PrimaryElement[] summaryElements ) 
           throws IllegalArgumentException
   {
      // First verify that the elements are appropriate summary primary elements.
      for (PrimaryElement element : summaryElements)
      {
         // Checked before getElementType so a null element raises IllegalArgumentException rather
         // than a NullPointerException. A null array fails at the loop with a
         // NullPointerException; an empty array passes and gives a request with no summaries.
         if (element == null)
            throw new IllegalArgumentException(MessageLoader.loadMessage(
              "NullElementsNotAllowed", new String[] {"RefreshSummaryRequest"}));
         // Compared by reference, so each type value must be a single shared instance.
         if (element.getElementType() != EnumPrimaryElementType.SUMMARY)
            throw new IllegalArgumentException(MessageLoader.loadMessage("RefreshWrongSumms"));
      }
      // Yes, so assign them to our internal array.
      _summaries = summaryElements;
   }

   /**
    * Returns the array of <code>PrimaryElements</code> to be refreshed.
    *
    * @return The array of <code>PrimaryElements</code> to be refreshed.
    */
   public PrimaryElement[] getSummaries()
   {
      // Returns the stored array, so edits by the receiver change this request without the
      // constructor's checks running again.
      return _summaries;
   }

}
