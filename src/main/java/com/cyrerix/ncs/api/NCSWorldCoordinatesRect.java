/*
 * Wraps a long handle to an object with four double fields, TLX, TLY, BRX and BRY, each read and
 * written by a getter/setter pair through NCSEcw_javaJNI. swigCMemOwn decides whether close passes
 * the handle to delete_NCSWorldCoordinatesRect, and the handle is zeroed in every case. finalize
 * calls close when a wrapper is collected without being closed.
 */
package com.cyrerix.ncs.api;

public class NCSWorldCoordinatesRect implements java.lang.AutoCloseable {
  /**
   * Zero means closed; accessors still pass it as is.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Owner flag false means close will not delete the underlying object.
   */
  protected NCSWorldCoordinatesRect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper.
   */
  protected static long getCPtr(NCSWorldCoordinatesRect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    close();
  }

  /**
   * Owner flag goes false before the delete and the handle to 0 afterwards, so a second call, such
   * as finalize after close, is a no-op.
   */
  public synchronized void close() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NCSEcw_javaJNI.delete_NCSWorldCoordinatesRect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Coordinates here are doubles, unlike the long fields of NCSImageCoordinatesRect.
   */
  public void setTLX(double value) {
    NCSEcw_javaJNI.NCSWorldCoordinatesRect_TLX_set(swigCPtr, this, value);
  }

  public double getTLX() {
    return NCSEcw_javaJNI.NCSWorldCoordinatesRect_TLX_get(swigCPtr, this);
  }

  public void setTLY(double value) {
    NCSEcw_javaJNI.NCSWorldCoordinatesRect_TLY_set(swigCPtr, this, value);
  }

  public double getTLY() {
    return NCSEcw_javaJNI.NCSWorldCoordinatesRect_TLY_get(swigCPtr, this);
  }

  public void setBRX(double value) {
    NCSEcw_javaJNI.NCSWorldCoordinatesRect_BRX_set(swigCPtr, this, value);
  }

  public double getBRX() {
    return NCSEcw_javaJNI.NCSWorldCoordinatesRect_BRX_get(swigCPtr, this);
  }

  public void setBRY(double value) {
    NCSEcw_javaJNI.NCSWorldCoordinatesRect_BRY_set(swigCPtr, this, value);
  }

  public double getBRY() {
    return NCSEcw_javaJNI.NCSWorldCoordinatesRect_BRY_get(swigCPtr, this);
  }

  /**
   * Allocates a new object and takes ownership of it.
   */
  public NCSWorldCoordinatesRect() {
    this(NCSEcw_javaJNI.new_NCSWorldCoordinatesRect(), true);
  }

}
