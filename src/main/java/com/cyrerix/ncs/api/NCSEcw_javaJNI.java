/*
 * Declares the native entry points that let the Java wrapper types in this package drive a native
 * image decoding library. It also declares static callbacks that forward calls from native code
 * into Java decoder objects. Native objects appear on the Java side only as raw addresses held in
 * longs. Those addresses are usually passed together with their Java wrapper, which keeps the
 * wrapper reachable for the length of the call. Each native object is created by a new_ method
 * that returns its address, used by methods that take that address first, and released by the
 * matching delete_ method. The static initializer runs native module setup when the class is first
 * initialized, so the native library must already be loaded at that point.
 */
package com.cyrerix.ncs.api;

/**
 * Every member is static and the class holds no state of its own. JNI finds each native
 * implementation by this class's package, its name, and each method's name and signature. Renaming
 * or moving any of these breaks the link, and the first call then throws UnsatisfiedLinkError.
 */
public class NCSEcw_javaJNI {
    /**
     * The three new_UInt32Vector overloads each return the address of a new native vector. The
     * first takes nothing, the second takes another vector's address and wrapper, and the third
     * takes an int and a long. Elements travel as Java long because Java has no unsigned 32-bit
     * type: a value of 4000000000 fits in a long but would wrap to -294967296 in an int.
     */
    public final static native long new_UInt32Vector__SWIG_0();
    public final static native long new_UInt32Vector__SWIG_1(long jarg1, UInt32Vector jarg1_);
    /**
     * Capacity and reserve use long, but doSize and every index use int. Sizes and positions read
     * or written through the do methods are therefore bounded by Integer.MAX_VALUE, even though
     * capacity is reported as a long.
     */
    public final static native long UInt32Vector_capacity(long jarg1, UInt32Vector jarg1_);
    public final static native void UInt32Vector_reserve(long jarg1, UInt32Vector jarg1_, long jarg2);
    public final static native boolean UInt32Vector_isEmpty(long jarg1, UInt32Vector jarg1_);
    public final static native void UInt32Vector_clear(long jarg1, UInt32Vector jarg1_);
    public final static native long new_UInt32Vector__SWIG_2(int jarg1, long jarg2);
    public final static native int UInt32Vector_doSize(long jarg1, UInt32Vector jarg1_);
    /**
     * The two doAdd overloads differ only by the extra int position in the second. Neither does
     * any bounds checking on the Java side, so any range check on the position happens in native
     * code.
     */
    public final static native void UInt32Vector_doAdd__SWIG_0(long jarg1, UInt32Vector jarg1_, long jarg2);
    public final static native void UInt32Vector_doAdd__SWIG_1(long jarg1, UInt32Vector jarg1_, int jarg2, long jarg3);
    /**
     * doRemove, doGet and doSet each take an int position and return an element value as a long.
     * doRemoveRange takes two int bounds. As with doAdd, the positions go to native code
     * unchecked.
     */
    public final static native long UInt32Vector_doRemove(long jarg1, UInt32Vector jarg1_, int jarg2);
    public final static native long UInt32Vector_doGet(long jarg1, UInt32Vector jarg1_, int jarg2);
    public final static native long UInt32Vector_doSet(long jarg1, UInt32Vector jarg1_, int jarg2, long jarg3);
    public final static native void UInt32Vector_doRemoveRange(long jarg1, UInt32Vector jarg1_, int jarg2, int jarg3);
    /**
     * delete_ takes only the address, with no wrapper. It can therefore be called after the
     * wrapper object has become unreachable. The address must not be used again afterwards.
     */
    public final static native void delete_UInt32Vector(long jarg1);
    /**
     * DoubleVector repeats the UInt32Vector shape one for one, with double elements in place of
     * long. Element values pass by value, with no boxing and no null case.
     */
    public final static native long new_DoubleVector__SWIG_0();
    public final static native long new_DoubleVector__SWIG_1(long jarg1, DoubleVector jarg1_);
    public final static native long DoubleVector_capacity(long jarg1, DoubleVector jarg1_);
    public final static native void DoubleVector_reserve(long jarg1, DoubleVector jarg1_, long jarg2);
    public final static native boolean DoubleVector_isEmpty(long jarg1, DoubleVector jarg1_);
    public final static native void DoubleVector_clear(long jarg1, DoubleVector jarg1_);
    public final static native long new_DoubleVector__SWIG_2(int jarg1, double jarg2);
    public final static native int DoubleVector_doSize(long jarg1, DoubleVector jarg1_);
    public final static native void DoubleVector_doAdd__SWIG_0(long jarg1, DoubleVector jarg1_, double jarg2);
    public final static native void DoubleVector_doAdd__SWIG_1(long jarg1, DoubleVector jarg1_, int jarg2, double jarg3);
    public final static native double DoubleVector_doRemove(long jarg1, DoubleVector jarg1_, int jarg2);
    public final static native double DoubleVector_doGet(long jarg1, DoubleVector jarg1_, int jarg2);
    public final static native double DoubleVector_doSet(long jarg1, DoubleVector jarg1_, int jarg2, double jarg3);
    public final static native void DoubleVector_doRemoveRange(long jarg1, DoubleVector jarg1_, int jarg2, int jarg3);
    public final static native void delete_DoubleVector(long jarg1);
    /**
     * UInt64Vector carries elements as java.math.BigInteger because Java long is signed and stops
     * at 9223372036854775807. A value such as 18446744073709551615 can only cross the boundary
     * whole as a BigInteger. Because elements are objects, a null passed to new_, doAdd or doSet
     * reaches native code as a null reference.
     */
    public final static native long new_UInt64Vector__SWIG_0();
    public final static native long new_UInt64Vector__SWIG_1(long jarg1, UInt64Vector jarg1_);
    public final static native long UInt64Vector_capacity(long jarg1, UInt64Vector jarg1_);
    public final static native void UInt64Vector_reserve(long jarg1, UInt64Vector jarg1_, long jarg2);
    public final static native boolean UInt64Vector_isEmpty(long jarg1, UInt64Vector jarg1_);
    public final static native void UInt64Vector_clear(long jarg1, UInt64Vector jarg1_);
    public final static native long new_UInt64Vector__SWIG_2(int jarg1, java.math.BigInteger jarg2);
    public final static native int UInt64Vector_doSize(long jarg1, UInt64Vector jarg1_);
    public final static native void UInt64Vector_doAdd__SWIG_0(long jarg1, UInt64Vector jarg1_, java.math.BigInteger jarg2);
    public final static native void UInt64Vector_doAdd__SWIG_1(long jarg1, UInt64Vector jarg1_, int jarg2, java.math.BigInteger jarg3);
    /**
     * doRemove, doGet and doSet return a new BigInteger each call. Callers should compare the
     * results with equals, not ==.
     */
    public final static native java.math.BigInteger UInt64Vector_doRemove(long jarg1, UInt64Vector jarg1_, int jarg2);
    public final static native java.math.BigInteger UInt64Vector_doGet(long jarg1, UInt64Vector jarg1_, int jarg2);
    public final static native java.math.BigInteger UInt64Vector_doSet(long jarg1, UInt64Vector jarg1_, int jarg2, java.math.BigInteger jarg3);
    public final static native void UInt64Vector_doRemoveRange(long jarg1, UInt64Vector jarg1_, int jarg2, int jarg3);
    public final static native void delete_UInt64Vector(long jarg1);
    /**
     * Each _get method returns a constant read from the loaded native library at call time rather
     * than a value copied into Java. The value therefore matches whatever that library defines.
     * These are the cell type codes that CFileInfo_GetCellType and CFileInfo_SetCellType exchange
     * as raw ints.
     */
    public final static native int NCSCT_UINT8_get();
    public final static native int NCSCT_UINT16_get();
    public final static native int NCSCT_UINT32_get();
    public final static native int NCSCT_UINT64_get();
    public final static native int NCSCT_INT8_get();
    public final static native int NCSCT_INT16_get();
    public final static native int NCSCT_INT32_get();
    public final static native int NCSCT_INT64_get();
    public final static native int NCSCT_IEEE4_get();
    public final static native int NCSCT_IEEE8_get();
    public final static native int NCSCT_NUMVALUES_get();
    /**
     * File type codes, compared against the int that CDecoderBase_GetFileType returns.
     */
    public final static native int NCS_FILE_UNKNOWN_get();
    public final static native int NCS_FILE_ECW_get();
    public final static native int NCS_FILE_JP2_get();
    /**
     * The library's success code, read at run time. Compare CError_GetErrorNumber results against
     * this value, not against a literal.
     */
    public final static native int NCS_SUCCESS_get();
    /**
     * The four CError constructors take nothing, an int, an int and one String, or an int and two
     * Strings. The two Set overloads mirror the last two forms on an existing error object.
     */
    public final static native long new_CError__SWIG_0();
    public final static native long new_CError__SWIG_1(int jarg1);
    public final static native long new_CError__SWIG_2(int jarg1, String jarg2);
    public final static native long new_CError__SWIG_3(int jarg1, String jarg2, String jarg3);
    public final static native void delete_CError(long jarg1);
    public final static native void CError_Set__SWIG_0(long jarg1, CError jarg1_, int jarg2, String jarg3);
    public final static native void CError_Set__SWIG_1(long jarg1, CError jarg1_, int jarg2, String jarg3, String jarg4);
    /**
     * GetErrorMessageReport and GetErrorLocation return Java strings built by native code. Success
     * returns a boolean, so callers can test an error object without comparing numbers.
     */
    public final static native String CError_GetErrorMessageReport(long jarg1, CError jarg1_);
    public final static native int CError_GetErrorNumber(long jarg1, CError jarg1_);
    public final static native String CError_GetErrorLocation(long jarg1, CError jarg1_);
    public final static native boolean CError_Success(long jarg1, CError jarg1_);
    /**
     * None of the CConfig functions takes an object address. Each reads or writes a setting held
     * by the native library itself rather than by any wrapper, so the value persists across every
     * object created later in the process.
     */
    public final static native void CConfig_PurgeUnusedMemory();
    public final static native boolean CConfig_GetECWTextureDitheringEnabled();
    public final static native void CConfig_SetECWTextureDitheringEnabled(boolean jarg1);
    /**
     * Every numeric setting crosses as a Java long in both directions. No range check is made on
     * the Java side, so a negative long goes to native code exactly as given.
     */
    public final static native long CConfig_GetMaximumCacheSizeMB();
    public final static native void CConfig_SetMaximumCacheSizeMB(long jarg1);
    public final static native long CConfig_GetUnusedFilePurgeTimeoutMS();
    public final static native void CConfig_SetUnusedFilePurgeTimeoutMS(long jarg1);
    public final static native long CConfig_GetMaximumProgressiveViewSize();
    public final static native void CConfig_SetMaximumProgressiveViewSize(long jarg1);
    public final static native boolean CConfig_GetECWPCacheEnabled();
    public final static native void CConfig_SetECWPCacheEnabled(boolean jarg1);
    public final static native long CConfig_GetECWPCacheSizeMB();
    public final static native void CConfig_SetECWPCacheSizeMB(long jarg1);
    /**
     * Cache location, user agent and the mapping strings travel as Java String. A null String
     * reaches native code as a null reference.
     */
    public final static native String CConfig_GetECWPCacheLocation();
    public final static native void CConfig_SetECWPCacheLocation(String jarg1);
    public final static native long CConfig_GetECWPCacheCurrentSizeMB();
    public final static native boolean CConfig_GetECWPCacheSecureURL();
    public final static native void CConfig_SetECWPCacheSecureURL(boolean jarg1);
    public final static native long CConfig_GetJP2MaxFileStreams();
    public final static native void CConfig_SetJP2MaxFileStreams(long jarg1);
    public final static native boolean CConfig_GetResilientDecoding();
    public final static native void CConfig_SetResilientDecoding(boolean jarg1);
    public final static native long CConfig_GetECWP3MaxConcurrentDownloads();
    public final static native void CConfig_SetECWP3MaxConcurrentDownloads(long jarg1);
    public final static native long CConfig_GetECWP3MaxBlocksPerDownload();
    public final static native void CConfig_SetECWP3MaxBlocksPerDownload(long jarg1);
    public final static native long CConfig_GetECWP3MinBlocksPerDownload();
    public final static native void CConfig_SetECWP3MinBlocksPerDownload(long jarg1);
    public final static native long CConfig_GetECWP3ClientConnectionTimeoutMS();
    public final static native void CConfig_SetECWP3ClientConnectionTimeoutMS(long jarg1);
    /**
     * The projection format travels as a raw int. Its valid values are the two codes returned by
     * NCS_PROJECTION_EPSG_FORMAT_get and NCS_PROJECTION_ERMAPPER_FORMAT_get.
     */
    public final static native int CConfig_GetProjectionFormat();
    public final static native void CConfig_SetProjectionFormat(int jarg1);
    public final static native String CConfig_GetECWPClientUserAgent();
    public final static native void CConfig_SetECWPClientUserAgent(String jarg1);
    /**
     * This setter, unlike the others in the group, returns a long: the native result of
     * registering the mapping for the given int code and two strings.
     */
    public final static native long CConfig_SetCustomEPSGToGDTMapping(int jarg1, String jarg2, String jarg3);
    public final static native long CConfig_GetDefaultWaitTimeMS();
    public final static native void CConfig_SetDefaultWaitTimeMS(long jarg1);
    public final static native long CConfig_GetDefaultRefreshTimeMS();
    public final static native void CConfig_SetDefaultRefreshTimeMS(long jarg1);
    /**
     * CBox has only a no-argument constructor. GetId returns an int and GetLength a long. GetData
     * writes into a byte array the caller supplies and returns a long. Native code cannot grow a
     * Java array, so the caller fixes the array's size before the call.
     */
    public final static native long new_CBox();
    public final static native void delete_CBox(long jarg1);
    public final static native int CBox_GetId(long jarg1, CBox jarg1_);
    public final static native long CBox_GetLength(long jarg1, CBox jarg1_);
    public final static native long CBox_GetData(long jarg1, CBox jarg1_, byte[] jarg2);
    /**
     * CBoxes_GetBox takes an int position plus the address and wrapper of a CBox for the native
     * side to fill, and returns a long. GetNumberOfBoxes gives the count to iterate over, so
     * positions run from zero to that count minus one.
     */
    public final static native long new_CBoxes();
    public final static native void delete_CBoxes(long jarg1);
    public final static native long CBoxes_GetBox(long jarg1, CBoxes jarg1_, int jarg2, long jarg3, CBox jarg3_);
    public final static native int CBoxes_GetNumberOfBoxes(long jarg1, CBoxes jarg1_);
    /**
     * Projection format codes for CConfig_GetProjectionFormat and CConfig_SetProjectionFormat.
     */
    public final static native int NCS_PROJECTION_EPSG_FORMAT_get();
    public final static native int NCS_PROJECTION_ERMAPPER_FORMAT_get();
    /**
     * Colour space codes. CFileInfo colour space getters and setters exchange them as ints, and so
     * does the second argument of SetPercentageClip.
     */
    public final static native int NCSCS_NONE_get();
    public final static native int NCSCS_GREYSCALE_get();
    public final static native int NCSCS_YUV_get();
    public final static native int NCSCS_MULTIBAND_get();
    public final static native int NCSCS_sRGB_get();
    public final static native int NCSCS_YCbCr_get();
    /**
     * Cell unit codes, exchanged as ints by CFileInfo_GetCellSizeUnitType and
     * CFileInfo_SetCellSizeUnitType.
     */
    public final static native int ECW_CELL_UNITS_INVALID_get();
    public final static native int ECW_CELL_UNITS_METERS_get();
    public final static native int ECW_CELL_UNITS_DEGREES_get();
    public final static native int ECW_CELL_UNITS_FEET_get();
    public final static native int ECW_CELL_UNITS_UNKNOWN_get();
    /**
     * CFileBandInfo has a no-argument constructor and one that takes another band info's address
     * and wrapper. Bit depth travels as a Java short, which is signed and covers -32768 to 32767.
     */
    public final static native long new_CFileBandInfo__SWIG_0();
    public final static native void delete_CFileBandInfo(long jarg1);
    public final static native long new_CFileBandInfo__SWIG_1(long jarg1, CFileBandInfo jarg1_);
    public final static native short CFileBandInfo_GetBitDepth(long jarg1, CFileBandInfo jarg1_);
    public final static native void CFileBandInfo_SetBitDepth(long jarg1, CFileBandInfo jarg1_, short jarg2);
    public final static native boolean CFileBandInfo_GetSigned(long jarg1, CFileBandInfo jarg1_);
    public final static native void CFileBandInfo_SetSigned(long jarg1, CFileBandInfo jarg1_, boolean jarg2);
    public final static native String CFileBandInfo_GetDescription(long jarg1, CFileBandInfo jarg1_);
    public final static native void CFileBandInfo_SetDescription(long jarg1, CFileBandInfo jarg1_, String jarg2);
    /**
     * CCurrentView has constructors and getters only, with no setters, so Java code only reads it.
     * Each getter returns a raw long computed by native code.
     */
    public final static native long new_CCurrentView__SWIG_0();
    public final static native void delete_CCurrentView(long jarg1);
    public final static native long new_CCurrentView__SWIG_1(long jarg1, CCurrentView jarg1_);
    public final static native long CCurrentView_GetBandlist(long jarg1, CCurrentView jarg1_);
    public final static native long CCurrentView_GetImageCoordinates(long jarg1, CCurrentView jarg1_);
    public final static native long CCurrentView_GetWorldCoordinates(long jarg1, CCurrentView jarg1_);
    public final static native long CCurrentView_GetSize(long jarg1, CCurrentView jarg1_);
    public final static native long CCurrentView_GetBlocksAvailable(long jarg1, CCurrentView jarg1_);
    public final static native long CCurrentView_GetBlocksAvailableAtSetView(long jarg1, CCurrentView jarg1_);
    public final static native long CCurrentView_GetBlocks(long jarg1, CCurrentView jarg1_);
    /**
     * CFileInfo pairs a getter with a setter for most properties. Pixel sizes and band counts are
     * longs, cell sizes and origin are doubles, and datum and projection are Strings.
     */
    public final static native long new_CFileInfo__SWIG_0();
    public final static native void delete_CFileInfo(long jarg1);
    public final static native long new_CFileInfo__SWIG_1(long jarg1, CFileInfo jarg1_);
    public final static native long CFileInfo_GetSizeX(long jarg1, CFileInfo jarg1_);
    public final static native void CFileInfo_SetSizeX(long jarg1, CFileInfo jarg1_, long jarg2);
    public final static native long CFileInfo_GetSizeY(long jarg1, CFileInfo jarg1_);
    public final static native void CFileInfo_SetSizeY(long jarg1, CFileInfo jarg1_, long jarg2);
    public final static native long CFileInfo_GetNumberOfBands(long jarg1, CFileInfo jarg1_);
    public final static native void CFileInfo_SetNumberOfBands(long jarg1, CFileInfo jarg1_, long jarg2);
    /**
     * Unit type, colour space and cell type cross as plain ints. Any int the caller passes, valid
     * code or not, reaches native code unchanged.
     */
    public final static native int CFileInfo_GetCellSizeUnitType(long jarg1, CFileInfo jarg1_);
    public final static native void CFileInfo_SetCellSizeUnitType(long jarg1, CFileInfo jarg1_, int jarg2);
    public final static native double CFileInfo_GetCellIncrementX(long jarg1, CFileInfo jarg1_);
    public final static native void CFileInfo_SetCellIncrementX(long jarg1, CFileInfo jarg1_, double jarg2);
    public final static native double CFileInfo_GetCellIncrementY(long jarg1, CFileInfo jarg1_);
    public final static native void CFileInfo_SetCellIncrementY(long jarg1, CFileInfo jarg1_, double jarg2);
    public final static native double CFileInfo_GetOriginX(long jarg1, CFileInfo jarg1_);
    public final static native void CFileInfo_SetOriginX(long jarg1, CFileInfo jarg1_, double jarg2);
    public final static native double CFileInfo_GetOriginY(long jarg1, CFileInfo jarg1_);
    public final static native void CFileInfo_SetOriginY(long jarg1, CFileInfo jarg1_, double jarg2);
    public final static native String CFileInfo_GetDatum(long jarg1, CFileInfo jarg1_);
    public final static native void CFileInfo_SetDatum(long jarg1, CFileInfo jarg1_, String jarg2);
    public final static native String CFileInfo_GetProjection(long jarg1, CFileInfo jarg1_);
    public final static native void CFileInfo_SetProjection(long jarg1, CFileInfo jarg1_, String jarg2);
    public final static native int CFileInfo_GetEPSG(long jarg1, CFileInfo jarg1_);
    public final static native void CFileInfo_SetEPSG(long jarg1, CFileInfo jarg1_, int jarg2);
    public final static native double CFileInfo_GetRotationDegrees(long jarg1, CFileInfo jarg1_);
    public final static native void CFileInfo_SetRotationDegrees(long jarg1, CFileInfo jarg1_, double jarg2);
    public final static native int CFileInfo_GetColorSpace(long jarg1, CFileInfo jarg1_);
    public final static native void CFileInfo_SetColorSpace(long jarg1, CFileInfo jarg1_, int jarg2);
    public final static native int CFileInfo_GetCellType(long jarg1, CFileInfo jarg1_);
    public final static native void CFileInfo_SetCellType(long jarg1, CFileInfo jarg1_, int jarg2);
    /**
     * GetBandInfo and SetBandInfo take a long band position plus the address and wrapper of a
     * CFileBandInfo, and return a long. The getter fills the supplied object instead of returning
     * a new one, so the caller keeps ownership of it.
     */
    public final static native long CFileInfo_GetBandInfo(long jarg1, CFileInfo jarg1_, long jarg2, long jarg3, CFileBandInfo jarg3_);
    public final static native long CFileInfo_SetBandInfo(long jarg1, CFileInfo jarg1_, long jarg2, long jarg3, CFileBandInfo jarg3_);
    public final static native short CFileInfo_GetFormatVersion(long jarg1, CFileInfo jarg1_);
    public final static native void CFileInfo_SetFormatVersion(long jarg1, CFileInfo jarg1_, short jarg2);
    public final static native short CFileInfo_GetCellBitDepth(long jarg1, CFileInfo jarg1_);
    public final static native void CFileInfo_SetCellBitDepth(long jarg1, CFileInfo jarg1_, short jarg2);
    /**
     * The compression date has a getter only. The actual compression rate is a read-only float,
     * while the target rate is a long with both getter and setter.
     */
    public final static native long CFileInfo_GetCompressionDate(long jarg1, CFileInfo jarg1_);
    public final static native float CFileInfo_GetActualCompressionRate(long jarg1, CFileInfo jarg1_);
    public final static native long CFileInfo_GetTargetCompressionRate(long jarg1, CFileInfo jarg1_);
    public final static native void CFileInfo_SetTargetCompressionRate(long jarg1, CFileInfo jarg1_, long jarg2);
    /**
     * Each conversion takes one rectangle type, world or image, by address and wrapper, and
     * returns a long. The two functions run in opposite directions between the two rectangle
     * types.
     */
    public final static native long CFileInfo_GetImageCoordinatesFromWorldCoordinates(long jarg1, CFileInfo jarg1_, long jarg2, NCSWorldCoordinatesRect jarg2_);
    public final static native long CFileInfo_GetWorldCoordinatesFromImageCoordinates(long jarg1, CFileInfo jarg1_, long jarg2, NCSImageCoordinatesRect jarg2_);
    /**
     * CFileMetadata is a set of String getter and setter pairs over the same native object.
     * Strings are converted at each call, so a getter returns a fresh Java String every time.
     */
    public final static native long new_CFileMetadata__SWIG_0();
    public final static native void delete_CFileMetadata(long jarg1);
    public final static native long new_CFileMetadata__SWIG_1(long jarg1, CFileMetadata jarg1_);
    public final static native String CFileMetadata_GetClassification(long jarg1, CFileMetadata jarg1_);
    public final static native void CFileMetadata_SetClassification(long jarg1, CFileMetadata jarg1_, String jarg2);
    public final static native String CFileMetadata_GetAcquisitionDate(long jarg1, CFileMetadata jarg1_);
    public final static native void CFileMetadata_SetAcquisitionDate(long jarg1, CFileMetadata jarg1_, String jarg2);
    public final static native String CFileMetadata_GetAcquisitionSensorName(long jarg1, CFileMetadata jarg1_);
    public final static native void CFileMetadata_SetAcquisitionSensorName(long jarg1, CFileMetadata jarg1_, String jarg2);
    public final static native String CFileMetadata_GetCompressionSoftware(long jarg1, CFileMetadata jarg1_);
    public final static native void CFileMetadata_SetCompressionSoftware(long jarg1, CFileMetadata jarg1_, String jarg2);
    public final static native String CFileMetadata_GetAuthor(long jarg1, CFileMetadata jarg1_);
    public final static native void CFileMetadata_SetAuthor(long jarg1, CFileMetadata jarg1_, String jarg2);
    public final static native String CFileMetadata_GetCopyright(long jarg1, CFileMetadata jarg1_);
    public final static native void CFileMetadata_SetCopyright(long jarg1, CFileMetadata jarg1_, String jarg2);
    public final static native String CFileMetadata_GetCompany(long jarg1, CFileMetadata jarg1_);
    public final static native void CFileMetadata_SetCompany(long jarg1, CFileMetadata jarg1_, String jarg2);
    public final static native String CFileMetadata_GetEmail(long jarg1, CFileMetadata jarg1_);
    public final static native void CFileMetadata_SetEmail(long jarg1, CFileMetadata jarg1_, String jarg2);
    public final static native String CFileMetadata_GetAddress(long jarg1, CFileMetadata jarg1_);
    public final static native void CFileMetadata_SetAddress(long jarg1, CFileMetadata jarg1_, String jarg2);
    public final static native String CFileMetadata_GetTelephone(long jarg1, CFileMetadata jarg1_);
    public final static native void CFileMetadata_SetTelephone(long jarg1, CFileMetadata jarg1_, String jarg2);
    /**
     * CFileRPCData exposes its offsets, scales and error terms as double getter and setter pairs.
     * Values pass through unchanged, with no range check on the Java side.
     */
    public final static native long new_CFileRPCData__SWIG_0();
    public final static native void delete_CFileRPCData(long jarg1);
    public final static native long new_CFileRPCData__SWIG_1(long jarg1, CFileRPCData jarg1_);
    public final static native double CFileRPCData_GetErrorBias(long jarg1, CFileRPCData jarg1_);
    public final static native void CFileRPCData_SetErrorBias(long jarg1, CFileRPCData jarg1_, double jarg2);
    public final static native double CFileRPCData_GetErrorRandom(long jarg1, CFileRPCData jarg1_);
    public final static native void CFileRPCData_SetErrorRandom(long jarg1, CFileRPCData jarg1_, double jarg2);
    public final static native double CFileRPCData_GetLineOffset(long jarg1, CFileRPCData jarg1_);
    public final static native void CFileRPCData_SetLineOffset(long jarg1, CFileRPCData jarg1_, double jarg2);
    public final static native double CFileRPCData_GetSampleOffset(long jarg1, CFileRPCData jarg1_);
    public final static native void CFileRPCData_SetSampleOffset(long jarg1, CFileRPCData jarg1_, double jarg2);
    public final static native double CFileRPCData_GetGeodeticLatitudeOffset(long jarg1, CFileRPCData jarg1_);
    public final static native void CFileRPCData_SetGeodeticLatitudeOffset(long jarg1, CFileRPCData jarg1_, double jarg2);
    public final static native double CFileRPCData_GetGeodeticLongitudeOffset(long jarg1, CFileRPCData jarg1_);
    public final static native void CFileRPCData_SetGeodeticLongitudeOffset(long jarg1, CFileRPCData jarg1_, double jarg2);
    public final static native double CFileRPCData_GetGeodeticHeightOffset(long jarg1, CFileRPCData jarg1_);
    public final static native void CFileRPCData_SetGeodeticHeightOffset(long jarg1, CFileRPCData jarg1_, double jarg2);
    public final static native double CFileRPCData_GetLineScale(long jarg1, CFileRPCData jarg1_);
    public final static native void CFileRPCData_SetLineScale(long jarg1, CFileRPCData jarg1_, double jarg2);
    public final static native double CFileRPCData_GetSampleScale(long jarg1, CFileRPCData jarg1_);
    public final static native void CFileRPCData_SetSampleScale(long jarg1, CFileRPCData jarg1_, double jarg2);
    public final static native double CFileRPCData_GetGeodeticLatitudeScale(long jarg1, CFileRPCData jarg1_);
    public final static native void CFileRPCData_SetGeodeticLatitudeScale(long jarg1, CFileRPCData jarg1_, double jarg2);
    public final static native double CFileRPCData_GetGeodeticLongitudeScale(long jarg1, CFileRPCData jarg1_);
    public final static native void CFileRPCData_SetGeodeticLongitudeScale(long jarg1, CFileRPCData jarg1_, double jarg2);
    public final static native double CFileRPCData_GetGeodeticHeightScale(long jarg1, CFileRPCData jarg1_);
    public final static native void CFileRPCData_SetGeodeticHeightScale(long jarg1, CFileRPCData jarg1_, double jarg2);
    /**
     * Each coefficient getter writes into a DoubleVector the caller supplies by address and
     * wrapper, and returns nothing. The vector stays the caller's, to delete with
     * delete_DoubleVector. Each setter reads from such a vector.
     */
    public final static native void CFileRPCData_GetLineNumeratorCoefficients(long jarg1, CFileRPCData jarg1_, long jarg2, DoubleVector jarg2_);
    public final static native void CFileRPCData_SetLineNumeratorCoefficients(long jarg1, CFileRPCData jarg1_, long jarg2, DoubleVector jarg2_);
    public final static native void CFileRPCData_GetLineDenominatorCoefficients(long jarg1, CFileRPCData jarg1_, long jarg2, DoubleVector jarg2_);
    public final static native void CFileRPCData_SetLineDenominatorCoefficients(long jarg1, CFileRPCData jarg1_, long jarg2, DoubleVector jarg2_);
    public final static native void CFileRPCData_GetSampleNumeratorCoefficients(long jarg1, CFileRPCData jarg1_, long jarg2, DoubleVector jarg2_);
    public final static native void CFileRPCData_SetSampleNumeratorCoefficients(long jarg1, CFileRPCData jarg1_, long jarg2, DoubleVector jarg2_);
    public final static native void CFileRPCData_GetSampleDenominatorCoefficients(long jarg1, CFileRPCData jarg1_, long jarg2, DoubleVector jarg2_);
    public final static native void CFileRPCData_SetSampleDenominatorCoefficients(long jarg1, CFileRPCData jarg1_, long jarg2, DoubleVector jarg2_);
    /**
     * CBandHistogram keeps its minimum and maximum as floats and its buckets as a UInt64Vector,
     * filled or read through the same caller-supplied vector pattern used for the RPC
     * coefficients.
     */
    public final static native long new_CBandHistogram();
    public final static native void delete_CBandHistogram(long jarg1);
    public final static native float CBandHistogram_GetMinimumValue(long jarg1, CBandHistogram jarg1_);
    public final static native void CBandHistogram_SetMinimumValue(long jarg1, CBandHistogram jarg1_, float jarg2);
    public final static native float CBandHistogram_GetMaximumValue(long jarg1, CBandHistogram jarg1_);
    public final static native void CBandHistogram_SetMaximumValue(long jarg1, CBandHistogram jarg1_, float jarg2);
    public final static native void CBandHistogram_GetBucketValues(long jarg1, CBandHistogram jarg1_, long jarg2, UInt64Vector jarg2_);
    public final static native void CBandHistogram_SetBucketValues(long jarg1, CBandHistogram jarg1_, long jarg2, UInt64Vector jarg2_);
    /**
     * CBandStatistics stores mode, minimum, maximum, mean, median and standard deviation as
     * floats. A float carries about seven significant digits, so statistics of 32-bit or 64-bit
     * cells can lose precision here.
     */
    public final static native long new_CBandStatistics();
    public final static native void delete_CBandStatistics(long jarg1);
    public final static native float CBandStatistics_GetModeValue(long jarg1, CBandStatistics jarg1_);
    public final static native void CBandStatistics_SetModeValue(long jarg1, CBandStatistics jarg1_, float jarg2);
    public final static native float CBandStatistics_GetMinimumValue(long jarg1, CBandStatistics jarg1_);
    public final static native void CBandStatistics_SetMinimumValue(long jarg1, CBandStatistics jarg1_, float jarg2);
    public final static native float CBandStatistics_GetMaximumValue(long jarg1, CBandStatistics jarg1_);
    public final static native void CBandStatistics_SetMaximumValue(long jarg1, CBandStatistics jarg1_, float jarg2);
    public final static native float CBandStatistics_GetMeanValue(long jarg1, CBandStatistics jarg1_);
    public final static native void CBandStatistics_SetMeanValue(long jarg1, CBandStatistics jarg1_, float jarg2);
    public final static native float CBandStatistics_GetMedianValue(long jarg1, CBandStatistics jarg1_);
    public final static native void CBandStatistics_SetMedianValue(long jarg1, CBandStatistics jarg1_, float jarg2);
    public final static native float CBandStatistics_GetStandardDeviationValue(long jarg1, CBandStatistics jarg1_);
    public final static native void CBandStatistics_SetStandardDeviationValue(long jarg1, CBandStatistics jarg1_, float jarg2);
    /**
     * GetHistogram fills a caller-supplied CBandHistogram, and SetHistogram reads one. Both return
     * a long.
     */
    public final static native long CBandStatistics_GetHistogram(long jarg1, CBandStatistics jarg1_, long jarg2, CBandHistogram jarg2_);
    public final static native long CBandStatistics_SetHistogram(long jarg1, CBandStatistics jarg1_, long jarg2, CBandHistogram jarg2_);
    /**
     * CFileStatistics_Init takes an int and an int array and returns a long. The band getter and
     * setter take a long band position and a CBandStatistics to fill or read. GetNumberOfBands
     * gives the bound for that position.
     */
    public final static native long new_CFileStatistics__SWIG_0();
    public final static native void delete_CFileStatistics(long jarg1);
    public final static native long new_CFileStatistics__SWIG_1(long jarg1, CFileStatistics jarg1_);
    public final static native long CFileStatistics_Init(long jarg1, CFileStatistics jarg1_, int jarg2, int[] jarg3);
    public final static native long CFileStatistics_GetBandStatistics(long jarg1, CFileStatistics jarg1_, long jarg2, long jarg3, CBandStatistics jarg3_);
    public final static native long CFileStatistics_SetBandStatistics(long jarg1, CFileStatistics jarg1_, long jarg2, long jarg3, CBandStatistics jarg3_);
    public final static native long CFileStatistics_GetNumberOfBands(long jarg1, CFileStatistics jarg1_);
    /**
     * Resample method codes. The director callbacks below turn them into NCSResampleMethod values
     * and back.
     */
    public final static native int NCS_RESAMPLE_NEAREST_NEIGHBOUR_INTERPOLATION_get();
    public final static native int NCS_RESAMPLE_BILINEAR_INTERPOLATION_get();
    /**
     * NCSViewSize is a plain native struct with width and height fields, each set or read
     * individually as a long. new_ and delete_ create and free it.
     */
    public final static native void NCSViewSize_Width_set(long jarg1, NCSViewSize jarg1_, long jarg2);
    public final static native long NCSViewSize_Width_get(long jarg1, NCSViewSize jarg1_);
    public final static native void NCSViewSize_Height_set(long jarg1, NCSViewSize jarg1_, long jarg2);
    public final static native long NCSViewSize_Height_get(long jarg1, NCSViewSize jarg1_);
    public final static native long new_NCSViewSize();
    public final static native void delete_NCSViewSize(long jarg1);
    /**
     * NCSWorldCoordinatesRect holds four double corners, top-left and bottom-right. Each corner is
     * read and written through its own native call, so changing a whole rectangle takes four
     * calls.
     */
    public final static native void NCSWorldCoordinatesRect_TLX_set(long jarg1, NCSWorldCoordinatesRect jarg1_, double jarg2);
    public final static native double NCSWorldCoordinatesRect_TLX_get(long jarg1, NCSWorldCoordinatesRect jarg1_);
    public final static native void NCSWorldCoordinatesRect_TLY_set(long jarg1, NCSWorldCoordinatesRect jarg1_, double jarg2);
    public final static native double NCSWorldCoordinatesRect_TLY_get(long jarg1, NCSWorldCoordinatesRect jarg1_);
    public final static native void NCSWorldCoordinatesRect_BRX_set(long jarg1, NCSWorldCoordinatesRect jarg1_, double jarg2);
    public final static native double NCSWorldCoordinatesRect_BRX_get(long jarg1, NCSWorldCoordinatesRect jarg1_);
    public final static native void NCSWorldCoordinatesRect_BRY_set(long jarg1, NCSWorldCoordinatesRect jarg1_, double jarg2);
    public final static native double NCSWorldCoordinatesRect_BRY_get(long jarg1, NCSWorldCoordinatesRect jarg1_);
    public final static native long new_NCSWorldCoordinatesRect();
    public final static native void delete_NCSWorldCoordinatesRect(long jarg1);
    /**
     * NCSImageCoordinatesRect has the same four corners as longs instead of doubles. The region
     * reads below choose between world and image space by which of the two rectangle types they
     * take.
     */
    public final static native void NCSImageCoordinatesRect_TLX_set(long jarg1, NCSImageCoordinatesRect jarg1_, long jarg2);
    public final static native long NCSImageCoordinatesRect_TLX_get(long jarg1, NCSImageCoordinatesRect jarg1_);
    public final static native void NCSImageCoordinatesRect_TLY_set(long jarg1, NCSImageCoordinatesRect jarg1_, long jarg2);
    public final static native long NCSImageCoordinatesRect_TLY_get(long jarg1, NCSImageCoordinatesRect jarg1_);
    public final static native void NCSImageCoordinatesRect_BRX_set(long jarg1, NCSImageCoordinatesRect jarg1_, long jarg2);
    public final static native long NCSImageCoordinatesRect_BRX_get(long jarg1, NCSImageCoordinatesRect jarg1_);
    public final static native void NCSImageCoordinatesRect_BRY_set(long jarg1, NCSImageCoordinatesRect jarg1_, long jarg2);
    public final static native long NCSImageCoordinatesRect_BRY_get(long jarg1, NCSImageCoordinatesRect jarg1_);
    public final static native long new_NCSImageCoordinatesRect();
    public final static native void delete_NCSImageCoordinatesRect(long jarg1);
    /**
     * CDecoderBase has a delete_ but no new_ here, so Java cannot create a bare base decoder
     * directly. Its methods take the address of an object created through one of the decoder
     * constructors below.
     */
    public final static native void delete_CDecoderBase(long jarg1);
    /**
     * Close, Open and most getters here return a long. In the director callbacks further down, the
     * same operations return CError.getCPtr of the Java result, so this long carries a CError
     * address.
     */
    public final static native long CDecoderBase_Close(long jarg1, CDecoderBase jarg1_);
    public final static native long CDecoderBase_Open(long jarg1, CDecoderBase jarg1_, String jarg2);
    /**
     * Each Get method takes the address and wrapper of an object the caller created, such as
     * CFileInfo or CFileStatistics. The method fills that object rather than returning a new one.
     */
    public final static native long CDecoderBase_GetFileInfo(long jarg1, CDecoderBase jarg1_, long jarg2, CFileInfo jarg2_);
    public final static native long CDecoderBase_GetFileStatistics(long jarg1, CDecoderBase jarg1_, long jarg2, CFileStatistics jarg2_);
    public final static native long CDecoderBase_GetFileMetadata(long jarg1, CDecoderBase jarg1_, long jarg2, CFileMetadata jarg2_);
    public final static native long CDecoderBase_GetFileRPCData(long jarg1, CDecoderBase jarg1_, long jarg2, CFileRPCData jarg2_);
    public final static native long CDecoderBase_GetCurrentView(long jarg1, CDecoderBase jarg1_, long jarg2, CCurrentView jarg2_);
    /**
     * Resample method and file type cross as raw ints. Any mapping to Java enums happens outside
     * these natives, as the director callbacks below show.
     */
    public final static native int CDecoderBase_GetResampleMethod(long jarg1, CDecoderBase jarg1_);
    public final static native void CDecoderBase_SetResampleMethod(long jarg1, CDecoderBase jarg1_, int jarg2);
    public final static native boolean CDecoderBase_GetAutoScaleUp(long jarg1, CDecoderBase jarg1_);
    public final static native void CDecoderBase_SetAutoScaleUp(long jarg1, CDecoderBase jarg1_, boolean jarg2);
    /**
     * Takes a double percentage and an int colour space code and returns a long.
     */
    public final static native long CDecoderBase_SetPercentageClip(long jarg1, CDecoderBase jarg1_, double jarg2, int jarg3);
    public final static native long CDecoderBase_GetTopLevelBoxes(long jarg1, CDecoderBase jarg1_, long jarg2, CBoxes jarg2_);
    /**
     * Both band list getters fill a caller-supplied UInt32Vector with band numbers and return a
     * long.
     */
    public final static native long CDecoderBase_GetDefaultRGBABandlist(long jarg1, CDecoderBase jarg1_, long jarg2, UInt32Vector jarg2_);
    public final static native long CDecoderBase_GetDefaultRGBBandlist(long jarg1, CDecoderBase jarg1_, long jarg2, UInt32Vector jarg2_);
    /**
     * Passes two Strings through to native code and returns nothing, so whether the key was
     * accepted cannot be seen from this call.
     */
    public final static native void CDecoderBase_SetOEMMobileDecodeKey(long jarg1, CDecoderBase jarg1_, String jarg2, String jarg3);
    public final static native int CDecoderBase_GetFileType(long jarg1, CDecoderBase jarg1_);
    /**
     * A boolean flag stored on the decoder. It is read later, when Close runs, which is why it
     * must be set before the decoder is closed.
     */
    public final static native void CDecoderBase_SetFreeInternalOnClose(long jarg1, CDecoderBase jarg1_, boolean jarg2);
    /**
     * CBlockingDecoder has a no-argument constructor and one that takes another decoder's address
     * and wrapper. Its wait time is a long getter and setter pair.
     */
    public final static native long new_CBlockingDecoder__SWIG_0();
    public final static native long new_CBlockingDecoder__SWIG_1(long jarg1, CBlockingDecoder jarg1_);
    public final static native void delete_CBlockingDecoder(long jarg1);
    public final static native long CBlockingDecoder_GetWaitTimeMS(long jarg1, CBlockingDecoder jarg1_);
    public final static native void CBlockingDecoder_SetWaitTimeMS(long jarg1, CBlockingDecoder jarg1_, long jarg2);
    public final static native long CBlockingDecoder_Open(long jarg1, CBlockingDecoder jarg1_, String jarg2);
    /**
     * ReadRegionBandInterleaveLine comes in 26 forms. Forms 0 to 12 take a world rectangle and
     * forms 13 to 25 an image rectangle. Each half repeats the buffer types byte, short, int,
     * long, float and double, each with and without a trailing int. Only the byte form also has a
     * variant with two leading ints.
     */
    public final static native long CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_0(long jarg1, CBlockingDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSWorldCoordinatesRect jarg4_, int jarg5, int jarg6, byte[] jarg7);
    /**
     * Java arrays are signed. If the cells are unsigned 8-bit, a value of 200 appears in the byte
     * array as -56 and must be masked with 0xFF to recover 200. The same applies to short and
     * 0xFFFF.
     */
    public final static native long CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_1(long jarg1, CBlockingDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSWorldCoordinatesRect jarg4_, byte[] jarg5, int jarg6);
    public final static native long CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_2(long jarg1, CBlockingDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSWorldCoordinatesRect jarg4_, byte[] jarg5);
    public final static native long CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_3(long jarg1, CBlockingDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSWorldCoordinatesRect jarg4_, short[] jarg5, int jarg6);
    public final static native long CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_4(long jarg1, CBlockingDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSWorldCoordinatesRect jarg4_, short[] jarg5);
    public final static native long CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_5(long jarg1, CBlockingDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSWorldCoordinatesRect jarg4_, int[] jarg5, int jarg6);
    public final static native long CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_6(long jarg1, CBlockingDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSWorldCoordinatesRect jarg4_, int[] jarg5);
    public final static native long CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_7(long jarg1, CBlockingDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSWorldCoordinatesRect jarg4_, long[] jarg5, int jarg6);
    public final static native long CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_8(long jarg1, CBlockingDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSWorldCoordinatesRect jarg4_, long[] jarg5);
    public final static native long CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_9(long jarg1, CBlockingDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSWorldCoordinatesRect jarg4_, float[] jarg5, int jarg6);
    public final static native long CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_10(long jarg1, CBlockingDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSWorldCoordinatesRect jarg4_, float[] jarg5);
    public final static native long CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_11(long jarg1, CBlockingDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSWorldCoordinatesRect jarg4_, double[] jarg5, int jarg6);
    public final static native long CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_12(long jarg1, CBlockingDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSWorldCoordinatesRect jarg4_, double[] jarg5);
    /**
     * The image-coordinate half of the overload set. Each form here matches the world form
     * thirteen positions earlier, with NCSImageCoordinatesRect in place of
     * NCSWorldCoordinatesRect.
     */
    public final static native long CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_13(long jarg1, CBlockingDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSImageCoordinatesRect jarg4_, int jarg5, int jarg6, byte[] jarg7);
    public final static native long CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_14(long jarg1, CBlockingDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSImageCoordinatesRect jarg4_, byte[] jarg5, int jarg6);
    public final static native long CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_15(long jarg1, CBlockingDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSImageCoordinatesRect jarg4_, byte[] jarg5);
    public final static native long CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_16(long jarg1, CBlockingDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSImageCoordinatesRect jarg4_, short[] jarg5, int jarg6);
    public final static native long CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_17(long jarg1, CBlockingDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSImageCoordinatesRect jarg4_, short[] jarg5);
    public final static native long CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_18(long jarg1, CBlockingDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSImageCoordinatesRect jarg4_, int[] jarg5, int jarg6);
    public final static native long CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_19(long jarg1, CBlockingDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSImageCoordinatesRect jarg4_, int[] jarg5);
    public final static native long CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_20(long jarg1, CBlockingDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSImageCoordinatesRect jarg4_, long[] jarg5, int jarg6);
    public final static native long CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_21(long jarg1, CBlockingDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSImageCoordinatesRect jarg4_, long[] jarg5);
    public final static native long CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_22(long jarg1, CBlockingDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSImageCoordinatesRect jarg4_, float[] jarg5, int jarg6);
    public final static native long CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_23(long jarg1, CBlockingDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSImageCoordinatesRect jarg4_, float[] jarg5);
    public final static native long CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_24(long jarg1, CBlockingDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSImageCoordinatesRect jarg4_, double[] jarg5, int jarg6);
    public final static native long CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_25(long jarg1, CBlockingDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSImageCoordinatesRect jarg4_, double[] jarg5);
    /**
     * The 32bpp reads fill an int array and the 24bpp reads fill a byte array. Each has one world
     * and one image overload, plus the same band list and view size arguments as the
     * band-interleaved reads.
     */
    public final static native long CBlockingDecoder_ReadRegion32bpp__SWIG_0(long jarg1, CBlockingDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSWorldCoordinatesRect jarg4_, int[] jarg5);
    public final static native long CBlockingDecoder_ReadRegion32bpp__SWIG_1(long jarg1, CBlockingDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSImageCoordinatesRect jarg4_, int[] jarg5);
    public final static native long CBlockingDecoder_ReadRegion24bpp__SWIG_0(long jarg1, CBlockingDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSWorldCoordinatesRect jarg4_, byte[] jarg5);
    public final static native long CBlockingDecoder_ReadRegion24bpp__SWIG_1(long jarg1, CBlockingDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSImageCoordinatesRect jarg4_, byte[] jarg5);
    /**
     * SetView takes a band list, an output size and a world or image rectangle, and returns a
     * long. It stores the view on the decoder for the line reads that follow.
     */
    public final static native long CBlockingDecoder_SetView__SWIG_0(long jarg1, CBlockingDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSWorldCoordinatesRect jarg4_);
    public final static native long CBlockingDecoder_SetView__SWIG_1(long jarg1, CBlockingDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSImageCoordinatesRect jarg4_);
    /**
     * The ReadLine methods take no bands, size or rectangle, only a buffer and sometimes ints.
     * They therefore read from the view the decoder already holds, which means SetView must run
     * first. Each call returns a long.
     */
    public final static native long CBlockingDecoder_ReadLineBandInterleaveLine__SWIG_0(long jarg1, CBlockingDecoder jarg1_, int jarg2, int jarg3, byte[] jarg4);
    public final static native long CBlockingDecoder_ReadLineBandInterleaveLine__SWIG_1(long jarg1, CBlockingDecoder jarg1_, byte[] jarg2, int jarg3);
    public final static native long CBlockingDecoder_ReadLineBandInterleaveLine__SWIG_2(long jarg1, CBlockingDecoder jarg1_, byte[] jarg2);
    public final static native long CBlockingDecoder_ReadLineBandInterleaveLine__SWIG_3(long jarg1, CBlockingDecoder jarg1_, short[] jarg2, int jarg3);
    public final static native long CBlockingDecoder_ReadLineBandInterleaveLine__SWIG_4(long jarg1, CBlockingDecoder jarg1_, short[] jarg2);
    public final static native long CBlockingDecoder_ReadLineBandInterleaveLine__SWIG_5(long jarg1, CBlockingDecoder jarg1_, int[] jarg2, int jarg3);
    public final static native long CBlockingDecoder_ReadLineBandInterleaveLine__SWIG_6(long jarg1, CBlockingDecoder jarg1_, int[] jarg2);
    public final static native long CBlockingDecoder_ReadLineBandInterleaveLine__SWIG_7(long jarg1, CBlockingDecoder jarg1_, long[] jarg2, int jarg3);
    public final static native long CBlockingDecoder_ReadLineBandInterleaveLine__SWIG_8(long jarg1, CBlockingDecoder jarg1_, long[] jarg2);
    public final static native long CBlockingDecoder_ReadLineBandInterleaveLine__SWIG_9(long jarg1, CBlockingDecoder jarg1_, float[] jarg2, int jarg3);
    public final static native long CBlockingDecoder_ReadLineBandInterleaveLine__SWIG_10(long jarg1, CBlockingDecoder jarg1_, float[] jarg2);
    public final static native long CBlockingDecoder_ReadLineBandInterleaveLine__SWIG_11(long jarg1, CBlockingDecoder jarg1_, double[] jarg2, int jarg3);
    public final static native long CBlockingDecoder_ReadLineBandInterleaveLine__SWIG_12(long jarg1, CBlockingDecoder jarg1_, double[] jarg2);
    /**
     * Per-line forms of the 32bpp and 24bpp reads, with int and byte buffers respectively and the
     * same dependence on a prior SetView.
     */
    public final static native long CBlockingDecoder_ReadLine32bpp(long jarg1, CBlockingDecoder jarg1_, int[] jarg2);
    public final static native long CBlockingDecoder_ReadLine24bpp(long jarg1, CBlockingDecoder jarg1_, byte[] jarg2);
    /**
     * CProgressiveDecoderBase has a no-argument constructor and one that takes another decoder's
     * address and wrapper. It adds Open, a RefreshUpdate that receives a CCurrentView, a
     * background colour given as one long, and a refresh time getter and setter.
     */
    public final static native long new_CProgressiveDecoderBase__SWIG_0();
    public final static native long new_CProgressiveDecoderBase__SWIG_1(long jarg1, CProgressiveDecoderBase jarg1_);
    public final static native void delete_CProgressiveDecoderBase(long jarg1);
    public final static native long CProgressiveDecoderBase_Open(long jarg1, CProgressiveDecoderBase jarg1_, String jarg2);
    public final static native void CProgressiveDecoderBase_RefreshUpdate(long jarg1, CProgressiveDecoderBase jarg1_, long jarg2, CCurrentView jarg2_);
    public final static native void CProgressiveDecoderBase_SetBackgroundColour(long jarg1, CProgressiveDecoderBase jarg1_, long jarg2);
    public final static native long CProgressiveDecoderBase_GetRefreshTimeMS(long jarg1, CProgressiveDecoderBase jarg1_);
    public final static native void CProgressiveDecoderBase_SetRefreshTimeMS(long jarg1, CProgressiveDecoderBase jarg1_, long jarg2);
    /**
     * CProgressiveDecoder adds two ReadRegion32bpp forms, one for world and one for image
     * rectangles, and two RefreshUpdate entry points with identical parameters.
     */
    public final static native long new_CProgressiveDecoder__SWIG_0();
    public final static native long new_CProgressiveDecoder__SWIG_1(long jarg1, CProgressiveDecoder jarg1_);
    public final static native void delete_CProgressiveDecoder(long jarg1);
    public final static native long CProgressiveDecoder_ReadRegion32bpp__SWIG_0(long jarg1, CProgressiveDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSWorldCoordinatesRect jarg4_, int[] jarg5);
    public final static native long CProgressiveDecoder_ReadRegion32bpp__SWIG_1(long jarg1, CProgressiveDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSImageCoordinatesRect jarg4_, int[] jarg5);
    public final static native void CProgressiveDecoder_RefreshUpdate(long jarg1, CProgressiveDecoder jarg1_, long jarg2, CCurrentView jarg2_);
    public final static native void CProgressiveDecoder_RefreshUpdateSwigExplicitCProgressiveDecoder(long jarg1, CProgressiveDecoder jarg1_, long jarg2, CCurrentView jarg2_);
    /**
     * Connects a Java CProgressiveDecoder object to native code, passing the object itself along
     * with its address and two flags. Because the Java object is passed, the native side can later
     * reach the SwigDirector_ methods below, each of which takes such an object as self.
     */
    public final static native void CProgressiveDecoder_director_connect(CProgressiveDecoder obj, long cptr, boolean mem_own, boolean weak_global);
    /**
     * Passes the object, its address and a boolean named take_or_release to native code, shifting
     * which side is responsible for the object.
     */
    public final static native void CProgressiveDecoder_change_ownership(CProgressiveDecoder obj, long cptr, boolean take_or_release);
    /**
     * CProgressiveScanlineDecoder follows the same pattern: two constructors, a delete_, SetView
     * in world and image forms, ReadScanLine32bpp into an int array, and its own RefreshUpdate
     * pair. ReadScanLine32bpp takes no region, so SetView has to come first.
     */
    public final static native long new_CProgressiveScanlineDecoder__SWIG_0();
    public final static native long new_CProgressiveScanlineDecoder__SWIG_1(long jarg1, CProgressiveScanlineDecoder jarg1_);
    public final static native void delete_CProgressiveScanlineDecoder(long jarg1);
    public final static native long CProgressiveScanlineDecoder_SetView__SWIG_0(long jarg1, CProgressiveScanlineDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSWorldCoordinatesRect jarg4_);
    public final static native long CProgressiveScanlineDecoder_SetView__SWIG_1(long jarg1, CProgressiveScanlineDecoder jarg1_, long jarg2, UInt32Vector jarg2_, long jarg3, NCSViewSize jarg3_, long jarg4, NCSImageCoordinatesRect jarg4_);
    public final static native long CProgressiveScanlineDecoder_ReadScanLine32bpp(long jarg1, CProgressiveScanlineDecoder jarg1_, int[] jarg2);
    public final static native void CProgressiveScanlineDecoder_RefreshUpdate(long jarg1, CProgressiveScanlineDecoder jarg1_, long jarg2, CCurrentView jarg2_);
    public final static native void CProgressiveScanlineDecoder_RefreshUpdateSwigExplicitCProgressiveScanlineDecoder(long jarg1, CProgressiveScanlineDecoder jarg1_, long jarg2, CCurrentView jarg2_);
    /**
     * Director connection and ownership transfer for the scanline decoder, with the same arguments
     * as the CProgressiveDecoder pair above.
     */
    public final static native void CProgressiveScanlineDecoder_director_connect(CProgressiveScanlineDecoder obj, long cptr, boolean mem_own, boolean weak_global);
    public final static native void CProgressiveScanlineDecoder_change_ownership(CProgressiveScanlineDecoder obj, long cptr, boolean take_or_release);
    /**
     * CMemoryCounters reports byte totals as longs: one overall total and four separate
     * categories, all read from the same native counter object.
     */
    public final static native long new_CMemoryCounters__SWIG_0();
    public final static native long new_CMemoryCounters__SWIG_1(long jarg1, CMemoryCounters jarg1_);
    public final static native void delete_CMemoryCounters(long jarg1);
    public final static native long CMemoryCounters_GetAllBytes(long jarg1, CMemoryCounters jarg1_);
    public final static native long CMemoryCounters_GetDecoderBufferBytes(long jarg1, CMemoryCounters jarg1_);
    public final static native long CMemoryCounters_GetEncoderBufferBytes(long jarg1, CMemoryCounters jarg1_);
    public final static native long CMemoryCounters_GetECWStructureBytes(long jarg1, CMemoryCounters jarg1_);
    public final static native long CMemoryCounters_GetJP2StructureBytes(long jarg1, CMemoryCounters jarg1_);
    /**
     * Each of these takes one decoder address and returns another for the named type's base class.
     * With C++ inheritance the two can differ, so base-class calls should use the returned address
     * rather than the original.
     */
    public final static native long CBlockingDecoder_SWIGUpcast(long jarg1);
    public final static native long CProgressiveDecoderBase_SWIGUpcast(long jarg1);
    public final static native long CProgressiveDecoder_SWIGUpcast(long jarg1);
    public final static native long CProgressiveScanlineDecoder_SWIGUpcast(long jarg1);

