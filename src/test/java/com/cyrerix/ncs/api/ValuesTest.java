/*
 * Checks the wrapper value types without opening any image. The SWIG vectors must behave as
 * java.util.List over the full unsigned ranges. CError must keep its number, message and location.
 * Enum values must come from the native side. CConfig must reject incomplete EPSG mappings, and
 * CFileInfo must convert rectangles both ways and hold band info. Hand-built statistics must keep
 * what was set. The static initializer loads the library before any wrapper is touched.
 */
package com.cyrerix.ncs.api;

import static com.cyrerix.ncs.api.TestImages.number;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.Test;

/** Jobs 1 to 5: native lists, errors, value types and enums, global settings, file info. */
class ValuesTest {
  static {
    System.loadLibrary("NCSEcw_java");
  }

  @Test
  void listsBehaveAsJavaListsOverTheUnsignedRange() {
    // 4294967295 is 2^32 - 1, the largest unsigned 32-bit value. It needs a Java long.
    UInt32Vector u32 = new UInt32Vector(new long[] {0, 4294967295L, 7});
    u32.add(1, 5L);
    assertEquals(List.of(0L, 5L, 4294967295L, 7L), u32);
    // The list was [0, 5, 4294967295, 7], and set returns the value it replaced.
    assertEquals(4294967295L, u32.set(2, 9L));
    assertEquals(0L, u32.remove(0));
    // After remove(0) the list is [5, 9, 7]. Clearing the first two through the sublist view
    // leaves [7].
    u32.subList(0, 2).clear();
    assertEquals(List.of(7L), u32);
    u32.reserve(100);
    assertTrue(u32.capacity() >= 100);
    UInt32Vector copy = new UInt32Vector(u32);
    // The copy is independent, so adding to it leaves the original at size 1.
    copy.add(1L);
    assertEquals(1, u32.size());
    // This constructor takes a count and a value: three copies of 3.
    assertEquals(List.of(3L, 3L, 3L), new UInt32Vector(3, 3));
    u32.clear();
    assertTrue(u32.isEmpty());

    // 2^64 - 1 has no Java primitive type, so UInt64Vector holds BigInteger. Anything outside 0 to
    // 2^64 - 1 throws IllegalArgumentException.
    BigInteger max = new BigInteger("18446744073709551615");
    UInt64Vector u64 = new UInt64Vector(new BigInteger[] {BigInteger.ZERO, max});
    assertEquals(List.of(BigInteger.ZERO, max), new UInt64Vector(u64));
    assertThrows(IllegalArgumentException.class, () -> u64.add(max.add(BigInteger.ONE)));
    assertThrows(IllegalArgumentException.class, () -> u64.add(BigInteger.valueOf(-1)));

    DoubleVector doubles = new DoubleVector(List.of(1.5, -2.25));
    doubles.add(0, 0.125);
    assertEquals(List.of(0.125, 1.5, -2.25), doubles);

    // Each call uses an index outside the list. add at index 4 fails because 3, the size, is the
    // largest index add allows.
    assertThrows(IndexOutOfBoundsException.class, () -> doubles.get(3));
    assertThrows(IndexOutOfBoundsException.class, () -> u64.set(-1, BigInteger.ONE));
    assertThrows(IndexOutOfBoundsException.class, () -> new UInt32Vector().remove(0));
    assertThrows(IndexOutOfBoundsException.class, () -> doubles.add(4, 1.0));
  }

  @Test
  void errorsCarryTheirNativeNumbersMessagesAndLocations() {
    // A default-constructed CError is a success.
    try (CError success = new CError()) {
      assertTrue(success.Success());
      assertEquals(NCSError.NCS_SUCCESS, success.GetErrorNumber());
    }
    try (CError error = new CError(NCSError.NCS_FILE_NOT_FOUND, "no such image", "Open")) {
      assertFalse(error.Success());
      assertEquals(NCSError.NCS_FILE_NOT_FOUND, error.GetErrorNumber());
      assertEquals("Open", error.GetErrorLocation());
      String report = error.GetErrorMessageReport();
      assertTrue(report.contains("NCS_FILE_NOT_FOUND") && report.contains("no such image") && report.contains("Open"), report);
      // Set replaces the number, and the report then starts with the new constant's name.
      error.Set(NCSError.NCS_SCALEHINT_OUT_OF_RANGE, "last code");
      assertEquals(NCSError.NCS_SCALEHINT_OUT_OF_RANGE, error.GetErrorNumber());
      assertTrue(error.GetErrorMessageReport().startsWith("NCS_SCALEHINT_OUT_OF_RANGE"), error.GetErrorMessageReport());
    }
  }

