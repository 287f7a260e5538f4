/*
 * Wraps a native list of boxes behind a Java handle. Callers read the count, then fetch one box by
 * number into a CBox they supply, and GetBox returns its outcome as an owned CError.
 */
package com.cyrerix.ncs.api;

public class CBoxes implements AutoCloseable {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CBoxes(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CBoxes obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    close();
  }

  /**
   * The ownership flag is cleared before the delete and the pointer is zeroed afterwards. Repeat
   * calls therefore do nothing, including the finalizer running after an explicit close.
   */
  @SuppressWarnings("deprecation")
  public synchronized void close() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NCSEcw_javaJNI.delete_CBoxes(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CBoxes() {
    this(NCSEcw_javaJNI.new_CBoxes(), true);
  }

  public CError GetBox(int iBoxNumber, CBox rBox) {
    return new CError(NCSEcw_javaJNI.CBoxes_GetBox(swigCPtr, this, iBoxNumber, CBox.getCPtr(rBox), rBox), true);
  }

  public int GetNumberOfBoxes() {
    return NCSEcw_javaJNI.CBoxes_GetNumberOfBoxes(swigCPtr, this);
  }

}