    /**
     * Calls Close on the Java object and returns the native address of the CError it produces, so
     * native code receives the result without a Java object crossing back.
     */
    public static long SwigDirector_CProgressiveDecoder_Close(CProgressiveDecoder self) {
        return CError.getCPtr(self.Close());
    }

    /**
     * Passes the path String through unchanged and converts the resulting CError to its address.
     */
    public static long SwigDirector_CProgressiveDecoder_Open(CProgressiveDecoder self, String path) {
        return CError.getCPtr(self.Open(path));
    }

    /**
     * A zero address means native code passed no object. The override then receives null;
     * otherwise it receives a new wrapper whose false flag marks it, under the usual proxy
     * convention, as not owning the native CFileInfo, so collecting the wrapper leaves that object
     * alone.
     */
    public static long SwigDirector_CProgressiveDecoder_GetFileInfo(CProgressiveDecoder self, long jarg1) {
        return CError.getCPtr(self.GetFileInfo(jarg1 == 0 ? null : new CFileInfo(jarg1, false)));
    }

    /**
     * Same zero-to-null rule and non-owning wrapper as GetFileInfo, here for CFileStatistics.
     */
    public static long SwigDirector_CProgressiveDecoder_GetFileStatistics(CProgressiveDecoder self, long jarg1) {
        return CError.getCPtr(self.GetFileStatistics(jarg1 == 0 ? null : new CFileStatistics(jarg1, false)));
    }

