/*
 * Wraps a native view record exposing a band list, image and world coordinate rectangles, output
 * size and block counts. CDecoderBase.GetCurrentView takes one as its output argument, and the
 * getters then read from it. The copy constructor builds a new owned native view from another one.
 */
package com.cyrerix.ncs.api;

public class CCurrentView implements AutoCloseable {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CCurrentView(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CCurrentView obj) {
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
        NCSEcw_javaJNI.delete_CCurrentView(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CCurrentView() {
    this(NCSEcw_javaJNI.new_CCurrentView__SWIG_0(), true);
  }

  /**
   * OtherView is passed both as its native pointer and as its Java object, which keeps it
   * reachable during the copy. A null OtherView sends pointer 0.
   */
  public CCurrentView(CCurrentView OtherView) {
    this(NCSEcw_javaJNI.new_CCurrentView__SWIG_1(CCurrentView.getCPtr(OtherView), OtherView), true);
  }

  /**
   * Each call returns a new owning wrapper that must be closed separately from this view, or left
   * to finalization.
   */
  public UInt32Vector GetBandlist() {
    return new UInt32Vector(NCSEcw_javaJNI.CCurrentView_GetBandlist(swigCPtr, this), true);
  }

  public NCSImageCoordinatesRect GetImageCoordinates() {
    return new NCSImageCoordinatesRect(NCSEcw_javaJNI.CCurrentView_GetImageCoordinates(swigCPtr, this), true);
  }

  public NCSWorldCoordinatesRect GetWorldCoordinates() {
    return new NCSWorldCoordinatesRect(NCSEcw_javaJNI.CCurrentView_GetWorldCoordinates(swigCPtr, this), true);
  }

  public NCSViewSize GetSize() {
    return new NCSViewSize(NCSEcw_javaJNI.CCurrentView_GetSize(swigCPtr, this), true);
  }

  public long GetBlocksAvailable() {
    return NCSEcw_javaJNI.CCurrentView_GetBlocksAvailable(swigCPtr, this);
  }

  public long GetBlocksAvailableAtSetView() {
    return NCSEcw_javaJNI.CCurrentView_GetBlocksAvailableAtSetView(swigCPtr, this);
  }

  public long GetBlocks() {
    return NCSEcw_javaJNI.CCurrentView_GetBlocks(swigCPtr, this);
  }

}
