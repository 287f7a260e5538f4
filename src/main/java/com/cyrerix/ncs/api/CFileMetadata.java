package com.cyrerix.ncs.api;

public class CFileMetadata implements AutoCloseable {
  /**
   * Handle of the native record; it is 0 after close or when the wrapper was built around a null
   * handle.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CFileMetadata(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CFileMetadata obj) {
    // Returning 0 for null lets the second constructor accept a null argument without a Java
    // exception.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    close();
  }

  public synchronized void close() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the delete so that ownership is given up even if that call fails.
        swigCMemOwn = false;
        NCSEcw_javaJNI.delete_CFileMetadata(swigCPtr);
      }
      // A non-owning wrapper reaches here without deleting anything, leaving the native record to
      // its owner.
      swigCPtr = 0;
    }
  }

  public CFileMetadata() {
    this(NCSEcw_javaJNI.new_CFileMetadata__SWIG_0(), true);
  }

  public CFileMetadata(CFileMetadata fileMetadata) {
    // Builds a new owned native record from the handle of fileMetadata, passing 0 when it is null.
    this(NCSEcw_javaJNI.new_CFileMetadata__SWIG_1(CFileMetadata.getCPtr(fileMetadata), fileMetadata), true);
  }

  public String GetClassification() {
    return NCSEcw_javaJNI.CFileMetadata_GetClassification(swigCPtr, this);
  }

  public void SetClassification(String classification) {
    // No check on classification is made in Java; null and empty strings are passed on as given,
    // and the same holds for every other setter here.
    NCSEcw_javaJNI.CFileMetadata_SetClassification(swigCPtr, this, classification);
  }

  public String GetAcquisitionDate() {
    return NCSEcw_javaJNI.CFileMetadata_GetAcquisitionDate(swigCPtr, this);
  }

  public void SetAcquisitionDate(String acquisitionDate) {
    NCSEcw_javaJNI.CFileMetadata_SetAcquisitionDate(swigCPtr, this, acquisitionDate);
  }

  public String GetAcquisitionSensorName() {
    return NCSEcw_javaJNI.CFileMetadata_GetAcquisitionSensorName(swigCPtr, this);
  }

  public void SetAcquisitionSensorName(String acquisitionSensorName) {
    NCSEcw_javaJNI.CFileMetadata_SetAcquisitionSensorName(swigCPtr, this, acquisitionSensorName);
  }

  public String GetCompressionSoftware() {
    return NCSEcw_javaJNI.CFileMetadata_GetCompressionSoftware(swigCPtr, this);
  }

  public void SetCompressionSoftware(String compressionSoftware) {
    NCSEcw_javaJNI.CFileMetadata_SetCompressionSoftware(swigCPtr, this, compressionSoftware);
  }

  public String GetAuthor() {
    return NCSEcw_javaJNI.CFileMetadata_GetAuthor(swigCPtr, this);
  }

  public void SetAuthor(String author) {
    NCSEcw_javaJNI.CFileMetadata_SetAuthor(swigCPtr, this, author);
  }

  public String GetCopyright() {
    return NCSEcw_javaJNI.CFileMetadata_GetCopyright(swigCPtr, this);
  }

  public void SetCopyright(String copyright) {
    NCSEcw_javaJNI.CFileMetadata_SetCopyright(swigCPtr, this, copyright);
  }

  public String GetCompany() {
    return NCSEcw_javaJNI.CFileMetadata_GetCompany(swigCPtr, this);
  }

  public void SetCompany(String company) {
    NCSEcw_javaJNI.CFileMetadata_SetCompany(swigCPtr, this, company);
  }

  public String GetEmail() {
    return NCSEcw_javaJNI.CFileMetadata_GetEmail(swigCPtr, this);
  }

  public void SetEmail(String email) {
    NCSEcw_javaJNI.CFileMetadata_SetEmail(swigCPtr, this, email);
  }

  public String GetAddress() {
    return NCSEcw_javaJNI.CFileMetadata_GetAddress(swigCPtr, this);
  }

  public void SetAddress(String address) {
    NCSEcw_javaJNI.CFileMetadata_SetAddress(swigCPtr, this, address);
  }

  public String GetTelephone() {
    return NCSEcw_javaJNI.CFileMetadata_GetTelephone(swigCPtr, this);
  }

  public void SetTelephone(String telephone) {
    NCSEcw_javaJNI.CFileMetadata_SetTelephone(swigCPtr, this, telephone);
  }
}
