/*
 * Enum-like type with two constants, each a name paired with an int fetched from NCSEcw_javaJNI
 * while the class initializes. swigValue and toString expose the pair, and swigToEnum searches the
 * constants for a given int.
 */
package com.cyrerix.ncs.api;

public final class NCSProjectionFormat {
  public final static NCSProjectionFormat NCS_PROJECTION_EPSG_FORMAT = new NCSProjectionFormat("NCS_PROJECTION_EPSG_FORMAT", NCSEcw_javaJNI.NCS_PROJECTION_EPSG_FORMAT_get());
  public final static NCSProjectionFormat NCS_PROJECTION_ERMAPPER_FORMAT = new NCSProjectionFormat("NCS_PROJECTION_ERMAPPER_FORMAT", NCSEcw_javaJNI.NCS_PROJECTION_ERMAPPER_FORMAT_get());
  /**
   * Order here is what swigToEnum's index shortcut checks against.
   */
  private static NCSProjectionFormat[] swigValues = { NCS_PROJECTION_EPSG_FORMAT, NCS_PROJECTION_ERMAPPER_FORMAT };
  /**
   * Its initializer runs after both constants are constructed, so it is reset to 0 once class
   * loading finishes.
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
   * Fast path when the value equals its own index: 0 returns swigValues[0] if that constant holds
   * 0. Otherwise a linear scan runs over all entries. Out-of-range or negative inputs skip the
   * fast path, and no match ends in IllegalArgumentException.
   */
  public static NCSProjectionFormat swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + NCSProjectionFormat.class + " with value " + swigValue);
  }

  /**
   * Numbers the constant from the running counter and increments it.
   */
  private NCSProjectionFormat(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Keeps the explicit value and sets the counter to value plus one.
   */
  private NCSProjectionFormat(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Shares the value of an existing constant under a new name.
   */
  private NCSProjectionFormat(String swigName, NCSProjectionFormat swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

}
