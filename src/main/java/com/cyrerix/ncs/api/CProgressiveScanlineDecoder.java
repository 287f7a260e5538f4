/*
 * Wraps a native scanline decoder. SetView passes a band list, an output size and a region in
 * world or image coordinates, and ReadScanLine32bpp passes an int buffer to the native read. Each
 * of these calls returns a CError built with ownership of its native result. Teardown follows the
 * same chain as the other decoders: close frees the native object only when it is owned, zeroes
 * this level's pointer, and then continues into CProgressiveDecoderBase.close.
 */
package com.cyrerix.ncs.api;

public class CProgressiveScanlineDecoder extends CProgressiveDecoderBase implements AutoCloseable {
  private transient long swigCPtr;

  protected CProgressiveScanlineDecoder(long cPtr, boolean cMemoryOwn) {
    super(NCSEcw_javaJNI.CProgressiveScanlineDecoder_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CProgressiveScanlineDecoder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    close();
  }

  public synchronized void close() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the shared flag before the delete stops the superclass close from deleting the
        // same object through its upcast pointer.
        swigCMemOwn = false;
        NCSEcw_javaJNI.delete_CProgressiveScanlineDecoder(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.close();
  }

  protected void swigDirectorDisconnect() {
    // With ownership dropped, close only zeroes the pointers and the native object stays alive.
    swigCMemOwn = false;
    close();
  }

  public void swigReleaseOwnership() {
    // Only the flag and the native side's record change; the pointer stays valid. This object
    // remains usable, but close will no longer free the native object.
    swigCMemOwn = false;
    NCSEcw_javaJNI.CProgressiveScanlineDecoder_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    NCSEcw_javaJNI.CProgressiveScanlineDecoder_change_ownership(this, swigCPtr, true);
  }

  public CProgressiveScanlineDecoder() {
    this(NCSEcw_javaJNI.new_CProgressiveScanlineDecoder__SWIG_0(), true);
    // swigCPtr is already set by the protected constructor at this point, so the connect call
    // receives the new native object's pointer together with this Java object.
    NCSEcw_javaJNI.CProgressiveScanlineDecoder_director_connect(this, swigCPtr, true, true);
  }

  public CProgressiveScanlineDecoder(CProgressiveScanlineDecoder rhs) {
    // getCPtr returns 0 when rhs is null, so in that case the native copy constructor receives a
    // zero pointer.
    this(NCSEcw_javaJNI.new_CProgressiveScanlineDecoder__SWIG_1(CProgressiveScanlineDecoder.getCPtr(rhs), rhs), true);
    NCSEcw_javaJNI.CProgressiveScanlineDecoder_director_connect(this, swigCPtr, true, true);
  }

  public CError SetView(UInt32Vector Bands, NCSViewSize pSize, NCSWorldCoordinatesRect pRegion) {
    return new CError(NCSEcw_javaJNI.CProgressiveScanlineDecoder_SetView__SWIG_0(swigCPtr, this, UInt32Vector.getCPtr(Bands), Bands, NCSViewSize.getCPtr(pSize), pSize, NCSWorldCoordinatesRect.getCPtr(pRegion), pRegion), true);
  }

  public CError SetView(UInt32Vector Bands, NCSViewSize pSize, NCSImageCoordinatesRect pRegion) {
    return new CError(NCSEcw_javaJNI.CProgressiveScanlineDecoder_SetView__SWIG_1(swigCPtr, this, UInt32Vector.getCPtr(Bands), Bands, NCSViewSize.getCPtr(pSize), pSize, NCSImageCoordinatesRect.getCPtr(pRegion), pRegion), true);
  }

  public CError ReadScanLine32bpp(int[] pBuffer) {
    return new CError(NCSEcw_javaJNI.CProgressiveScanlineDecoder_ReadScanLine32bpp(swigCPtr, this, pBuffer), true);
  }

  public void RefreshUpdate(CCurrentView pView) {
    // Only an exact CProgressiveScanlineDecoder takes the ordinary native entry point; getClass
    // routes any subclass to the explicit one.
    if (getClass() == CProgressiveScanlineDecoder.class) NCSEcw_javaJNI.CProgressiveScanlineDecoder_RefreshUpdate(swigCPtr, this, CCurrentView.getCPtr(pView), pView); else NCSEcw_javaJNI.CProgressiveScanlineDecoder_RefreshUpdateSwigExplicitCProgressiveScanlineDecoder(swigCPtr, this, CCurrentView.getCPtr(pView), pView);
  }

}