  @Test
  void enumConstantsComeFromTheNativeSide() {
    Set<Integer> values = new HashSet<>();
    for (NCSCellType t : new NCSCellType[] {NCSCellType.NCSCT_UINT8, NCSCellType.NCSCT_UINT16, NCSCellType.NCSCT_UINT32,
        NCSCellType.NCSCT_UINT64, NCSCellType.NCSCT_INT8, NCSCellType.NCSCT_INT16, NCSCellType.NCSCT_INT32,
        NCSCellType.NCSCT_INT64, NCSCellType.NCSCT_IEEE4, NCSCellType.NCSCT_IEEE8})
      assertTrue(values.add(t.swigValue()) && NCSCellType.swigToEnum(t.swigValue()) == t, t.toString());
    assertEquals(values.size(), NCSCellType.NCSCT_NUMVALUES.swigValue());
    assertEquals(3, Set.of(NCSFileType.NCS_FILE_UNKNOWN.swigValue(), NCSFileType.NCS_FILE_ECW.swigValue(),
        NCSFileType.NCS_FILE_JP2.swigValue()).size());
    assertEquals(6, Set.of(NCSFileColorSpace.NCSCS_NONE.swigValue(), NCSFileColorSpace.NCSCS_GREYSCALE.swigValue(),
        NCSFileColorSpace.NCSCS_YUV.swigValue(), NCSFileColorSpace.NCSCS_MULTIBAND.swigValue(),
        NCSFileColorSpace.NCSCS_sRGB.swigValue(), NCSFileColorSpace.NCSCS_YCbCr.swigValue()).size());
    assertEquals(5, Set.of(NCSCellSizeUnitType.ECW_CELL_UNITS_INVALID.swigValue(), NCSCellSizeUnitType.ECW_CELL_UNITS_METERS.swigValue(),
        NCSCellSizeUnitType.ECW_CELL_UNITS_DEGREES.swigValue(), NCSCellSizeUnitType.ECW_CELL_UNITS_FEET.swigValue(),
        NCSCellSizeUnitType.ECW_CELL_UNITS_UNKNOWN.swigValue()).size());
    assertFalse(NCSResampleMethod.NCS_RESAMPLE_BILINEAR_INTERPOLATION.swigValue() == NCSResampleMethod.NCS_RESAMPLE_NEAREST_NEIGHBOUR_INTERPOLATION.swigValue());
    assertFalse(NCSProjectionFormat.NCS_PROJECTION_EPSG_FORMAT.swigValue() == NCSProjectionFormat.NCS_PROJECTION_ERMAPPER_FORMAT.swigValue());
  }

  @Test
  void customEPSGMappingsNeedACodeAProjectionAndADatum() {
    // A mapping needs a nonzero code, a non-empty projection and a non-null datum. Leaving out any
    // one gives NCS_INVALID_PARAMETER.
    assertEquals(NCSError.NCS_SUCCESS, number(CConfig.SetCustomEPSGToGDTMapping(32756, "NUTM56", "WGS84")));
    assertEquals(NCSError.NCS_INVALID_PARAMETER, number(CConfig.SetCustomEPSGToGDTMapping(0, "NUTM56", "WGS84")));
    assertEquals(NCSError.NCS_INVALID_PARAMETER, number(CConfig.SetCustomEPSGToGDTMapping(32756, "", "WGS84")));
    assertEquals(NCSError.NCS_INVALID_PARAMETER, number(CConfig.SetCustomEPSGToGDTMapping(32756, "NUTM56", null)));
  }