    /**
     * Same rule for CFileMetadata: zero becomes null, and any other address gets a wrapper that
     * does not own the native object.
     */
    public static long SwigDirector_CProgressiveDecoder_GetFileMetadata(CProgressiveDecoder self, long jarg1) {
        return CError.getCPtr(self.GetFileMetadata(jarg1 == 0 ? null : new CFileMetadata(jarg1, false)));
    }

    /**
     * Same rule for CFileRPCData.
     */
    public static long SwigDirector_CProgressiveDecoder_GetFileRPCData(CProgressiveDecoder self, long jarg1) {
        return CError.getCPtr(self.GetFileRPCData(jarg1 == 0 ? null : new CFileRPCData(jarg1, false)));
    }

    /**
     * Same rule for CCurrentView. The wrapper is valid only while native code keeps the object
     * alive, so the override should not store it.
     */
    public static long SwigDirector_CProgressiveDecoder_GetCurrentView(CProgressiveDecoder self, long jarg1) {
        return CError.getCPtr(self.GetCurrentView(jarg1 == 0 ? null : new CCurrentView(jarg1, false)));
    }

    /**
     * Converts the Java enum returned by the override into the int native code expects, using
     * swigValue.
     */
    public static int SwigDirector_CProgressiveDecoder_GetResampleMethod(CProgressiveDecoder self) {
        return self.GetResampleMethod().swigValue();
    }

