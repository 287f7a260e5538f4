/*
 * Wraps a native progressive decoder held through the pointer swigCPtr and adds region reads and a
 * RefreshUpdate override on top of CProgressiveDecoderBase. Each level of the class chain keeps
 * its own pointer, which it gets through the upcast call in its constructor. close tears that
 * chain down from this class upward. The public constructors create the native object, take
 * ownership of it, and then connect this Java object to it.
 */
package com.cyrerix.ncs.api;

public class CProgressiveDecoder extends CProgressiveDecoderBase implements AutoCloseable {
  private transient long swigCPtr;

  protected CProgressiveDecoder(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the upcast pointer, so its native calls address the base part of the
    // same object while this class keeps the full pointer.
    super(NCSEcw_javaJNI.CProgressiveDecoder_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CProgressiveDecoder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    close();
  }

  public synchronized void close() {
    if (swigCPtr != 0) {
      // The shared ownership flag is cleared before the delete. As a result, super.close sees it
      // false and does not delete the same object again through its own pointer, and a second
      // close does nothing.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NCSEcw_javaJNI.delete_CProgressiveDecoder(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.close();
  }

  protected void swigDirectorDisconnect() {
    // Dropping ownership first means close only zeroes the pointers and leaves the native object
    // alive.
    swigCMemOwn = false;
    close();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    NCSEcw_javaJNI.CProgressiveDecoder_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    NCSEcw_javaJNI.CProgressiveDecoder_change_ownership(this, swigCPtr, true);
  }

  public CProgressiveDecoder() {
    this(NCSEcw_javaJNI.new_CProgressiveDecoder__SWIG_0(), true);
    NCSEcw_javaJNI.CProgressiveDecoder_director_connect(this, swigCPtr, true, true);
  }

  public CProgressiveDecoder(CProgressiveDecoder rhs) {
    this(NCSEcw_javaJNI.new_CProgressiveDecoder__SWIG_1(CProgressiveDecoder.getCPtr(rhs), rhs), true);
    NCSEcw_javaJNI.CProgressiveDecoder_director_connect(this, swigCPtr, true, true);
  }

  public CError ReadRegion32bpp(UInt32Vector Bands, NCSViewSize pSize, NCSWorldCoordinatesRect pRegion, int[] pBuffer) {
    // The two overloads differ only in whether the region is in world or image coordinates. Each
    // one builds its CError with ownership set to true for the returned native pointer.
    return new CError(NCSEcw_javaJNI.CProgressiveDecoder_ReadRegion32bpp__SWIG_0(swigCPtr, this, UInt32Vector.getCPtr(Bands), Bands, NCSViewSize.getCPtr(pSize), pSize, NCSWorldCoordinatesRect.getCPtr(pRegion), pRegion, pBuffer), true);
  }

  public CError ReadRegion32bpp(UInt32Vector Bands, NCSViewSize pSize, NCSImageCoordinatesRect pRegion, int[] pBuffer) {
    return new CError(NCSEcw_javaJNI.CProgressiveDecoder_ReadRegion32bpp__SWIG_1(swigCPtr, this, UInt32Vector.getCPtr(Bands), Bands, NCSViewSize.getCPtr(pSize), pSize, NCSImageCoordinatesRect.getCPtr(pRegion), pRegion, pBuffer), true);
  }

  public void RefreshUpdate(CCurrentView pView) {
    // Only an exact CProgressiveDecoder uses the ordinary native entry point; getClass sends every
    // subclass to the explicit entry point instead.
    if (getClass() == CProgressiveDecoder.class) NCSEcw_javaJNI.CProgressiveDecoder_RefreshUpdate(swigCPtr, this, CCurrentView.getCPtr(pView), pView); else NCSEcw_javaJNI.CProgressiveDecoder_RefreshUpdateSwigExplicitCProgressiveDecoder(swigCPtr, this, CCurrentView.getCPtr(pView), pView);
  }

}