  @Test
  void imageAndWorldRectanglesConvertBothWays() {
    try (CFileInfo info = new CFileInfo()) {
      info.SetOriginX(1000);
      info.SetOriginY(2000);
      info.SetCellIncrementX(2);
      info.SetCellIncrementY(-3);
      // World x is origin + column * increment for the top left, so 1000 + 3 * 2 = 1006 and 2000 +
      // 4 * -3 = 1988. The bottom right uses the far edge of pixel (10, 12): 1000 + 11 * 2 = 1022
      // and 2000 + 13 * -3 = 1961. Converting back returns 3, 4, 10, 12.
      NCSWorldCoordinatesRect world = info.GetWorldCoordinatesFromImageCoordinates(TestImages.rect(3, 4, 10, 12));
      assertArrayEquals(new double[] {1006, 1988, 1022, 1961},
          new double[] {world.getTLX(), world.getTLY(), world.getBRX(), world.getBRY()}, 1e-9);
      NCSImageCoordinatesRect image = info.GetImageCoordinatesFromWorldCoordinates(world);
      assertArrayEquals(new long[] {3, 4, 10, 12}, new long[] {image.getTLX(), image.getTLY(), image.getBRX(), image.getBRY()});

      // The band count must be set first. With 2 bands, index 1 is accepted and index 2 answers
      // NCS_INVALID_BAND_NR.
      info.SetNumberOfBands(2);
      try (CFileBandInfo band = new CFileBandInfo()) {
        band.SetDescription("Near infrared");
        assertTrue(info.SetBandInfo(1, band).Success());
        try (CFileBandInfo back = new CFileBandInfo()) {
          assertTrue(info.GetBandInfo(1, back).Success());
          assertEquals("Near infrared", back.GetDescription());
        }
        assertEquals(NCSError.NCS_INVALID_BAND_NR, number(info.GetBandInfo(2, band)));
      }
    }
  }

  @Test
  void statisticsBuiltByHandKeepTheirBandsAndHistograms() {
    try (CFileStatistics stats = new CFileStatistics(); CBandStatistics band = new CBandStatistics();
        CBandHistogram histogram = new CBandHistogram(); UInt64Vector buckets = new UInt64Vector()) {
      // Init takes one bucket count per band, so band 1 gets 8 buckets.
      assertTrue(stats.Init(2, new int[] {4, 8}).Success());
      assertEquals(2, stats.GetNumberOfBands());
      assertTrue(stats.GetBandStatistics(1, band).Success());
      band.GetHistogram(histogram);
      histogram.GetBucketValues(buckets);
      assertEquals(8, buckets.size());

      buckets.set(7, BigInteger.valueOf(42));
      // The histogram is edited through a copied vector, so the new buckets must be set back
      // before the histogram is stored in the band.
      histogram.SetBucketValues(buckets);
      histogram.SetMaximumValue(255);
      assertTrue(band.SetHistogram(histogram).Success());
      band.SetMeanValue(12.5f);
      // Band 1's edited statistics are stored as band 0, which is what the copy is read back from.
      assertTrue(stats.SetBandStatistics(0, band).Success());

      try (CBandStatistics back = new CBandStatistics(); CBandHistogram backHistogram = new CBandHistogram();
          UInt64Vector backBuckets = new UInt64Vector()) {
        // The copy constructor keeps the mean, the histogram maximum and the bucket counts.
        assertTrue(new CFileStatistics(stats).GetBandStatistics(0, back).Success());
        back.GetHistogram(backHistogram);
        backHistogram.GetBucketValues(backBuckets);
        assertEquals(12.5f, back.GetMeanValue());
        assertEquals(255f, backHistogram.GetMaximumValue());
        assertEquals(BigInteger.valueOf(42), backBuckets.get(7));
      }
      assertEquals(NCSError.NCS_INVALID_BAND_NR, number(stats.GetBandStatistics(2, band)));
      // Two bands with only one bucket count are refused.
      assertEquals(NCSError.NCS_INVALID_PARAMETER, number(stats.Init(2, new int[] {4})));
    }
  }
}
