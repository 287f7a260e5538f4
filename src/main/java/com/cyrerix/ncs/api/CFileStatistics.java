/*
 * Wraps native file statistics. Init is given a band count and bucket counts, and after that band
 * statistics are read or written by index through CBandStatistics handles, each call returning an
 * owned CError. Teardown follows the owned-handle close and finalize scheme.
 */
package com.cyrerix.ncs.api;

public class CFileStatistics implements AutoCloseable {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CFileStatistics(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CFileStatistics obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    close();
  }

  public synchronized void close() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NCSEcw_javaJNI.delete_CFileStatistics(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CFileStatistics() {
    this(NCSEcw_javaJNI.new_CFileStatistics__SWIG_0(), true);
  }

  public CFileStatistics(CFileStatistics fileStatistics) {
    this(NCSEcw_javaJNI.new_CFileStatistics__SWIG_1(CFileStatistics.getCPtr(fileStatistics), fileStatistics), true);
  }

  /**
   * The int array is passed straight through with the band count; the result is a new owned
   * CError.
   */
  public CError Init(int numberOfBands, int[] bucketCounts) {
    // numberOfBands is not checked against bucketCounts.length in Java, so keeping the two
    // consistent is up to the caller.
    return new CError(NCSEcw_javaJNI.CFileStatistics_Init(swigCPtr, this, numberOfBands, bucketCounts), true);
  }

  public CError GetBandStatistics(long bandIndex, CBandStatistics bandStatistics) {
    // bandStatistics goes by handle, 0 if null; closing the returned CError frees its native
    // object.
    return new CError(NCSEcw_javaJNI.CFileStatistics_GetBandStatistics(swigCPtr, this, bandIndex, CBandStatistics.getCPtr(bandStatistics), bandStatistics), true);
  }

  public CError SetBandStatistics(long bandIndex, CBandStatistics bandStatistics) {
    return new CError(NCSEcw_javaJNI.CFileStatistics_SetBandStatistics(swigCPtr, this, bandIndex, CBandStatistics.getCPtr(bandStatistics), bandStatistics), true);
  }

  public long GetNumberOfBands() {
    // Read from the native object on every call; nothing is cached in Java.
    return NCSEcw_javaJNI.CFileStatistics_GetNumberOfBands(swigCPtr, this);
  }
}
