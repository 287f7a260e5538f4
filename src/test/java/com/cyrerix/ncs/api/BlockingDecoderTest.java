/*
 * Checks the blocking decoder against JPEG 2000 images built once from known patterns, so every
 * decoded sample can be compared with the formula that made it. Before each test a fresh decoder
 * is opened on the RGB image, and it is closed afterwards. Other images are opened through opened
 * inside try-with-resources. The tests cover describing a file, region reads into each Java array
 * type with conversion, resampling and scaling, packed 24 and 32 bit pixels, line-by-line views,
 * error numbers, and global CConfig settings. Each CConfig setting is restored in a finally block
 * because the library shares it process-wide.
 */
package com.cyrerix.ncs.api;

import static com.cyrerix.ncs.api.TestImages.bands;
import static com.cyrerix.ncs.api.TestImages.number;
import static com.cyrerix.ncs.api.TestImages.ok;
import static com.cyrerix.ncs.api.TestImages.rect;
import static com.cyrerix.ncs.api.TestImages.size;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 4, 6, 7, 8 and 9: opening, describing and reading images with the blocking decoder. */
class BlockingDecoderTest {
  /**
   * Each band is offset by 40 and wrapped modulo 256 so samples fit in 8 bits. For example, band 1
   * at (17, 23) is 85 + 69 + 40 = 194.
   */
  static final TestImages.Pattern RGB = (b, x, y) -> (x * 5 + y * 3 + b * 40) % 256;
  /**
   * The largest sample on the 20 x 10 image is 19 * 3000 + 9 * 7 = 57063, which fits in unsigned
   * 16 bits. From x = 1 onward the values exceed 255, which the UINT8 clamping checks rely on.
   */
  static final TestImages.Pattern GREY16 = (b, x, y) -> x * 3000 + y * 7;
  /**
   * Values run from -10000 at x = 0 up to about 9009. They fit in INT16, and the left column falls
   * far below the INT8 minimum.
   */
  static final TestImages.Pattern SIGNED = (b, x, y) -> (x - 10) * 1000 + y;
  /**
   * The largest sample is 19 * 200 + 9 = 3809, which stays inside the 12-bit range of 0 to 4095.
   */
  static final TestImages.Pattern GREY12 = (b, x, y) -> x * 200 + y;

  /**
   * This directory is static, so JUnit shares it across every test in the class, and the images
   * are built only once.
   */
  @TempDir static Path dir;
  static Path rgb, grey16, signed, grey12;
  CBlockingDecoder decoder;

  @BeforeAll
  static void images() throws Exception {
    // The image is 40 x 30 with 16 x 16 tiles, which gives 3 x 2 = 6 tiles. The view in
    // linesOfAViewComeInOrder counts those blocks.
    rgb = TestImages.jp2(dir, "rgb", 40, 30, 3, 8, false, RGB, "-t", "16,16");
    // The world file gives an x cell size of 2, a y cell size of -3, and the centre of the
    // top-left pixel. The decoder reports the corner instead: 1001 - 2/2 = 1000 and 1998.5 + 3/2 =
    // 2000, as openAndDescribe asserts.
    Files.writeString(dir.resolve("rgb.j2w"), "2\n0\n0\n-3\n1001\n1998.5\n");
    grey16 = TestImages.jp2(dir, "grey16", 20, 10, 1, 16, false, GREY16);
    signed = TestImages.jp2(dir, "signed", 20, 10, 1, 16, true, SIGNED);
    grey12 = TestImages.jp2(dir, "grey12", 20, 10, 1, 12, false, GREY12);
  }

  @BeforeEach
  void open() {
    // Every test starts from its own open decoder, so view, resample and clip settings do not leak
    // from one test to another.
    decoder = new CBlockingDecoder();
    ok(decoder.Open(rgb.toString()));
  }

  @AfterEach
  void close() {
    decoder.close();
  }

  /**
   * The caller owns the returned decoder and must close it.
   */
  private CBlockingDecoder opened(Path image) {
    CBlockingDecoder d = new CBlockingDecoder();
    ok(d.Open(image.toString()));
    return d;
  }