    /**
     * Converts the int from native code into an NCSResampleMethod with swigToEnum before calling
     * the override.
     */
    public static void SwigDirector_CProgressiveDecoder_SetResampleMethod(CProgressiveDecoder self, int eMethod) {
        self.SetResampleMethod(NCSResampleMethod.swigToEnum(eMethod));
    }

    /**
     * Boolean values cross JNI directly, so these two callbacks need no conversion.
     */
    public static boolean SwigDirector_CProgressiveDecoder_GetAutoScaleUp(CProgressiveDecoder self) {
        return self.GetAutoScaleUp();
    }

    public static void SwigDirector_CProgressiveDecoder_SetAutoScaleUp(CProgressiveDecoder self, boolean bAutoScaleUp) {
        self.SetAutoScaleUp(bAutoScaleUp);
    }

    /**
     * Unlike the resample method, the colour space int goes to the override unconverted, so the
     * override receives the raw code.
     */
    public static long SwigDirector_CProgressiveDecoder_SetPercentageClip(CProgressiveDecoder self, double dPercentageClip, int eColourSpace) {
        return CError.getCPtr(self.SetPercentageClip(dPercentageClip, eColourSpace));
    }

    /**
     * Same zero-to-null rule as the other getters, applied to CBoxes.
     */
    public static long SwigDirector_CProgressiveDecoder_GetTopLevelBoxes(CProgressiveDecoder self, long jarg1) {
        return CError.getCPtr(self.GetTopLevelBoxes(jarg1 == 0 ? null : new CBoxes(jarg1, false)));
    }

