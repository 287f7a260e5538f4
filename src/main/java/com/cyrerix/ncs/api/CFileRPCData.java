/*
 * Holds RPC terms in a native object: error bias and random error, offsets and scales for line,
 * sample, geodetic latitude, longitude and height, and four coefficient sets for the line and
 * sample numerators and denominators. Scalar terms are read and written as doubles through
 * NCSEcw_javaJNI. The coefficient sets move through a caller-supplied DoubleVector, both when
 * reading and when writing. The Java object keeps only the native handle and the ownership flag,
 * and close or finalize frees the native object once, when owned.
 */
package com.cyrerix.ncs.api;

public class CFileRPCData implements AutoCloseable {
  /**
   * Native handle used by every accessor; it is 0 once close has run.
   */
  private transient long swigCPtr;
  /**
   * Set by the constructor; only an owning wrapper deletes the native object in close.
   */
  protected transient boolean swigCMemOwn;

  protected CFileRPCData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CFileRPCData obj) {
    // Null maps to 0, so callers can pass an absent wrapper as a null handle.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    // Finalization funnels into close, whose zero check makes it a no-op after an explicit close.
    close();
  }

  public synchronized void close() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Dropping ownership before the delete means the delete is attempted at most once.
        swigCMemOwn = false;
        NCSEcw_javaJNI.delete_CFileRPCData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CFileRPCData() {
    this(NCSEcw_javaJNI.new_CFileRPCData__SWIG_0(), true);
  }

  public CFileRPCData(CFileRPCData fileRPCData) {
    // Takes the handle of fileRPCData, or 0 for null, and owns the native object returned.
    this(NCSEcw_javaJNI.new_CFileRPCData__SWIG_1(CFileRPCData.getCPtr(fileRPCData), fileRPCData), true);
  }

  public double GetErrorBias() {
    return NCSEcw_javaJNI.CFileRPCData_GetErrorBias(swigCPtr, this);
  }

  public void SetErrorBias(double errorBias) {
    NCSEcw_javaJNI.CFileRPCData_SetErrorBias(swigCPtr, this, errorBias);
  }

  public double GetErrorRandom() {
    return NCSEcw_javaJNI.CFileRPCData_GetErrorRandom(swigCPtr, this);
  }

  public void SetErrorRandom(double errorRandom) {
    NCSEcw_javaJNI.CFileRPCData_SetErrorRandom(swigCPtr, this, errorRandom);
  }

  public double GetLineOffset() {
    return NCSEcw_javaJNI.CFileRPCData_GetLineOffset(swigCPtr, this);
  }

  public void SetLineOffset(double lineOffset) {
    NCSEcw_javaJNI.CFileRPCData_SetLineOffset(swigCPtr, this, lineOffset);
  }

  public double GetSampleOffset() {
    return NCSEcw_javaJNI.CFileRPCData_GetSampleOffset(swigCPtr, this);
  }

  public void SetSampleOffset(double sampleOffset) {
    NCSEcw_javaJNI.CFileRPCData_SetSampleOffset(swigCPtr, this, sampleOffset);
  }

  public double GetGeodeticLatitudeOffset() {
    return NCSEcw_javaJNI.CFileRPCData_GetGeodeticLatitudeOffset(swigCPtr, this);
  }

  public void SetGeodeticLatitudeOffset(double geodeticLatitudeOffset) {
    NCSEcw_javaJNI.CFileRPCData_SetGeodeticLatitudeOffset(swigCPtr, this, geodeticLatitudeOffset);
  }

  public double GetGeodeticLongitudeOffset() {
    return NCSEcw_javaJNI.CFileRPCData_GetGeodeticLongitudeOffset(swigCPtr, this);
  }

  public void SetGeodeticLongitudeOffset(double geodeticLongitudeOffset) {
    NCSEcw_javaJNI.CFileRPCData_SetGeodeticLongitudeOffset(swigCPtr, this, geodeticLongitudeOffset);
  }

  public double GetGeodeticHeightOffset() {
    return NCSEcw_javaJNI.CFileRPCData_GetGeodeticHeightOffset(swigCPtr, this);
  }

  public void SetGeodeticHeightOffset(double geodeticHeightOffset) {
    NCSEcw_javaJNI.CFileRPCData_SetGeodeticHeightOffset(swigCPtr, this, geodeticHeightOffset);
  }

  public double GetLineScale() {
    return NCSEcw_javaJNI.CFileRPCData_GetLineScale(swigCPtr, this);
  }

  public void SetLineScale(double lineScale) {
    NCSEcw_javaJNI.CFileRPCData_SetLineScale(swigCPtr, this, lineScale);
  }

  public double GetSampleScale() {
    return NCSEcw_javaJNI.CFileRPCData_GetSampleScale(swigCPtr, this);
  }

  public void SetSampleScale(double sampleScale) {
    NCSEcw_javaJNI.CFileRPCData_SetSampleScale(swigCPtr, this, sampleScale);
  }

  public double GetGeodeticLatitudeScale() {
    return NCSEcw_javaJNI.CFileRPCData_GetGeodeticLatitudeScale(swigCPtr, this);
  }

  public void SetGeodeticLatitudeScale(double geodeticLatitudeScale) {
    NCSEcw_javaJNI.CFileRPCData_SetGeodeticLatitudeScale(swigCPtr, this, geodeticLatitudeScale);
  }

  public double GetGeodeticLongitudeScale() {
    return NCSEcw_javaJNI.CFileRPCData_GetGeodeticLongitudeScale(swigCPtr, this);
  }

  public void SetGeodeticLongitudeScale(double geodeticLongitudeScale) {
    NCSEcw_javaJNI.CFileRPCData_SetGeodeticLongitudeScale(swigCPtr, this, geodeticLongitudeScale);
  }

  public double GetGeodeticHeightScale() {
    return NCSEcw_javaJNI.CFileRPCData_GetGeodeticHeightScale(swigCPtr, this);
  }

  public void SetGeodeticHeightScale(double geodeticHeightScale) {
    NCSEcw_javaJNI.CFileRPCData_SetGeodeticHeightScale(swigCPtr, this, geodeticHeightScale);
  }

  public void GetLineNumeratorCoefficients(DoubleVector vector) {
    // Returns nothing, so the coefficients can only come back through the native object behind
    // vector; the caller must create and own that vector, and a null vector is sent as handle 0.
    NCSEcw_javaJNI.CFileRPCData_GetLineNumeratorCoefficients(swigCPtr, this, DoubleVector.getCPtr(vector), vector);
  }

  public void SetLineNumeratorCoefficients(DoubleVector vector) {
    // vector goes in by handle, and its own ownership flag is left unchanged on the Java side; the
    // other three setters do the same.
    NCSEcw_javaJNI.CFileRPCData_SetLineNumeratorCoefficients(swigCPtr, this, DoubleVector.getCPtr(vector), vector);
  }

  public void GetLineDenominatorCoefficients(DoubleVector vector) {
    NCSEcw_javaJNI.CFileRPCData_GetLineDenominatorCoefficients(swigCPtr, this, DoubleVector.getCPtr(vector), vector);
  }

  public void SetLineDenominatorCoefficients(DoubleVector vector) {
    // Denominator terms use the same handle-based exchange as the numerators above.
    NCSEcw_javaJNI.CFileRPCData_SetLineDenominatorCoefficients(swigCPtr, this, DoubleVector.getCPtr(vector), vector);
  }

  public void GetSampleNumeratorCoefficients(DoubleVector vector) {
    // Sample coefficients mirror the line coefficients: a DoubleVector handle goes in, and there
    // is no return value.
    NCSEcw_javaJNI.CFileRPCData_GetSampleNumeratorCoefficients(swigCPtr, this, DoubleVector.getCPtr(vector), vector);
  }

  public void SetSampleNumeratorCoefficients(DoubleVector vector) {
    NCSEcw_javaJNI.CFileRPCData_SetSampleNumeratorCoefficients(swigCPtr, this, DoubleVector.getCPtr(vector), vector);
  }

  public void GetSampleDenominatorCoefficients(DoubleVector vector) {
    NCSEcw_javaJNI.CFileRPCData_GetSampleDenominatorCoefficients(swigCPtr, this, DoubleVector.getCPtr(vector), vector);
  }

  public void SetSampleDenominatorCoefficients(DoubleVector vector) {
    // Last of the four coefficient setters; like the others, it leaves the vector's ownership flag
    // untouched.
    NCSEcw_javaJNI.CFileRPCData_SetSampleDenominatorCoefficients(swigCPtr, this, DoubleVector.getCPtr(vector), vector);
  }
}