  @Test
  void openAndDescribe() throws Exception {
    assertEquals(NCSFileType.NCS_FILE_JP2, decoder.GetFileType());
    try (CFileInfo info = new CFileInfo(); CFileBandInfo band = new CFileBandInfo()) {
      ok(decoder.GetFileInfo(info));
      assertEquals(List.of(40L, 30L, 3L), List.of(info.GetSizeX(), info.GetSizeY(), info.GetNumberOfBands()));
      assertEquals(NCSCellType.NCSCT_UINT8, info.GetCellType());
      assertEquals(8, info.GetCellBitDepth());
      assertEquals(NCSFileColorSpace.NCSCS_sRGB, info.GetColorSpace());
      assertArrayEquals(new double[] {1000, 2000, 2, -3},
          new double[] {info.GetOriginX(), info.GetOriginY(), info.GetCellIncrementX(), info.GetCellIncrementY()});
      assertTrue(info.GetActualCompressionRate() > 0);
      ok(info.GetBandInfo(1, band));
      assertEquals("Green", band.GetDescription());

      // The list starts out holding 9. After the call it holds exactly 0, 1 and 2, so the call
      // replaces the contents rather than appending. It also adds no fourth entry, because this
      // image has no alpha band.
      UInt32Vector list = bands(9);
      ok(decoder.GetDefaultRGBABandlist(list));
      assertEquals(List.of(0L, 1L, 2L), list);
      try (CBlockingDecoder d = opened(signed)) {
        // The same CFileInfo is refilled from the signed image, which overwrites the RGB image's
        // values.
        ok(d.GetFileInfo(info));
        ok(info.GetBandInfo(0, band));
        assertEquals(NCSCellType.NCSCT_INT16, info.GetCellType());
        assertEquals(NCSFileColorSpace.NCSCS_GREYSCALE, info.GetColorSpace());
        assertTrue(band.GetSigned());
        // With no world file beside it, the image is reported as RAW, with origin 0, 0 and unit
        // cells.
        assertEquals("RAW", info.GetProjection());
        assertArrayEquals(new double[] {0, 0, 1, 1},
            new double[] {info.GetOriginX(), info.GetOriginY(), info.GetCellIncrementX(), info.GetCellIncrementY()});
        ok(d.GetDefaultRGBBandlist(list));
        // For a single-band image, each of red, green and blue is taken from band 0.
        assertEquals(List.of(0L, 0L, 0L), list);
      }
    }

    Path ecw = Files.write(dir.resolve("image.ecw"), new byte[64]);
    Path text = Files.writeString(dir.resolve("text.jp2"), "not an image");
    try (CBlockingDecoder d = new CBlockingDecoder()) {
      assertEquals(NCSError.NCS_FILE_NOT_FOUND, number(d.Open(dir.resolve("missing.jp2").toString())));
      // A file with the .ecw extension is refused, and the message says ECW decoding is not
      // available.
      try (CError error = d.Open(ecw.toString())) {
        assertFalse(error.Success());
        assertTrue(error.GetErrorMessageReport().contains("ECW decoding is not available"), error.GetErrorMessageReport());
      }
      assertFalse(d.Open(text.toString()).Success());
      // After a failed Open the decoder holds no file. Its type is unknown, and both describing
      // and reading answer NCS_FILE_NOT_OPEN.
      assertEquals(NCSFileType.NCS_FILE_UNKNOWN, d.GetFileType());
      assertEquals(NCSError.NCS_FILE_NOT_OPEN, number(d.GetFileInfo(new CFileInfo())));
      assertEquals(NCSError.NCS_FILE_NOT_OPEN, number(d.ReadRegion32bpp(bands(0), size(1, 1), rect(0, 0, 0, 0), new int[1])));
    }
    // The shared decoder is closed here. The @AfterEach close then runs on an already closed
    // decoder.
    ok(decoder.Close());
    assertEquals(NCSFileType.NCS_FILE_UNKNOWN, decoder.GetFileType());
  }