    /**
     * This callback and the next wrap the address without the zero check used elsewhere. A zero
     * address therefore reaches the override as a UInt32Vector wrapper rather than null.
     */
    public static long SwigDirector_CProgressiveDecoder_GetDefaultRGBABandlist(CProgressiveDecoder self, long jarg1) {
        return CError.getCPtr(self.GetDefaultRGBABandlist(new UInt32Vector(jarg1, false)));
    }

    public static long SwigDirector_CProgressiveDecoder_GetDefaultRGBBandlist(CProgressiveDecoder self, long jarg1) {
        return CError.getCPtr(self.GetDefaultRGBBandlist(new UInt32Vector(jarg1, false)));
    }

    /**
     * The two Strings pass straight through, and there is nothing to return.
     */
    public static void SwigDirector_CProgressiveDecoder_SetOEMMobileDecodeKey(CProgressiveDecoder self, String vendor, String key) {
        self.SetOEMMobileDecodeKey(vendor, key);
    }

    /**
     * Converts the override's file type enum to its int value with swigValue, mirroring
     * GetResampleMethod.
     */
    public static int SwigDirector_CProgressiveDecoder_GetFileType(CProgressiveDecoder self) {
        return self.GetFileType().swigValue();
    }

    /**
     * Passes the boolean flag straight to the override.
     */
    public static void SwigDirector_CProgressiveDecoder_SetFreeInternalOnClose(CProgressiveDecoder self, boolean bParamFreeInternalOnClose) {
        self.SetFreeInternalOnClose(bParamFreeInternalOnClose);
    }

