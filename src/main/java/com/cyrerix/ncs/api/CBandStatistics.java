package com.cyrerix.ncs.api;

/**
 *	The <b>CBandStatistics</b> class represents the statistics for a single 
 *	image band. This can be used to store calculated statistics for an 
 *	individual band or retrieve calculated statistics for an individual 
 *	band.
 */
public class CBandStatistics implements AutoCloseable {
	private transient long cPtr;
	protected transient boolean swigCMemOwn;
	
	/**
	 * Wraps an existing native object; only when cMemOwn is true does close() delete it, so
	 * borrowed pointers must pass false.
	 */
	protected CBandStatistics(long cPtr, boolean cMemOwn) {
		this.swigCMemOwn = cMemOwn;
		this.cPtr = cPtr;
	}
	protected static long getCPtr(CBandStatistics obj) {
		// Null maps to a 0 pointer so it can be passed straight to native calls.
		return (obj == null) ? 0 : obj.cPtr;
	}
	
    @Override
	protected void finalize() { close(); }

    @Override
    public synchronized void close() {
        // Because cPtr is set to 0 afterwards, close() is idempotent and the finalizer becomes a
        // no-op once closed.
        if(cPtr != 0) {
        	if (swigCMemOwn) {
        		// Ownership is dropped before deleting so no later path can free the same native
        		// object again.
        		swigCMemOwn = false;
        		NCSEcw_javaJNI.delete_CBandStatistics(cPtr);
        	}
        	cPtr = 0;
        }
    }
	
    /**
     * Creates an empty <b>CBandStatistics</b> ready for use.
     */
	public CBandStatistics() {
		// Statistics built with this constructor own their native memory.
		this(NCSEcw_javaJNI.new_CBandStatistics(), true);
	}

	/**
     * Returns the most common value of the band's data.
     * @return Band's mode value.
     * @see CBandStatistics#SetModeValue(float)
     */
	public float GetModeValue() {
	    // Every accessor passes both cPtr and this; passing this keeps the wrapper reachable
	    // during the native call. After close() cPtr is 0, so these calls must not be made on a
	    // closed object.
	    return NCSEcw_javaJNI.CBandStatistics_GetModeValue(cPtr, this);
	}
	
	/**
	 * Sets the most common value of the band's data.
	 * @param f Band's mode value.
     * @see CBandStatistics#GetModeValue()
	 */
	public void SetModeValue(float f) {
		NCSEcw_javaJNI.CBandStatistics_SetModeValue(cPtr, this, f);
	}
	
	/**
	 * Returns the band's lowest cell value contained in the data.
	 * @return Band's minimum value.
     * @see CBandStatistics#SetMinimumValue(float)
	 */
	public float GetMinimumValue() {
		return NCSEcw_javaJNI.CBandStatistics_GetMinimumValue(cPtr, this);
	}

	/**
	 * Sets the band's lowest cell value contained in the data.
	 * @param f Band's minimum value.
     * @see CBandStatistics#GetMinimumValue()
	 */
	public void SetMinimumValue(float f) {
		NCSEcw_javaJNI.CBandStatistics_SetMinimumValue(cPtr, this, f);
	}

	/**
	 * Returns the band's highest cell value contained in the data.
	 * @return Band's maximum value.
     * @see CBandStatistics#SetMaximumValue(float)
	 */
	public float GetMaximumValue() {
		return NCSEcw_javaJNI.CBandStatistics_GetMaximumValue(cPtr, this);
	}

	/**
	 * Sets the band's highest cell value contained in the data.
	 * @param f Band's maximum value.
     * @see CBandStatistics#GetMaximumValue()
	 */
	public void SetMaximumValue(float f) {
		NCSEcw_javaJNI.CBandStatistics_SetMaximumValue(cPtr, this, f);
	}

	/**
	 * Returns the band's mean value, sometimes called the average.
	 * @return Band's mean value.
     * @see CBandStatistics#SetMeanValue(float)
	 */
	public float GetMeanValue() {
		return NCSEcw_javaJNI.CBandStatistics_GetMeanValue(cPtr, this);
	}

	/**
	 * Sets the band's mean value, sometimes called the average.
	 * @param f Band's mean value.
     * @see CBandStatistics#GetMeanValue()
	 */
	public void SetMeanValue(float f) {
		NCSEcw_javaJNI.CBandStatistics_SetMeanValue(cPtr, this, f);
	}

	/**
	 * Returns the band's middle value.
	 * @return Band's median value.
     * @see CBandStatistics#SetMedianValue(float)
	 */
	public float GetMedianValue() {
		return NCSEcw_javaJNI.CBandStatistics_GetMedianValue(cPtr, this);
	}

	/**
	 * Sets the band's middle value.
	 * @param f Band's median value.
	 * @see CBandStatistics#GetMedianValue()
	 */
	public void SetMedianValue(float f) {
		NCSEcw_javaJNI.CBandStatistics_SetMedianValue(cPtr, this, f);
	}

	/**
	 * Returns the band's standard deviation value, sometimes referred to as sigma.
	 * @return Band's standard deviation value.
     * @see CBandStatistics#SetStandardDeviationValue(float)
	 */
	public float GetStandardDeviationValue() {
		return NCSEcw_javaJNI.CBandStatistics_GetStandardDeviationValue(cPtr, this);
	}

	/**
	 * Sets the band's standard deviation value, sometimes referred to as sigma.
	 * @param f Bands standard deviation value.
     * @see CBandStatistics#GetStandardDeviationValue()
	 */
	public void SetStandardDeviationValue(float f) {
		NCSEcw_javaJNI.CBandStatistics_SetStandardDeviationValue(cPtr, this, f);
	}

	/**
	 * Retrieves the <b>CBandHistogram</b> contained within the band's statistics.
	 * @param pBandHistogram Target <b>CBandHistogram</b> to be filled from the band's statistics.
     * @see CBandStatistics#SetHistogram(CBandHistogram)
	 * @return The resulting error status.
	 */
	public CError GetHistogram(CBandHistogram pBandHistogram) {
		// The returned CError owns its native result (true) and must be closed by the caller. The
		// histogram is passed as a pointer plus its Java reference, keeping it alive for the call.
		return new CError(NCSEcw_javaJNI.CBandStatistics_GetHistogram(cPtr, this,
                                CBandHistogram.getCPtr(pBandHistogram), pBandHistogram), true);
	}

	/**
	 * Sets the <b>CBandHistogram</b> contained within the band's statistics.
	 * @param pBandHistogram <b>CBandHistogram</b> to be used for the band's statistics.
     * @see CBandStatistics#GetHistogram(CBandHistogram)
	 * @return The resulting error status.
	 */
	public CError SetHistogram(CBandHistogram pBandHistogram) {
		// As with GetHistogram, the returned CError owns its native status object and should be
		// closed by the caller.
		return new CError(NCSEcw_javaJNI.CBandStatistics_SetHistogram(cPtr, this,
                                CBandHistogram.getCPtr(pBandHistogram), pBandHistogram), true);
	}
}
