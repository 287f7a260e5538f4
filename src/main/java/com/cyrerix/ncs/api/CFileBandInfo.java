/*
 * Wraps a native per-band record of bit depth, signedness and description, with a getter and
 * setter for each. The no-argument constructor creates an owned native record. The copy
 * constructor duplicates another band's record into a new owned one.
 */
package com.cyrerix.ncs.api;

public class CFileBandInfo implements AutoCloseable {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CFileBandInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CFileBandInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    close();
  }

  @SuppressWarnings("deprecation")
  public synchronized void close() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NCSEcw_javaJNI.delete_CFileBandInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CFileBandInfo() {
    this(NCSEcw_javaJNI.new_CFileBandInfo__SWIG_0(), true);
  }

  /**
   * A null OtherBandInfo sends pointer 0 to the native copy, because getCPtr maps null to 0.
   */
  public CFileBandInfo(CFileBandInfo OtherBandInfo) {
    this(NCSEcw_javaJNI.new_CFileBandInfo__SWIG_1(CFileBandInfo.getCPtr(OtherBandInfo), OtherBandInfo), true);
  }

  public short GetBitDepth() {
    return NCSEcw_javaJNI.CFileBandInfo_GetBitDepth(swigCPtr, this);
  }

  public void SetBitDepth(short New) {
    NCSEcw_javaJNI.CFileBandInfo_SetBitDepth(swigCPtr, this, New);
  }

  public boolean GetSigned() {
    return NCSEcw_javaJNI.CFileBandInfo_GetSigned(swigCPtr, this);
  }

  public void SetSigned(boolean New) {
    NCSEcw_javaJNI.CFileBandInfo_SetSigned(swigCPtr, this, New);
  }

  public String GetDescription() {
    return NCSEcw_javaJNI.CFileBandInfo_GetDescription(swigCPtr, this);
  }

  /**
   * Java strings are immutable, so the description changes only through this setter, never by
   * altering what GetDescription returned.
   */
  public void SetDescription(String pcNew) {
    NCSEcw_javaJNI.CFileBandInfo_SetDescription(swigCPtr, this, pcNew);
  }

}
