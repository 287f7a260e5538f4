/*
 * Type-safe enumeration of six file colour spaces. Each constant stores a name and an integer
 * value that is read from a native getter when the class loads. swigValue returns that number for
 * native calls, and swigToEnum maps a number from native code back to its constant.
 */
package com.cyrerix.ncs.api;

public final class NCSFileColorSpace {
  public final static NCSFileColorSpace NCSCS_NONE = new NCSFileColorSpace("NCSCS_NONE", NCSEcw_javaJNI.NCSCS_NONE_get());
  public final static NCSFileColorSpace NCSCS_GREYSCALE = new NCSFileColorSpace("NCSCS_GREYSCALE", NCSEcw_javaJNI.NCSCS_GREYSCALE_get());
  public final static NCSFileColorSpace NCSCS_YUV = new NCSFileColorSpace("NCSCS_YUV", NCSEcw_javaJNI.NCSCS_YUV_get());
  public final static NCSFileColorSpace NCSCS_MULTIBAND = new NCSFileColorSpace("NCSCS_MULTIBAND", NCSEcw_javaJNI.NCSCS_MULTIBAND_get());
  public final static NCSFileColorSpace NCSCS_sRGB = new NCSFileColorSpace("NCSCS_sRGB", NCSEcw_javaJNI.NCSCS_sRGB_get());
  public final static NCSFileColorSpace NCSCS_YCbCr = new NCSFileColorSpace("NCSCS_YCbCr", NCSEcw_javaJNI.NCSCS_YCbCr_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static NCSFileColorSpace swigToEnum(int swigValue) {
    // A value that equals its own index is returned from the array directly. Otherwise all six
    // constants are scanned in order, and the first one holding the value wins. If none holds it,
    // IllegalArgumentException is thrown.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + NCSFileColorSpace.class + " with value " + swigValue);
  }

  private NCSFileColorSpace(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * swigNext is set one past this constant's value, which a following name-only constant would
   * take.
   */
  private NCSFileColorSpace(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private NCSFileColorSpace(String swigName, NCSFileColorSpace swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * This array's order decides which index the fast path in swigToEnum checks first.
   */
  private static NCSFileColorSpace[] swigValues = { NCSCS_NONE, NCSCS_GREYSCALE, NCSCS_YUV, NCSCS_MULTIBAND, NCSCS_sRGB, NCSCS_YCbCr };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
