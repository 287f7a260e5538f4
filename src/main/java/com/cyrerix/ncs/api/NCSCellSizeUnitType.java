/*
 * Type-safe enumeration of cell size units whose integer values are read from native getters when
 * the class loads, so none of them are hardcoded on the Java side. swigValue returns the native
 * number, toString returns the constant's name, and swigToEnum maps a native number back to its
 * constant.
 */
package com.cyrerix.ncs.api;

public final class NCSCellSizeUnitType {
  public final static NCSCellSizeUnitType ECW_CELL_UNITS_INVALID = new NCSCellSizeUnitType("ECW_CELL_UNITS_INVALID", NCSEcw_javaJNI.ECW_CELL_UNITS_INVALID_get());
  public final static NCSCellSizeUnitType ECW_CELL_UNITS_METERS = new NCSCellSizeUnitType("ECW_CELL_UNITS_METERS", NCSEcw_javaJNI.ECW_CELL_UNITS_METERS_get());
  public final static NCSCellSizeUnitType ECW_CELL_UNITS_DEGREES = new NCSCellSizeUnitType("ECW_CELL_UNITS_DEGREES", NCSEcw_javaJNI.ECW_CELL_UNITS_DEGREES_get());
  public final static NCSCellSizeUnitType ECW_CELL_UNITS_FEET = new NCSCellSizeUnitType("ECW_CELL_UNITS_FEET", NCSEcw_javaJNI.ECW_CELL_UNITS_FEET_get());
  public final static NCSCellSizeUnitType ECW_CELL_UNITS_UNKNOWN = new NCSCellSizeUnitType("ECW_CELL_UNITS_UNKNOWN", NCSEcw_javaJNI.ECW_CELL_UNITS_UNKNOWN_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static NCSCellSizeUnitType swigToEnum(int swigValue) {
    // The fast path treats the value as an index. For example, 2 is returned directly if the third
    // constant holds 2. Any other value falls through to a linear scan of all five constants, and
    // a value held by none of them throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + NCSCellSizeUnitType.class + " with value " + swigValue);
  }

  private NCSCellSizeUnitType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * A constant built with an explicit value sets swigNext one past it, so a later name-only
   * constructor would continue numbering from there.
   */
  private NCSCellSizeUnitType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private NCSCellSizeUnitType(String swigName, NCSCellSizeUnitType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Static fields initialize in textual order, so the five constants above already exist when this
   * array is filled. Its order sets the indices that the fast path in swigToEnum relies on.
   */
  private static NCSCellSizeUnitType[] swigValues = { ECW_CELL_UNITS_INVALID, ECW_CELL_UNITS_METERS, ECW_CELL_UNITS_DEGREES, ECW_CELL_UNITS_FEET, ECW_CELL_UNITS_UNKNOWN };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