    /**
     * RefreshUpdate returns nothing. Native code only learns that the override finished, and a
     * zero view address arrives as null.
     */
    public static void SwigDirector_CProgressiveDecoder_RefreshUpdate(CProgressiveDecoder self, long jarg1) {
        self.RefreshUpdate(jarg1 == 0 ? null : new CCurrentView(jarg1, false));
    }

    /**
     * The scanline decoder callbacks repeat the CProgressiveDecoder set one for one, differing
     * only in the type of self. A change to one set usually needs the same change in the other.
     */
    public static long SwigDirector_CProgressiveScanlineDecoder_Close(CProgressiveScanlineDecoder self) {
        return CError.getCPtr(self.Close());
    }

    public static long SwigDirector_CProgressiveScanlineDecoder_Open(CProgressiveScanlineDecoder self, String path) {
        return CError.getCPtr(self.Open(path));
    }

    /**
     * Same zero-to-null rule and non-owning wrapper as the CProgressiveDecoder version.
     */
    public static long SwigDirector_CProgressiveScanlineDecoder_GetFileInfo(CProgressiveScanlineDecoder self, long jarg1) {
        return CError.getCPtr(self.GetFileInfo(jarg1 == 0 ? null : new CFileInfo(jarg1, false)));
    }

    public static long SwigDirector_CProgressiveScanlineDecoder_GetFileStatistics(CProgressiveScanlineDecoder self, long jarg1) {
        return CError.getCPtr(self.GetFileStatistics(jarg1 == 0 ? null : new CFileStatistics(jarg1, false)));
    }

