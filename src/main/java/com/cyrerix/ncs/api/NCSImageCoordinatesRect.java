/*
 * Wraps a long handle to an object holding four long fields, TLX, TLY, BRX and BRY, read and
 * written through NCSEcw_javaJNI. swigCMemOwn decides whether this wrapper releases that object.
 * close deletes it only when owned and then zeroes the handle, and finalize calls close as a
 * fallback when close was never called.
 */
package com.cyrerix.ncs.api;

public class NCSImageCoordinatesRect implements java.lang.AutoCloseable {
  /**
   * Handle passed to every accessor; 0 once closed.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * With cMemoryOwn false the object belongs elsewhere, and close only drops the handle.
   */
  protected NCSImageCoordinatesRect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps null to a 0 handle so callers can pass a missing wrapper.
   */
  protected static long getCPtr(NCSImageCoordinatesRect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    close();
  }

  /**
   * Clearing the owner flag before deleting and zeroing the handle afterwards make repeated calls
   * harmless. A finalize after an explicit close finds swigCPtr at 0 and does nothing.
   */
  public synchronized void close() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NCSEcw_javaJNI.delete_NCSImageCoordinatesRect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each accessor passes the current handle, which is 0 after close.
   */
  public void setTLX(long value) {
    NCSEcw_javaJNI.NCSImageCoordinatesRect_TLX_set(swigCPtr, this, value);
  }

  public long getTLX() {
    return NCSEcw_javaJNI.NCSImageCoordinatesRect_TLX_get(swigCPtr, this);
  }

  public void setTLY(long value) {
    NCSEcw_javaJNI.NCSImageCoordinatesRect_TLY_set(swigCPtr, this, value);
  }

  public long getTLY() {
    return NCSEcw_javaJNI.NCSImageCoordinatesRect_TLY_get(swigCPtr, this);
  }

  public void setBRX(long value) {
    NCSEcw_javaJNI.NCSImageCoordinatesRect_BRX_set(swigCPtr, this, value);
  }

  public long getBRX() {
    return NCSEcw_javaJNI.NCSImageCoordinatesRect_BRX_get(swigCPtr, this);
  }

  public void setBRY(long value) {
    NCSEcw_javaJNI.NCSImageCoordinatesRect_BRY_set(swigCPtr, this, value);
  }

  public long getBRY() {
    return NCSEcw_javaJNI.NCSImageCoordinatesRect_BRY_get(swigCPtr, this);
  }

  /**
   * Creates a fresh object and owns it, so close deletes it.
   */
  public NCSImageCoordinatesRect() {
    this(NCSEcw_javaJNI.new_NCSImageCoordinatesRect(), true);
  }

}
