package com.cyrerix.ncs.api;

/**
 *	The <b>CBandHistogram</b> class represents the histogram for a single 
 *	image band. It stores the minimum and maximum values for the band and 
 *	an array of bucket counts representing the distribution of values.
 */
public class CBandHistogram implements AutoCloseable {
	private transient long cPtr;
	protected transient boolean swigCMemOwn;
	
	/**
	 * Wraps an existing native object; cMemOwn decides whether close() frees it, so pass false for
	 * objects whose memory is owned elsewhere.
	 */
	protected CBandHistogram(long cPtr, boolean cMemOwn) {
		this.swigCMemOwn = cMemOwn;
		this.cPtr = cPtr;
	}
	
	protected static long getCPtr(CBandHistogram obj) {
		// Returns 0 for null so native calls can be handed a missing histogram without a Java-side
		// check.
		return (obj == null) ? 0 : obj.cPtr;
	}
	
    @Override
	protected void finalize() { close(); }

    @Override
    public synchronized void close() {
        // Zeroing cPtr after the first call makes repeated close() calls, including the later
        // finalizer call, do nothing.
        if(cPtr != 0) {
        	if (swigCMemOwn) {
        		// Ownership is cleared before the native delete so the object is never freed
        		// twice.
        		swigCMemOwn = false;
        		NCSEcw_javaJNI.delete_CBandHistogram(cPtr);
        	}
        	cPtr = 0;
        }
    }
	
    /**
     * Creates an empty <b>CBandHistogram</b> ready for use.
     */
	public CBandHistogram() {
		// A histogram created here owns its native memory and frees it on close().
		this(NCSEcw_javaJNI.new_CBandHistogram(), true);
	}
	
	/**
	 * Returns the band's lower end scan index value.
	 * @return Band's lower end scan index value.
     * @see CBandHistogram#SetMinimumValue(float)
	 */
	public float GetMinimumValue() {
		return NCSEcw_javaJNI.CBandHistogram_GetMinimumValue(cPtr, this);
	}

	//! Sets the band's lower end scan index value.
    /**
     * @param f Band's lower end scan index value.
     * @see CBandHistogram#GetMinimumValue()
     */
	public void SetMinimumValue(float f) {
		NCSEcw_javaJNI.CBandHistogram_SetMinimumValue(cPtr, this, f);
	}

	/**
     * Returns the band's upper end scan index value.
     * @return Band's upper end scan index value.
     * @see CBandHistogram#SetMaximumValue(float)
     */
	public float GetMaximumValue() {
		return NCSEcw_javaJNI.CBandHistogram_GetMaximumValue(cPtr, this);
	}

	//! Sets the band's upper end scan index value.
	/**
	 * @param f Band's upper end scan index value.
     * @see CBandHistogram#GetMaximumValue()
     */
	public void SetMaximumValue(float f) {
		NCSEcw_javaJNI.CBandHistogram_SetMaximumValue(cPtr, this, f);
	}

	/**
	 * Retrieves the scan index bucket values of the histogram.
	 * @param histogram Array to store the histogram's scan index bucket values.
     * @see CBandHistogram#SetBucketValues(UInt64Vector)
	 */
	public void GetBucketValues(UInt64Vector histogram) {
		// The vector is passed both as a pointer and as a Java reference, which keeps it reachable
		// until the native call returns.
		NCSEcw_javaJNI.CBandHistogram_GetBucketValues(cPtr, this,
								UInt64Vector.getCPtr(histogram), histogram);
	}

	/**
	 * Sets the scan index bucket values of the histogram.
	 * @param histogram Input array to store the histogram's scan index bucket values.
	 * @see CBandHistogram#GetBucketValues(UInt64Vector)
	 */
	public void SetBucketValues(UInt64Vector histogram) {
		NCSEcw_javaJNI.CBandHistogram_SetBucketValues(cPtr, this,
								UInt64Vector.getCPtr(histogram), histogram);
	}
}