    public static long SwigDirector_CProgressiveScanlineDecoder_GetFileMetadata(CProgressiveScanlineDecoder self, long jarg1) {
        return CError.getCPtr(self.GetFileMetadata(jarg1 == 0 ? null : new CFileMetadata(jarg1, false)));
    }

    public static long SwigDirector_CProgressiveScanlineDecoder_GetFileRPCData(CProgressiveScanlineDecoder self, long jarg1) {
        return CError.getCPtr(self.GetFileRPCData(jarg1 == 0 ? null : new CFileRPCData(jarg1, false)));
    }

    public static long SwigDirector_CProgressiveScanlineDecoder_GetCurrentView(CProgressiveScanlineDecoder self, long jarg1) {
        return CError.getCPtr(self.GetCurrentView(jarg1 == 0 ? null : new CCurrentView(jarg1, false)));
    }

    /**
     * The same enum-to-int and int-to-enum conversions as for CProgressiveDecoder.
     */
    public static int SwigDirector_CProgressiveScanlineDecoder_GetResampleMethod(CProgressiveScanlineDecoder self) {
        return self.GetResampleMethod().swigValue();
    }

    public static void SwigDirector_CProgressiveScanlineDecoder_SetResampleMethod(CProgressiveScanlineDecoder self, int eMethod) {
        self.SetResampleMethod(NCSResampleMethod.swigToEnum(eMethod));
    }

