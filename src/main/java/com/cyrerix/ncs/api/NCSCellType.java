/*
 * Type-safe enumeration of eleven cell types. Each constant's integer value comes from a native
 * getter at class load, and its name is kept for toString. swigValue hands the native number back
 * to callers, and swigToEnum turns a number from native code into the matching constant.
 */
package com.cyrerix.ncs.api;

public final class NCSCellType {
  public final static NCSCellType NCSCT_UINT8 = new NCSCellType("NCSCT_UINT8", NCSEcw_javaJNI.NCSCT_UINT8_get());
  public final static NCSCellType NCSCT_UINT16 = new NCSCellType("NCSCT_UINT16", NCSEcw_javaJNI.NCSCT_UINT16_get());
  public final static NCSCellType NCSCT_UINT32 = new NCSCellType("NCSCT_UINT32", NCSEcw_javaJNI.NCSCT_UINT32_get());
  public final static NCSCellType NCSCT_UINT64 = new NCSCellType("NCSCT_UINT64", NCSEcw_javaJNI.NCSCT_UINT64_get());
  public final static NCSCellType NCSCT_INT8 = new NCSCellType("NCSCT_INT8", NCSEcw_javaJNI.NCSCT_INT8_get());
  public final static NCSCellType NCSCT_INT16 = new NCSCellType("NCSCT_INT16", NCSEcw_javaJNI.NCSCT_INT16_get());
  public final static NCSCellType NCSCT_INT32 = new NCSCellType("NCSCT_INT32", NCSEcw_javaJNI.NCSCT_INT32_get());
  public final static NCSCellType NCSCT_INT64 = new NCSCellType("NCSCT_INT64", NCSEcw_javaJNI.NCSCT_INT64_get());
  public final static NCSCellType NCSCT_IEEE4 = new NCSCellType("NCSCT_IEEE4", NCSEcw_javaJNI.NCSCT_IEEE4_get());
  public final static NCSCellType NCSCT_IEEE8 = new NCSCellType("NCSCT_IEEE8", NCSEcw_javaJNI.NCSCT_IEEE8_get());
  public final static NCSCellType NCSCT_NUMVALUES = new NCSCellType("NCSCT_NUMVALUES", NCSEcw_javaJNI.NCSCT_NUMVALUES_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static NCSCellType swigToEnum(int swigValue) {
    // If the third constant holds 2, swigToEnum(2) passes the bounds and equality checks and
    // returns that slot at once. If the values are not numbered by position, every slot is scanned
    // instead. A number no constant holds, including any negative one that matches none, throws
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + NCSCellType.class + " with value " + swigValue);
  }

  private NCSCellType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Setting swigNext to one past the explicit value lets a later name-only constant take the
   * following number.
   */
  private NCSCellType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private NCSCellType(String swigName, NCSCellType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * NCSCT_NUMVALUES is part of this array, so swigToEnum accepts its value like any other. The
   * array is filled after the constants because static fields initialize in textual order.
   */
  private static NCSCellType[] swigValues = { NCSCT_UINT8, NCSCT_UINT16, NCSCT_UINT32, NCSCT_UINT64, NCSCT_INT8, NCSCT_INT16, NCSCT_INT32, NCSCT_INT64, NCSCT_IEEE4, NCSCT_IEEE8, NCSCT_NUMVALUES };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
