/*
 * Wraps a native decoder. Open binds it to a file, the GetFile* methods, GetCurrentView,
 * GetTopLevelBoxes and the band-list getters take caller-owned output wrappers, and Close ends the
 * file session. Status comes back as owned CError objects rather than as Java exceptions. Each
 * output argument is passed both as its native pointer and as its Java object, so the output stays
 * reachable during the call.
 */
package com.cyrerix.ncs.api;

public class CDecoderBase implements AutoCloseable {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CDecoderBase(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CDecoderBase obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    close();
  }

  /**
   * close is not Close: close deletes the native decoder object when this wrapper owns it and
   * zeroes swigCPtr. Close is a native call that returns a CError and leaves swigCPtr untouched.
   */
  @SuppressWarnings("deprecation")
  public synchronized void close() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NCSEcw_javaJNI.delete_CDecoderBase(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CError Close() {
    return new CError(NCSEcw_javaJNI.CDecoderBase_Close(swigCPtr, this), true);
  }

  /**
   * pFileName crosses JNI as a Java String. The returned CError reports the outcome through
   * Success().
   */
  public CError Open(String pFileName) {
    return new CError(NCSEcw_javaJNI.CDecoderBase_Open(swigCPtr, this, pFileName), true);
  }

  /**
   * Output arguments must be live wrappers: a null or already closed one sends pointer 0, because
   * getCPtr returns 0 for null and close zeroes the pointer.
   */
  public CError GetFileInfo(CFileInfo rpSrcFileInfo) {
    return new CError(NCSEcw_javaJNI.CDecoderBase_GetFileInfo(swigCPtr, this, CFileInfo.getCPtr(rpSrcFileInfo), rpSrcFileInfo), true);
  }

  public CError GetFileStatistics(CFileStatistics rpSrcFileStatistics) {
    return new CError(NCSEcw_javaJNI.CDecoderBase_GetFileStatistics(swigCPtr, this, CFileStatistics.getCPtr(rpSrcFileStatistics), rpSrcFileStatistics), true);
  }

  public CError GetFileMetadata(CFileMetadata rpSrcFileMetadata) {
    return new CError(NCSEcw_javaJNI.CDecoderBase_GetFileMetadata(swigCPtr, this, CFileMetadata.getCPtr(rpSrcFileMetadata), rpSrcFileMetadata), true);
  }

  public CError GetFileRPCData(CFileRPCData rpSrcFileRPCData) {
    return new CError(NCSEcw_javaJNI.CDecoderBase_GetFileRPCData(swigCPtr, this, CFileRPCData.getCPtr(rpSrcFileRPCData), rpSrcFileRPCData), true);
  }

  public CError GetCurrentView(CCurrentView rpSrcCurrentView) {
    return new CError(NCSEcw_javaJNI.CDecoderBase_GetCurrentView(swigCPtr, this, CCurrentView.getCPtr(rpSrcCurrentView), rpSrcCurrentView), true);
  }

  public NCSResampleMethod GetResampleMethod() {
    return NCSResampleMethod.swigToEnum(NCSEcw_javaJNI.CDecoderBase_GetResampleMethod(swigCPtr, this));
  }

  /**
   * New.swigValue() runs in Java before the native call, so a null New throws
   * NullPointerException.
   */
  public void SetResampleMethod(NCSResampleMethod New) {
    NCSEcw_javaJNI.CDecoderBase_SetResampleMethod(swigCPtr, this, New.swigValue());
  }

  public boolean GetAutoScaleUp() {
    return NCSEcw_javaJNI.CDecoderBase_GetAutoScaleUp(swigCPtr, this);
  }

  public void SetAutoScaleUp(boolean bStatus) {
    NCSEcw_javaJNI.CDecoderBase_SetAutoScaleUp(swigCPtr, this, bStatus);
  }

  /**
   * eColourSpace is a plain int rather than an enum wrapper, so no conversion or check happens on
   * the Java side.
   */
  public CError SetPercentageClip(double percentage, int eColourSpace) {
    return new CError(NCSEcw_javaJNI.CDecoderBase_SetPercentageClip(swigCPtr, this, percentage, eColourSpace), true);
  }

  public CError GetTopLevelBoxes(CBoxes rpTopLevelBoxes) {
    return new CError(NCSEcw_javaJNI.CDecoderBase_GetTopLevelBoxes(swigCPtr, this, CBoxes.getCPtr(rpTopLevelBoxes), rpTopLevelBoxes), true);
  }

  /**
   * The vector stays owned by the caller; only its pointer is handed to native code.
   */
  public CError GetDefaultRGBABandlist(UInt32Vector pvDefaultRGBABands) {
    return new CError(NCSEcw_javaJNI.CDecoderBase_GetDefaultRGBABandlist(swigCPtr, this, UInt32Vector.getCPtr(pvDefaultRGBABands), pvDefaultRGBABands), true);
  }

  public CError GetDefaultRGBBandlist(UInt32Vector pvDefaultRGBBands) {
    return new CError(NCSEcw_javaJNI.CDecoderBase_GetDefaultRGBBandlist(swigCPtr, this, UInt32Vector.getCPtr(pvDefaultRGBBands), pvDefaultRGBBands), true);
  }

  public void SetOEMMobileDecodeKey(String pcOEMCompanyName, String pcOEMMobileDecodeKey) {
    NCSEcw_javaJNI.CDecoderBase_SetOEMMobileDecodeKey(swigCPtr, this, pcOEMCompanyName, pcOEMMobileDecodeKey);
  }

  public NCSFileType GetFileType() {
    return NCSFileType.swigToEnum(NCSEcw_javaJNI.CDecoderBase_GetFileType(swigCPtr, this));
  }

  /**
   * Only forwards the flag; what it changes is decided natively.
   */
  public void SetFreeInternalOnClose(boolean bFreedInternalOnDelete) {
    NCSEcw_javaJNI.CDecoderBase_SetFreeInternalOnClose(swigCPtr, this, bFreedInternalOnDelete);
  }

}