    public static boolean SwigDirector_CProgressiveScanlineDecoder_GetAutoScaleUp(CProgressiveScanlineDecoder self) {
        return self.GetAutoScaleUp();
    }

    public static void SwigDirector_CProgressiveScanlineDecoder_SetAutoScaleUp(CProgressiveScanlineDecoder self, boolean bAutoScaleUp) {
        self.SetAutoScaleUp(bAutoScaleUp);
    }

    /**
     * The colour space int again reaches the override unconverted.
     */
    public static long SwigDirector_CProgressiveScanlineDecoder_SetPercentageClip(CProgressiveScanlineDecoder self, double dPercentageClip, int eColourSpace) {
        return CError.getCPtr(self.SetPercentageClip(dPercentageClip, eColourSpace));
    }

    public static long SwigDirector_CProgressiveScanlineDecoder_GetTopLevelBoxes(CProgressiveScanlineDecoder self, long jarg1) {
        return CError.getCPtr(self.GetTopLevelBoxes(jarg1 == 0 ? null : new CBoxes(jarg1, false)));
    }

    /**
     * As above, these two bandlist callbacks wrap the address with no zero check.
     */
    public static long SwigDirector_CProgressiveScanlineDecoder_GetDefaultRGBABandlist(CProgressiveScanlineDecoder self, long jarg1) {
        return CError.getCPtr(self.GetDefaultRGBABandlist(new UInt32Vector(jarg1, false)));
    }

    public static long SwigDirector_CProgressiveScanlineDecoder_GetDefaultRGBBandlist(CProgressiveScanlineDecoder self, long jarg1) {
        return CError.getCPtr(self.GetDefaultRGBBandlist(new UInt32Vector(jarg1, false)));
    }

    public static void SwigDirector_CProgressiveScanlineDecoder_SetOEMMobileDecodeKey(CProgressiveScanlineDecoder self, String vendor, String key) {
        self.SetOEMMobileDecodeKey(vendor, key);
    }

    public static int SwigDirector_CProgressiveScanlineDecoder_GetFileType(CProgressiveScanlineDecoder self) {
        return self.GetFileType().swigValue();
    }

    public static void SwigDirector_CProgressiveScanlineDecoder_SetFreeInternalOnClose(CProgressiveScanlineDecoder self, boolean bParamFreeInternalOnClose) {
        self.SetFreeInternalOnClose(bParamFreeInternalOnClose);
    }

    /**
     * Last callback of the scanline set. A zero view address becomes null before the override
     * runs.
     */
    public static void SwigDirector_CProgressiveScanlineDecoder_RefreshUpdate(CProgressiveScanlineDecoder self, long jarg1) {
        self.RefreshUpdate(jarg1 == 0 ? null : new CCurrentView(jarg1, false));
    }

    /**
     * Private, so only the static initializer below calls it.
     */
    private final static native void swig_module_init();

    static {
        // Runs once, during class initialization. If the native library is not loaded yet, this
        // throws UnsatisfiedLinkError, the class is marked as failed, and later uses throw
        // NoClassDefFoundError.
        swig_module_init();
    }
}
