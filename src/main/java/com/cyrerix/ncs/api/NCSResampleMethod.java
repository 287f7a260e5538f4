/*
 * Enum-like type with two constants, each combining its name with an int obtained from
 * NCSEcw_javaJNI during class initialization. swigToEnum converts an int back to a constant, and
 * toString yields the name.
 */
package com.cyrerix.ncs.api;

public final class NCSResampleMethod {
  public final static NCSResampleMethod NCS_RESAMPLE_NEAREST_NEIGHBOUR_INTERPOLATION = new NCSResampleMethod("NCS_RESAMPLE_NEAREST_NEIGHBOUR_INTERPOLATION", NCSEcw_javaJNI.NCS_RESAMPLE_NEAREST_NEIGHBOUR_INTERPOLATION_get());
  public final static NCSResampleMethod NCS_RESAMPLE_BILINEAR_INTERPOLATION = new NCSResampleMethod("NCS_RESAMPLE_BILINEAR_INTERPOLATION", NCSEcw_javaJNI.NCS_RESAMPLE_BILINEAR_INTERPOLATION_get());
  /**
   * Declaration-ordered table searched by swigToEnum.
   */
  private static NCSResampleMethod[] swigValues = { NCS_RESAMPLE_NEAREST_NEIGHBOUR_INTERPOLATION, NCS_RESAMPLE_BILINEAR_INTERPOLATION };
  /**
   * Declared after the constants, so its 0 initializer overwrites whatever their constructors
   * stored once class loading completes.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * If the value is a valid index whose entry carries that same value, the entry is returned at
   * once. For example, 1 returns swigValues[1] when that constant's value is 1. Otherwise each
   * entry is compared in turn, and an unmatched value, negative ones included, raises
   * IllegalArgumentException.
   */
  public static NCSResampleMethod swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + NCSResampleMethod.class + " with value " + swigValue);
  }

  /**
   * Value comes from the counter, which then moves up by one.
   */
  private NCSResampleMethod(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Explicit value; the counter is left one higher, e.g. 1 gives swigNext 2.
   */
  private NCSResampleMethod(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Alias constructor: same value as swigEnum, different name.
   */
  private NCSResampleMethod(String swigName, NCSResampleMethod swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

}
