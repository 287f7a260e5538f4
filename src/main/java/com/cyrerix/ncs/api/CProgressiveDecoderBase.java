/*
 * Wraps a native progressive decoder base object. Open passes a dataset URI and returns a CError,
 * and the other methods forward background colour and refresh time straight to the native object.
 * close frees the native object only when this wrapper owns it, zeroes its pointer, and then
 * continues into CDecoderBase.close.
 */
package com.cyrerix.ncs.api;

public class CProgressiveDecoderBase extends CDecoderBase implements AutoCloseable {
  private transient long swigCPtr;

  protected CProgressiveDecoderBase(long cPtr, boolean cMemoryOwn) {
    super(NCSEcw_javaJNI.CProgressiveDecoderBase_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CProgressiveDecoderBase obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    close();
  }

  public synchronized void close() {
    if (swigCPtr != 0) {
      // Because the flag is cleared before the delete, neither a repeated close nor the superclass
      // close that follows deletes the object twice.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NCSEcw_javaJNI.delete_CProgressiveDecoderBase(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.close();
  }

  public CProgressiveDecoderBase() {
    // Unlike the two subclasses, these constructors make no connect call after creating the native
    // object.
    this(NCSEcw_javaJNI.new_CProgressiveDecoderBase__SWIG_0(), true);
  }

  public CProgressiveDecoderBase(CProgressiveDecoderBase rhs) {
    this(NCSEcw_javaJNI.new_CProgressiveDecoderBase__SWIG_1(CProgressiveDecoderBase.getCPtr(rhs), rhs), true);
  }

  public CError Open(String szDatasetURI) {
    return new CError(NCSEcw_javaJNI.CProgressiveDecoderBase_Open(swigCPtr, this, szDatasetURI), true);
  }

  public void RefreshUpdate(CCurrentView pView) {
    NCSEcw_javaJNI.CProgressiveDecoderBase_RefreshUpdate(swigCPtr, this, CCurrentView.getCPtr(pView), pView);
  }

  public void SetBackgroundColour(long colour) {
    NCSEcw_javaJNI.CProgressiveDecoderBase_SetBackgroundColour(swigCPtr, this, colour);
  }

  public long GetRefreshTimeMS() {
    return NCSEcw_javaJNI.CProgressiveDecoderBase_GetRefreshTimeMS(swigCPtr, this);
  }

  public void SetRefreshTimeMS(long newRefreshTimeMS) {
    NCSEcw_javaJNI.CProgressiveDecoderBase_SetRefreshTimeMS(swigCPtr, this, newRefreshTimeMS);
  }

}
