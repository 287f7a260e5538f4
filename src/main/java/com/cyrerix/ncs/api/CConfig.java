/*
 * Exposes process-wide decoder settings as static methods, each forwarding straight to a native
 * getter or setter, so a change is seen by every caller of the native library rather than by one
 * instance. Settings come mostly in get/set pairs covering cache sizes, purge timeouts, ECWP and
 * ECWP3 download limits, JP2 stream limits, projection format, and default wait and refresh times.
 * Enum-valued settings cross the boundary as integers through swigValue and swigToEnum. Instances
 * can only come from the protected constructor, and close never frees native memory.
 */
package com.cyrerix.ncs.api;

public class CConfig implements AutoCloseable {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * All public members are static, so this constructor is reached only from within the package or
   * from subclasses.
   */
  protected CConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The method takes no arguments and returns nothing, so Java callers cannot see how much, if
   * anything, was purged.
   */
  public static void PurgeUnusedMemory() {
    NCSEcw_javaJNI.CConfig_PurgeUnusedMemory();
  }

  public static boolean GetECWTextureDitheringEnabled() {
    return NCSEcw_javaJNI.CConfig_GetECWTextureDitheringEnabled();
  }

  public static void SetECWTextureDitheringEnabled(boolean bEnabled) {
    NCSEcw_javaJNI.CConfig_SetECWTextureDitheringEnabled(bEnabled);
  }

  /**
   * No range check is done on the Java side for sizes, counts or timeouts; values pass to native
   * code unchanged as Java long.
   */
  public static long GetMaximumCacheSizeMB() {
    return NCSEcw_javaJNI.CConfig_GetMaximumCacheSizeMB();
  }

  public static void SetMaximumCacheSizeMB(long iCacheSizeMB) {
    NCSEcw_javaJNI.CConfig_SetMaximumCacheSizeMB(iCacheSizeMB);
  }

  public static long GetUnusedFilePurgeTimeoutMS() {
    return NCSEcw_javaJNI.CConfig_GetUnusedFilePurgeTimeoutMS();
  }

  public static void SetUnusedFilePurgeTimeoutMS(long iTimeoutMS) {
    NCSEcw_javaJNI.CConfig_SetUnusedFilePurgeTimeoutMS(iTimeoutMS);
  }

  public static long GetMaximumProgressiveViewSize() {
    return NCSEcw_javaJNI.CConfig_GetMaximumProgressiveViewSize();
  }

  public static void SetMaximumProgressiveViewSize(long iViewSizeLim) {
    NCSEcw_javaJNI.CConfig_SetMaximumProgressiveViewSize(iViewSizeLim);
  }

  public static boolean GetECWPCacheEnabled() {
    return NCSEcw_javaJNI.CConfig_GetECWPCacheEnabled();
  }

  public static void SetECWPCacheEnabled(boolean bEnable) {
    NCSEcw_javaJNI.CConfig_SetECWPCacheEnabled(bEnable);
  }

  public static long GetECWPCacheSizeMB() {
    return NCSEcw_javaJNI.CConfig_GetECWPCacheSizeMB();
  }

  public static void SetECWPCacheSizeMB(long iSizeMB) {
    NCSEcw_javaJNI.CConfig_SetECWPCacheSizeMB(iSizeMB);
  }

  /**
   * Java strings are immutable, so the cache location changes only through SetECWPCacheLocation,
   * never by altering the returned value.
   */
  public static String GetECWPCacheLocation() {
    return NCSEcw_javaJNI.CConfig_GetECWPCacheLocation();
  }

  public static void SetECWPCacheLocation(String sCacheDir) {
    NCSEcw_javaJNI.CConfig_SetECWPCacheLocation(sCacheDir);
  }

  /**
   * This value has no matching setter in this class.
   */
  public static long GetECWPCacheCurrentSizeMB() {
    return NCSEcw_javaJNI.CConfig_GetECWPCacheCurrentSizeMB();
  }

  public static boolean GetECWPCacheSecureURL() {
    return NCSEcw_javaJNI.CConfig_GetECWPCacheSecureURL();
  }

  public static void SetECWPCacheSecureURL(boolean bUseSHA1) {
    NCSEcw_javaJNI.CConfig_SetECWPCacheSecureURL(bUseSHA1);
  }

  public static long GetJP2MaxFileStreams() {
    return NCSEcw_javaJNI.CConfig_GetJP2MaxFileStreams();
  }

