/*
 * Enum-like type with three fixed constants, each pairing a name with an int value read from an
 * NCSEcw_javaJNI getter during class initialization. swigToEnum turns an int back into the
 * matching constant, and toString returns the constant's name.
 */
package com.cyrerix.ncs.api;

public final class NCSFileType {
  public final static NCSFileType NCS_FILE_UNKNOWN = new NCSFileType("NCS_FILE_UNKNOWN", NCSEcw_javaJNI.NCS_FILE_UNKNOWN_get());  
  public final static NCSFileType NCS_FILE_ECW = new NCSFileType("NCS_FILE_ECW", NCSEcw_javaJNI.NCS_FILE_ECW_get());  
  public final static NCSFileType NCS_FILE_JP2 = new NCSFileType("NCS_FILE_JP2", NCSEcw_javaJNI.NCS_FILE_JP2_get());
  /**
   * Lookup table for swigToEnum, listed in declaration order.
   */
  private static NCSFileType[] swigValues = { NCS_FILE_UNKNOWN, NCS_FILE_ECW, NCS_FILE_JP2 };
  /**
   * Static initializers run in textual order, so this line runs after the constants above are
   * built. Once the class is loaded, the field holds 0 whatever their constructors set.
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
   * Tries the value as an array index first. This hits when a constant sits at its own value's
   * position: for value 2, swigValues[2] is returned if its value is 2. Otherwise every entry is
   * scanned, and a value matching none (a negative one included) throws IllegalArgumentException.
   */
  public static NCSFileType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + NCSFileType.class + " with value " + swigValue);
  }

  /**
   * Takes the current counter as this constant's value, then advances it by one.
   */
  private NCSFileType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Stores the given value and sets the counter one past it: value 2 leaves swigNext at 3.
   */
  private NCSFileType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Reuses another constant's value, giving an alias under a different name.
   */
  private NCSFileType(String swigName, NCSFileType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

}
