/*
 * Wraps a native file-information object behind a long handle, and every getter and setter
 * forwards to a static method on NCSEcw_javaJNI with that handle and the wrapper itself, so no
 * field values are held on the Java side. The object covers raster size, band count, cell
 * geometry, datum, projection and EPSG code, rotation, colour space, cell type, format version and
 * compression rates, and also hands out per-band info and coordinate conversions. The handle stays
 * usable until close or finalize, which delete the native object only when this wrapper owns it;
 * both public constructors create owned objects.
 */
package com.cyrerix.ncs.api;

public class CFileInfo implements AutoCloseable {
  /**
   * Native address of the wrapped object; 0 means no object, either from a null argument or after
   * close.
   */
  private transient long swigCPtr;
  /**
   * True when closing this wrapper must delete the native object; the protected constructor also
   * allows non-owning wrappers.
   */
  protected transient boolean swigCMemOwn;

  protected CFileInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CFileInfo obj) {
    // A null wrapper yields handle 0, so methods taking another wrapper pass 0 instead of
    // throwing.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    // Relies on close being repeatable, so an explicit close followed by finalization deletes the
    // native object at most once.
    close();
  }

  public synchronized void close() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the flag first means that even if the delete call throws before swigCPtr is
        // zeroed, a later close will not delete again.
        swigCMemOwn = false;
        NCSEcw_javaJNI.delete_CFileInfo(swigCPtr);
      }
      // Zeroed whether or not the object was owned, so a non-owning wrapper just forgets its
      // handle, and calls made after close pass 0 as the handle.
      swigCPtr = 0;
    }
  }

  public CFileInfo() {
    this(NCSEcw_javaJNI.new_CFileInfo__SWIG_0(), true);
  }

  public CFileInfo(CFileInfo fileInfo) {
    // Hands the native side the handle of fileInfo, or 0 when it is null, and takes ownership of
    // the object that comes back.
    this(NCSEcw_javaJNI.new_CFileInfo__SWIG_1(CFileInfo.getCPtr(fileInfo), fileInfo), true);
  }

  public long GetSizeX() {
    return NCSEcw_javaJNI.CFileInfo_GetSizeX(swigCPtr, this);
  }

  public void SetSizeX(long sizeX) {
    NCSEcw_javaJNI.CFileInfo_SetSizeX(swigCPtr, this, sizeX);
  }

  public long GetSizeY() {
    return NCSEcw_javaJNI.CFileInfo_GetSizeY(swigCPtr, this);
  }

  public void SetSizeY(long sizeY) {
    NCSEcw_javaJNI.CFileInfo_SetSizeY(swigCPtr, this, sizeY);
  }

  public long GetNumberOfBands() {
    return NCSEcw_javaJNI.CFileInfo_GetNumberOfBands(swigCPtr, this);
  }

  public void SetNumberOfBands(long numberOfBands) {
    NCSEcw_javaJNI.CFileInfo_SetNumberOfBands(swigCPtr, this, numberOfBands);
  }

  public NCSCellSizeUnitType GetCellSizeUnitType() {
    // The native call returns an integer code that swigToEnum maps to an NCSCellSizeUnitType
    // constant.
    return NCSCellSizeUnitType.swigToEnum(NCSEcw_javaJNI.CFileInfo_GetCellSizeUnitType(swigCPtr, this));
  }

  public void SetCellSizeUnitType(NCSCellSizeUnitType unitType) {
    // A null unitType throws NullPointerException here before any native call; SetColorSpace and
    // SetCellType behave the same way.
    NCSEcw_javaJNI.CFileInfo_SetCellSizeUnitType(swigCPtr, this, unitType.swigValue());
  }

  public double GetCellIncrementX() {
    return NCSEcw_javaJNI.CFileInfo_GetCellIncrementX(swigCPtr, this);
  }

  public void SetCellIncrementX(double cellIncrementX) {
    NCSEcw_javaJNI.CFileInfo_SetCellIncrementX(swigCPtr, this, cellIncrementX);
  }

  public double GetCellIncrementY() {
    return NCSEcw_javaJNI.CFileInfo_GetCellIncrementY(swigCPtr, this);
  }

  public void SetCellIncrementY(double cellIncrementY) {
    NCSEcw_javaJNI.CFileInfo_SetCellIncrementY(swigCPtr, this, cellIncrementY);
  }

  public double GetOriginX() {
    return NCSEcw_javaJNI.CFileInfo_GetOriginX(swigCPtr, this);
  }

  public void SetOriginX(double originX) {
    NCSEcw_javaJNI.CFileInfo_SetOriginX(swigCPtr, this, originX);
  }

  public double GetOriginY() {
    return NCSEcw_javaJNI.CFileInfo_GetOriginY(swigCPtr, this);
  }

  public void SetOriginY(double originY) {
    NCSEcw_javaJNI.CFileInfo_SetOriginY(swigCPtr, this, originY);
  }

  public String GetDatum() {
    return NCSEcw_javaJNI.CFileInfo_GetDatum(swigCPtr, this);
  }

  public void SetDatum(String datum) {
    NCSEcw_javaJNI.CFileInfo_SetDatum(swigCPtr, this, datum);
  }

  public String GetProjection() {
    return NCSEcw_javaJNI.CFileInfo_GetProjection(swigCPtr, this);
  }

  public void SetProjection(String projection) {
    NCSEcw_javaJNI.CFileInfo_SetProjection(swigCPtr, this, projection);
  }

  public int GetEPSG() {
    return NCSEcw_javaJNI.CFileInfo_GetEPSG(swigCPtr, this);
  }

  public void SetEPSG(int epsg) {
    NCSEcw_javaJNI.CFileInfo_SetEPSG(swigCPtr, this, epsg);
  }

  public double GetRotationDegrees() {
    return NCSEcw_javaJNI.CFileInfo_GetRotationDegrees(swigCPtr, this);
  }

  public void SetRotationDegrees(double rotationDegrees) {
    NCSEcw_javaJNI.CFileInfo_SetRotationDegrees(swigCPtr, this, rotationDegrees);
  }

  public NCSFileColorSpace GetColorSpace() {
    return NCSFileColorSpace.swigToEnum(NCSEcw_javaJNI.CFileInfo_GetColorSpace(swigCPtr, this));
  }

  public void SetColorSpace(NCSFileColorSpace colorSpace) {
    NCSEcw_javaJNI.CFileInfo_SetColorSpace(swigCPtr, this, colorSpace.swigValue());
  }

  public NCSCellType GetCellType() {
    return NCSCellType.swigToEnum(NCSEcw_javaJNI.CFileInfo_GetCellType(swigCPtr, this));
  }

  public void SetCellType(NCSCellType cellType) {
    NCSEcw_javaJNI.CFileInfo_SetCellType(swigCPtr, this, cellType.swigValue());
  }

  public CError GetBandInfo(long bandIndex, CFileBandInfo bandInfo) {
    // bandInfo travels as its native handle, 0 if null; the returned CError is owned, so closing
    // or finalizing it deletes its native object.
    return new CError(NCSEcw_javaJNI.CFileInfo_GetBandInfo(swigCPtr, this, bandIndex, CFileBandInfo.getCPtr(bandInfo), bandInfo), true);
  }

  public CError SetBandInfo(long bandIndex, CFileBandInfo bandInfo) {
    // Same pattern as GetBandInfo: the band index and bandInfo handle go in, and an owned CError
    // comes out.
    return new CError(NCSEcw_javaJNI.CFileInfo_SetBandInfo(swigCPtr, this, bandIndex, CFileBandInfo.getCPtr(bandInfo), bandInfo), true);
  }

  public short GetFormatVersion() {
    return NCSEcw_javaJNI.CFileInfo_GetFormatVersion(swigCPtr, this);
  }

  public void SetFormatVersion(short formatVersion) {
    NCSEcw_javaJNI.CFileInfo_SetFormatVersion(swigCPtr, this, formatVersion);
  }

  public short GetCellBitDepth() {
    return NCSEcw_javaJNI.CFileInfo_GetCellBitDepth(swigCPtr, this);
  }

  public void SetCellBitDepth(short cellBitDepth) {
    NCSEcw_javaJNI.CFileInfo_SetCellBitDepth(swigCPtr, this, cellBitDepth);
  }

  public long GetCompressionDate() {
    return NCSEcw_javaJNI.CFileInfo_GetCompressionDate(swigCPtr, this);
  }

  public float GetActualCompressionRate() {
    return NCSEcw_javaJNI.CFileInfo_GetActualCompressionRate(swigCPtr, this);
  }

  public long GetTargetCompressionRate() {
    return NCSEcw_javaJNI.CFileInfo_GetTargetCompressionRate(swigCPtr, this);
  }

  public void SetTargetCompressionRate(long targetCompressionRate) {
    NCSEcw_javaJNI.CFileInfo_SetTargetCompressionRate(swigCPtr, this, targetCompressionRate);
  }

  public NCSImageCoordinatesRect GetImageCoordinatesFromWorldCoordinates(NCSWorldCoordinatesRect worldCoordinates) {
    // The returned rectangle is owned by its wrapper, so the caller should close it, or leave it
    // to finalization, to free the native rectangle.
    return new NCSImageCoordinatesRect(NCSEcw_javaJNI.CFileInfo_GetImageCoordinatesFromWorldCoordinates(swigCPtr, this, NCSWorldCoordinatesRect.getCPtr(worldCoordinates), worldCoordinates), true);
  }

  public NCSWorldCoordinatesRect GetWorldCoordinatesFromImageCoordinates(NCSImageCoordinatesRect imageCoordinates) {
    // Mirror of the conversion above: it takes an image rectangle handle and returns an owned
    // world rectangle.
    return new NCSWorldCoordinatesRect(NCSEcw_javaJNI.CFileInfo_GetWorldCoordinatesFromImageCoordinates(swigCPtr, this, NCSImageCoordinatesRect.getCPtr(imageCoordinates), imageCoordinates), true);
  }
}
