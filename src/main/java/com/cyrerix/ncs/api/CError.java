/*
 * Wraps a native error object holding an error number, message and location, and is the type other
 * wrappers use to return native status. Every public constructor creates a native object this
 * wrapper owns. Set overwrites the code and message in place, and Success, GetErrorNumber and the
 * string getters read them back.
 */
package com.cyrerix.ncs.api;

public class CError implements AutoCloseable {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CError(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CError obj) {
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
        NCSEcw_javaJNI.delete_CError(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CError() {
    this(NCSEcw_javaJNI.new_CError__SWIG_0(), true);
  }

  /**
   * The enum is turned into its integer with swigValue, so a null eError throws
   * NullPointerException before any native object is created.
   */
  public CError(NCSError eError) {
    this(NCSEcw_javaJNI.new_CError__SWIG_1(eError.swigValue()), true);
  }

  public CError(NCSError eError, String pcMessage) {
    this(NCSEcw_javaJNI.new_CError__SWIG_2(eError.swigValue(), pcMessage), true);
  }

  public CError(NCSError eError, String pcMessage, String pcLocation) {
    this(NCSEcw_javaJNI.new_CError__SWIG_3(eError.swigValue(), pcMessage, pcLocation), true);
  }

  public void Set(NCSError eError, String pcMessage) {
    NCSEcw_javaJNI.CError_Set__SWIG_0(swigCPtr, this, eError.swigValue(), pcMessage);
  }

  public void Set(NCSError eError, String pcMessage, String pcLocation) {
    NCSEcw_javaJNI.CError_Set__SWIG_1(swigCPtr, this, eError.swigValue(), pcMessage, pcLocation);
  }

  public String GetErrorMessageReport() {
    return NCSEcw_javaJNI.CError_GetErrorMessageReport(swigCPtr, this);
  }

  /**
   * The native integer code is converted back into an NCSError constant through swigToEnum.
   */
  public NCSError GetErrorNumber() {
    return NCSError.swigToEnum(NCSEcw_javaJNI.CError_GetErrorNumber(swigCPtr, this));
  }

  public String GetErrorLocation() {
    return NCSEcw_javaJNI.CError_GetErrorLocation(swigCPtr, this);
  }

  public boolean Success() {
    return NCSEcw_javaJNI.CError_Success(swigCPtr, this);
  }

}
