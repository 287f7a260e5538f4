/*
 * Wraps a long handle to an object with two long fields, Width and Height, accessed through
 * NCSEcw_javaJNI. close releases the object only when swigCMemOwn is set, and it zeroes the handle
 * either way. finalize calls close when the wrapper is collected unclosed.
 */
package com.cyrerix.ncs.api;

public class NCSViewSize implements java.lang.AutoCloseable {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * cMemoryOwn false leaves deletion to whoever owns the object.
   */
  protected NCSViewSize(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null becomes a 0 handle.
   */
  protected static long getCPtr(NCSViewSize obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    close();
  }

  /**
   * Idempotent: the flag is cleared before deletion and the handle zeroed after, so a later call
   * skips both.
   */
  public synchronized void close() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NCSEcw_javaJNI.delete_NCSViewSize(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setWidth(long value) {
    NCSEcw_javaJNI.NCSViewSize_Width_set(swigCPtr, this, value);
  }

  public long getWidth() {
    return NCSEcw_javaJNI.NCSViewSize_Width_get(swigCPtr, this);
  }

  public void setHeight(long value) {
    NCSEcw_javaJNI.NCSViewSize_Height_set(swigCPtr, this, value);
  }

  public long getHeight() {
    return NCSEcw_javaJNI.NCSViewSize_Height_get(swigCPtr, this);
  }

  /**
   * New object owned by this wrapper, so close deletes it.
   */
  public NCSViewSize() {
    this(NCSEcw_javaJNI.new_NCSViewSize(), true);
  }

}