  @Test
  void regionReadsConvertResampleAndScale() {
    // Band-interleaved-by-line layout puts band b of row y at offset (y * bands + b) * width + x.
    // For example, row 1, band 2, column 5 is (3 + 2) * 40 + 5 = 205.
    byte[] bytes = new byte[40 * 30 * 3];
    double[] doubles = new double[40 * 30 * 2];
    ok(decoder.ReadRegionBandInterleaveLine(bands(0, 1, 2), size(40, 30), rect(0, 0, 39, 29), bytes));
    // The band list order sets the order within each row, so band 2 comes before band 0 here.
    ok(decoder.ReadRegionBandInterleaveLine(bands(2, 0), size(40, 30), rect(0, 0, 39, 29), doubles));
    for (int y = 0; y < 30; y++)
      for (int x = 0; x < 40; x++) {
        for (int b = 0; b < 3; b++) assertEquals(RGB.value(b, x, y), bytes[(y * 3 + b) * 40 + x] & 0xFF);
        assertEquals(RGB.value(2, x, y), doubles[(y * 2) * 40 + x]);
        assertEquals(RGB.value(0, x, y), doubles[(y * 2 + 1) * 40 + x]);
      }

    int[] half = new int[20 * 15];
    // Halving 40 x 30 into 20 x 15 with the default nearest-neighbour method takes source pixel
    // (2x + 1, 2y + 1). Output (0, 0) therefore holds source (1, 1).
    ok(decoder.ReadRegionBandInterleaveLine(bands(0), size(20, 15), rect(0, 0, 39, 29), half));
    for (int y = 0; y < 15; y++)
      for (int x = 0; x < 20; x++) assertEquals(RGB.value(0, 2 * x + 1, 2 * y + 1), half[y * 20 + x]);

    // This setting stays on the shared decoder for the rest of the test. The later reads are 1:1,
    // so it does not change them.
    decoder.SetResampleMethod(NCSResampleMethod.NCS_RESAMPLE_BILINEAR_INTERPOLATION);
    float[] smooth = new float[4];
    ok(decoder.ReadRegionBandInterleaveLine(bands(1), size(2, 2), rect(10, 10, 13, 13), smooth));
    // A 4 x 4 region is read into 2 x 2. Band 1 is 120 at (10, 10) and 128 at (11, 11), so the
    // first output sample must be 124.
    assertEquals((RGB.value(1, 10, 10) + RGB.value(1, 11, 11)) / 2.0, smooth[0], 1e-4);

    try (CFileInfo info = new CFileInfo()) {
      ok(decoder.GetFileInfo(info));
      NCSWorldCoordinatesRect world = info.GetWorldCoordinatesFromImageCoordinates(rect(5, 6, 24, 20));
      short[] byWorld = new short[20 * 15], byImage = new short[20 * 15];
      ok(decoder.ReadRegionBandInterleaveLine(bands(2), size(20, 15), world, byWorld));
      // The image rectangle 5..24 by 6..20 is 20 x 15, so this read is 1:1. The read by world
      // coordinates must give the same samples.
      ok(decoder.ReadRegionBandInterleaveLine(bands(2), size(20, 15), rect(5, 6, 24, 20), byImage));
      assertArrayEquals(byImage, byWorld);
    }

    try (CBlockingDecoder d = opened(grey16)) {
      byte[] clamped = new byte[20];
      // 16-bit samples are clamped into UINT8. At y = 3, x = 0 gives 21, while x = 1 gives 3021,
      // which becomes 255.
      ok(d.ReadRegionBandInterleaveLine(bands(0), size(20, 1), rect(0, 3, 19, 3), clamped, NCSCellType.NCSCT_UINT8));
      assertEquals(21, clamped[0] & 0xFF);
      assertEquals(255, clamped[1] & 0xFF);
      // A byte[] buffer without an explicit cell type is clamped the same way.
      ok(d.ReadRegionBandInterleaveLine(bands(0), size(20, 1), rect(0, 3, 19, 3), clamped));
      assertEquals(255, clamped[1] & 0xFF);
      byte[] floats = new byte[20 * 4];
      // Floats arrive as raw bytes in native byte order. Sample 19 sits at byte offset 76 and
      // equals 57021.
      ok(d.ReadRegionBandInterleaveLine(bands(0), size(20, 1), rect(0, 3, 19, 3), NCSCellType.NCSCT_IEEE4, NCSCellType.NCSCT_IEEE4, floats));
      assertEquals(GREY16.value(0, 19, 3), ByteBuffer.wrap(floats).order(ByteOrder.nativeOrder()).getFloat(19 * 4));
    }
    try (CBlockingDecoder d = opened(signed)) {
      long[] values = new long[20];
      // A long[] keeps the signed value, so x = 0, y = 2 gives -9998.
      ok(d.ReadRegionBandInterleaveLine(bands(0), size(20, 1), rect(0, 2, 19, 2), values));
      assertEquals(SIGNED.value(0, 0, 2), values[0]);
      byte[] small = new byte[20];
      // -9998 is clamped to the INT8 minimum of -128, both with INT8 asked for and with a plain
      // byte[].
      ok(d.ReadRegionBandInterleaveLine(bands(0), size(20, 1), rect(0, 2, 19, 2), small, NCSCellType.NCSCT_INT8));
      assertEquals(-128, small[0]);
      ok(d.ReadRegionBandInterleaveLine(bands(0), size(20, 1), rect(0, 2, 19, 2), small));
      assertEquals(-128, small[0]);
    }
    try (CBlockingDecoder d = opened(grey12)) {
      // Auto scale-up stretches 12-bit samples to the 16-bit range. For example, x = 19 gives 3801
      // * 65535 / 4095 ≈ 60829.9, which rounds to 60830.
      d.SetAutoScaleUp(true);
      int[] scaled = new int[20];
      ok(d.ReadRegionBandInterleaveLine(bands(0), size(20, 1), rect(0, 1, 19, 1), scaled));
      assertEquals(Math.round(GREY12.value(0, 19, 1) * 65535.0 / 4095), scaled[19]);
    }
  }