  public static void SetJP2MaxFileStreams(long uiMax) {
    NCSEcw_javaJNI.CConfig_SetJP2MaxFileStreams(uiMax);
  }

  public static boolean GetResilientDecoding() {
    return NCSEcw_javaJNI.CConfig_GetResilientDecoding();
  }

  public static void SetResilientDecoding(boolean bResilientDecoding) {
    NCSEcw_javaJNI.CConfig_SetResilientDecoding(bResilientDecoding);
  }

  public static long GetECWP3MaxConcurrentDownloads() {
    return NCSEcw_javaJNI.CConfig_GetECWP3MaxConcurrentDownloads();
  }

  public static void SetECWP3MaxConcurrentDownloads(long uiMax) {
    NCSEcw_javaJNI.CConfig_SetECWP3MaxConcurrentDownloads(uiMax);
  }

  public static long GetECWP3MaxBlocksPerDownload() {
    return NCSEcw_javaJNI.CConfig_GetECWP3MaxBlocksPerDownload();
  }

  public static void SetECWP3MaxBlocksPerDownload(long uiMax) {
    NCSEcw_javaJNI.CConfig_SetECWP3MaxBlocksPerDownload(uiMax);
  }

  /**
   * The minimum and maximum blocks per download are set by separate calls, and nothing here checks
   * their order.
   */
  public static long GetECWP3MinBlocksPerDownload() {
    return NCSEcw_javaJNI.CConfig_GetECWP3MinBlocksPerDownload();
  }

  public static void SetECWP3MinBlocksPerDownload(long uiMin) {
    NCSEcw_javaJNI.CConfig_SetECWP3MinBlocksPerDownload(uiMin);
  }

  public static long GetECWP3ClientConnectionTimeoutMS() {
    return NCSEcw_javaJNI.CConfig_GetECWP3ClientConnectionTimeoutMS();
  }

  public static void SetECWP3ClientConnectionTimeoutMS(long iTimeOutMS) {
    NCSEcw_javaJNI.CConfig_SetECWP3ClientConnectionTimeoutMS(iTimeOutMS);
  }

  public static NCSProjectionFormat GetProjectionFormat() {
    return NCSProjectionFormat.swigToEnum(NCSEcw_javaJNI.CConfig_GetProjectionFormat());
  }

  /**
   * eFormat.swigValue() is evaluated in Java before the native call. A null eFormat therefore
   * throws NullPointerException, and the setting is left unchanged.
   */
  public static void SetProjectionFormat(NCSProjectionFormat eFormat) {
    NCSEcw_javaJNI.CConfig_SetProjectionFormat(eFormat.swigValue());
  }

  public static String GetECWPClientUserAgent() {
    return NCSEcw_javaJNI.CConfig_GetECWPClientUserAgent();
  }

  public static void SetECWPClientUserAgent(String pcUserAgent) {
    NCSEcw_javaJNI.CConfig_SetECWPClientUserAgent(pcUserAgent);
  }

  /**
   * Unlike the other setters, this one reports its result. The returned CError owns its native
   * error object, so callers check Success() and then close it.
   */
  public static CError SetCustomEPSGToGDTMapping(int iEPSG, String pcGDT_Projection, String pcGDT_Datum) {
    return new CError(NCSEcw_javaJNI.CConfig_SetCustomEPSGToGDTMapping(iEPSG, pcGDT_Projection, pcGDT_Datum), true);
  }

  public static long GetDefaultWaitTimeMS() {
    return NCSEcw_javaJNI.CConfig_GetDefaultWaitTimeMS();
  }

  public static void SetDefaultWaitTimeMS(long iWaitTimeMS) {
    NCSEcw_javaJNI.CConfig_SetDefaultWaitTimeMS(iWaitTimeMS);
  }

  public static long GetDefaultRefreshTimeMS() {
    return NCSEcw_javaJNI.CConfig_GetDefaultRefreshTimeMS();
  }

  public static void SetDefaultRefreshTimeMS(long iRefreshTimeMS) {
    NCSEcw_javaJNI.CConfig_SetDefaultRefreshTimeMS(iRefreshTimeMS);
  }

  /**
   * For an owning wrapper, the flag is cleared before the exception is thrown. A second close
   * therefore skips the throw and just zeroes the pointer, and non-owning wrappers zero it
   * silently. There is no finalize here, so garbage collection never triggers this method.
   */
  public synchronized void close() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

}