  @Test
  void rgbReadsPackPixels() {
    byte[] rgb24 = new byte[40 * 30 * 3];
    int[] argb = new int[40 * 30];
    ok(decoder.ReadRegion24bpp(bands(0, 1, 2), size(40, 30), rect(0, 0, 39, 29), rgb24));
    ok(decoder.ReadRegion32bpp(bands(0, 1, 2), size(40, 30), rect(0, 0, 39, 29), argb));
    // The index is i = 23 * 40 + 17 = 937, and the samples are r = 154, g = 194 and b = 234.
    int x = 17, y = 23, i = y * 40 + x;
    int r = RGB.value(0, x, y), g = RGB.value(1, x, y), b = RGB.value(2, x, y);
    // The 24bpp output stores three bytes per pixel, in the order R, G, B, starting at 3 * i.
    assertArrayEquals(new int[] {r, g, b}, new int[] {rgb24[3 * i] & 0xFF, rgb24[3 * i + 1] & 0xFF, rgb24[3 * i + 2] & 0xFF});
    // The 32bpp output packs an opaque 0xFF alpha above R, G and B.
    assertEquals(0xFF000000 | r << 16 | g << 8 | b, argb[i]);

    try (CBlockingDecoder d = opened(grey16)) {
      int[] grey = new int[20];
      ok(d.ReadRegion32bpp(bands(0), size(20, 1), rect(0, 0, 19, 0), grey));
      // 16-bit grey is scaled to 8 bits and copied into all three channels. At x = 10, 30000 * 255
      // / 65535 ≈ 116.7, which rounds to 117.
      int v = (int) Math.round(GREY16.value(0, 10, 0) * 255.0 / 65535);
      assertEquals(0xFF000000 | v << 16 | v << 8 | v, grey[10]);

      // With no percentage clipped, the output is stretched so the first sample of the row comes
      // out black and the last comes out white.
      ok(d.SetPercentageClip(0, NCSFileColorSpace.NCSCS_GREYSCALE.swigValue()));
      ok(d.ReadRegion32bpp(bands(0), size(20, 1), rect(0, 0, 19, 0), grey));
      assertEquals(0xFF000000, grey[0]);
      assertEquals(0xFFFFFFFF, grey[19]);
      assertEquals(NCSError.NCS_INVALID_PARAMETER, number(d.SetPercentageClip(150, NCSFileColorSpace.NCSCS_GREYSCALE.swigValue())));
    }
  }

  @Test
  void linesOfAViewComeInOrder() {
    NCSImageCoordinatesRect region = rect(4, 5, 35, 24);
    // Reading a line before any SetView is answered with NCS_FILE_INVALID_SETVIEW.
    assertEquals(NCSError.NCS_FILE_INVALID_SETVIEW, number(decoder.ReadLine32bpp(new int[32])));
    short[] whole = new short[32 * 20 * 2];
    // A whole-region read gives the reference rows that the line-by-line reads must match.
    ok(decoder.ReadRegionBandInterleaveLine(bands(1, 2), size(32, 20), region, whole));
    ok(decoder.SetView(bands(1, 2), size(32, 20), region));
    // Each line holds both bands, band 1 then band 2, for 2 * 32 = 64 shorts.
    short[] line = new short[64];
    for (int y = 0; y < 20; y++) {
      ok(decoder.ReadLineBandInterleaveLine(line));
      for (int k = 0; k < 64; k++) assertEquals(whole[y * 64 + k], line[k]);
    }
    // The view has 20 rows, so a 21st read answers NCS_FILE_EOF.
    assertEquals(NCSError.NCS_FILE_EOF, number(decoder.ReadLineBandInterleaveLine(line)));

    try (CCurrentView view = new CCurrentView()) {
      ok(decoder.GetCurrentView(view));
      assertEquals(List.of(1L, 2L), view.GetBandlist());
      assertEquals(32, view.GetSize().getWidth());
      assertEquals(35, view.GetImageCoordinates().getBRX());
      // The region spans x 4..35 and y 5..24. That touches 3 tile columns and 2 tile rows, for 6
      // blocks, all of them available.
      assertEquals(6, view.GetBlocks());
      assertEquals(6, view.GetBlocksAvailable());
    }

    // A new SetView restarts at the top row. The 32bpp read returns row 5, and the 24bpp read
    // returns the next row, 6.
    ok(decoder.SetView(bands(0, 1, 2), size(32, 20), region));
    int[] argb = new int[32];
    byte[] rgb24 = new byte[96];
    ok(decoder.ReadLine32bpp(argb));
    ok(decoder.ReadLine24bpp(rgb24));
    assertEquals(0xFF000000 | RGB.value(0, 4, 5) << 16 | RGB.value(1, 4, 5) << 8 | RGB.value(2, 4, 5), argb[0]);
    assertEquals(RGB.value(0, 4, 6), rgb24[0] & 0xFF);
  }

  @Test
  void mistakesAnswerErrors() {
    int[] buffer = new int[40 * 30];
    // An empty band list is refused, and so is band 3 on a three-band image.
    assertEquals(NCSError.NCS_INVALID_BAND_NR, number(decoder.ReadRegion32bpp(bands(), size(4, 4), rect(0, 0, 3, 3), buffer)));
    assertEquals(NCSError.NCS_INVALID_BAND_NR, number(decoder.ReadRegion32bpp(bands(0, 3), size(4, 4), rect(0, 0, 3, 3), buffer)));
    assertEquals(NCSError.NCS_ZERO_SIZE, number(decoder.ReadRegion32bpp(bands(0), size(0, 4), rect(0, 0, 3, 3), buffer)));
    // brx 41 lies past the last column, 39.
    assertEquals(NCSError.NCS_REGION_OUTSIDE_FILE, number(decoder.ReadRegion32bpp(bands(0), size(4, 4), rect(38, 0, 41, 3), buffer)));
    // A rectangle with tlx greater than brx is refused too.
    assertEquals(NCSError.NCS_REGION_OUTSIDE_FILE, number(decoder.SetView(bands(0), size(4, 4), rect(5, 0, 4, 3))));
    // Two bands of 4 x 4 need 32 doubles, and the buffer holds 31.
    assertEquals(NCSError.NCS_INVALID_PARAMETER, number(decoder.ReadRegionBandInterleaveLine(bands(0, 1), size(4, 4), rect(0, 0, 3, 3), new double[31])));
  }

  @Test
  void settingsTakeEffect() throws Exception {
    long waitTime = CConfig.GetDefaultWaitTimeMS();
    // A decoder takes the default wait time when it is constructed.
    CConfig.SetDefaultWaitTimeMS(1234);
    try (CBlockingDecoder d = new CBlockingDecoder()) {
      assertEquals(1234, d.GetWaitTimeMS());
    } finally {
      CConfig.SetDefaultWaitTimeMS(waitTime);
    }

    Path big = TestImages.jp2(dir, "big", 128, 128, 1, 8, false, (b, x, y) -> (x * y) % 251);
    byte[] whole = Files.readAllBytes(big);
    // The copy keeps two thirds of the file, rounded down by integer division, so part of the
    // codestream is missing.
    Path truncated = Files.write(dir.resolve("truncated.jp2"), java.util.Arrays.copyOf(whole, whole.length * 2 / 3));
    boolean resilient = CConfig.GetResilientDecoding();
    byte[] pixels = new byte[128 * 128];
    try (CBlockingDecoder d = opened(truncated)) {
      CConfig.SetResilientDecoding(false);
      // Without resilient decoding, the truncated data makes the read fail. With it, the same read
      // succeeds.
      assertFalse(d.ReadRegionBandInterleaveLine(bands(0), size(128, 128), rect(0, 0, 127, 127), pixels).Success());
      CConfig.SetResilientDecoding(true);
      ok(d.ReadRegionBandInterleaveLine(bands(0), size(128, 128), rect(0, 0, 127, 127), pixels));
    } finally {
      CConfig.SetResilientDecoding(resilient);
    }
  }
}
