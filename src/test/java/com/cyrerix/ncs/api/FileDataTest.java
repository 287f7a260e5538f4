/*
 * Checks the data an open image reports besides its pixels: statistics, metadata, RPC data, the
 * JP2 box list, and memory counters. The expected statistics are computed here from the same
 * pattern that built the image. RPC data comes from a sidecar .RPB file written while the image is
 * open. Each test opens its own decoder through opened and releases every native object with
 * try-with-resources.
 */
package com.cyrerix.ncs.api;

import static com.cyrerix.ncs.api.TestImages.bands;
import static com.cyrerix.ncs.api.TestImages.number;
import static com.cyrerix.ncs.api.TestImages.ok;
import static com.cyrerix.ncs.api.TestImages.rect;
import static com.cyrerix.ncs.api.TestImages.size;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 12 to 15: statistics, metadata, RPC data, JP2 boxes and memory counts of an open image. */
class FileDataTest {
  /**
   * Values fall in 0 to 199, inside 8 bits. The y * y term makes some values repeat more often
   * than others, so the mode is meaningful.
   */
  static final TestImages.Pattern GREY = (b, x, y) -> (x * 7 + y * y) % 200;
  @TempDir static Path dir;
  static Path grey;

  @BeforeAll
  static void image() throws Exception {
    grey = TestImages.jp2(dir, "grey", 30, 20, 1, 8, false, GREY);
  }

  private static CBlockingDecoder opened(Path image) {
    CBlockingDecoder d = new CBlockingDecoder();
    ok(d.Open(image.toString()));
    return d;
  }

  @Test
  void statisticsAreThoseOfTheValues() {
    double[] v = new double[30 * 20];
    for (int y = 0, i = 0; y < 20; y++)
      for (int x = 0; x < 30; x++) v[i++] = GREY.value(0, x, y);
    // The samples are sorted so that the minimum is v[0] and the maximum is v[599]. With 600
    // values, the median is the mean of v[299] and v[300].
    Arrays.sort(v);
    double mean = Arrays.stream(v).average().orElseThrow();
    // This is the population deviation: it divides by the count, not by the count minus one.
    double deviation = Math.sqrt(Arrays.stream(v).map(x -> (x - mean) * (x - mean)).sum() / v.length);
    double mode = v[0];
    long[] buckets = new long[256];
    // run counts equal neighbours in the sorted array. The test uses a strict greater-than, so on
    // a tie the smallest value keeps the mode.
    for (int i = 0, run = 0, best = 0; i < v.length; i++) {
      run = i > 0 && v[i] == v[i - 1] ? run + 1 : 1;
      if (run > best) {
        best = run;
        mode = v[i];
      }
      // The index scales a value's place between the minimum and maximum into 256 buckets. The
      // maximum itself gives 256 and is clamped to 255. A value halfway between them lands in
      // bucket 128.
      buckets[Math.min(255, (int) ((v[i] - v[0]) / (v[v.length - 1] - v[0]) * 256))]++;
    }

    try (CBlockingDecoder d = opened(grey); CFileStatistics stats = new CFileStatistics();
        CBandStatistics band = new CBandStatistics(); CBandHistogram histogram = new CBandHistogram();
        UInt64Vector counts = new UInt64Vector()) {
      ok(d.GetFileStatistics(stats));
      assertEquals(1, stats.GetNumberOfBands());
      ok(stats.GetBandStatistics(0, band));
      assertArrayEquals(new float[] {(float) v[0], (float) v[v.length - 1], (float) mean,
              (float) ((v[299] + v[300]) / 2), (float) mode, (float) deviation},
          new float[] {band.GetMinimumValue(), band.GetMaximumValue(), band.GetMeanValue(),
              band.GetMedianValue(), band.GetModeValue(), band.GetStandardDeviationValue()}, 1e-4f);
      ok(band.GetHistogram(histogram));
      histogram.GetBucketValues(counts);
      // Bucket counts are unsigned 64-bit, so UInt64Vector holds them as BigInteger, and the
      // expected counts are converted to match.
      assertEquals(Arrays.stream(buckets).mapToObj(BigInteger::valueOf).toList(), counts);
      assertEquals(v[v.length - 1], histogram.GetMaximumValue());
    }
  }

  @Test
  void metadataNamesTheCompressionSoftware() {
    try (CBlockingDecoder d = opened(grey); CFileMetadata metadata = new CFileMetadata()) {
      ok(d.GetFileMetadata(metadata));
      // The image was made by opj_compress, so the software string names OpenJPEG. The author
      // field is empty.
      assertTrue(metadata.GetCompressionSoftware().contains("OpenJPEG"), metadata.GetCompressionSoftware());
      assertEquals("", metadata.GetAuthor());
    }
  }

  @Test
  void rpcDataComesFromTheRPBFile() throws Exception {
    // The copy gets its own name, so the rpc.RPB sidecar does not attach to the image the other
    // tests use.
    Path image = Files.copy(grey, dir.resolve("rpc.jp2"));
    try (CBlockingDecoder d = opened(image); CFileRPCData rpc = new CFileRPCData(); DoubleVector list = new DoubleVector()) {
      // The -1 marker shows that a failed NCS_NO_VALUE call leaves the object untouched.
      rpc.SetLineScale(-1);
      assertEquals(NCSError.NCS_NO_VALUE, number(d.GetFileRPCData(rpc)));
      assertEquals(-1, rpc.GetLineScale());

      StringBuilder rpb = new StringBuilder("satId = \"TEST\";\nBEGIN_GROUP = IMAGE\n\terrBias = 0.5;\n\terrRand = 0.25;\n"
          + "\tlineOffset = 1024;\n\tsampOffset = 2048;\n\tlatOffset = -33.5;\n\tlongOffset = 151.25;\n"
          + "\theightOffset = 40;\n\tlineScale = 1100;\n\tsampScale = 2100;\n\tlatScale = 0.05;\n"
          + "\tlongScale = 0.06;\n\theightScale = 500;\n");
      for (String name : new String[] {"lineNumCoef", "lineDenCoef", "sampNumCoef", "sampDenCoef"}) {
        List<String> values = new ArrayList<>();
        // Coefficient i is the name's length * (i + 1) * 0.001, negated for sample coefficients.
        // lineNumCoef starts at 11 * 0.001 = 0.011, and sampDenCoef ends at -11 * 20 * 0.001 =
        // -0.22.
        for (int i = 0; i < 20; i++) values.add(String.format("%+.6E", name.length() * (i + 1) * 0.001 * (name.startsWith("line") ? 1 : -1)));
        rpb.append("\t").append(name).append(" = (\n\t\t\t").append(String.join(",\n\t\t\t", values)).append(");\n");
      }
      // The sidecar is written after Open, yet the next call finds it, so it is looked up when
      // GetFileRPCData runs.
      Files.writeString(dir.resolve("rpc.RPB"), rpb.append("END_GROUP = IMAGE\nEND;\n"));

      ok(d.GetFileRPCData(rpc));
      assertArrayEquals(new double[] {0.5, 0.25, 1024, 2048, -33.5, 151.25, 40, 1100, 2100, 0.05, 0.06, 500},
          new double[] {rpc.GetErrorBias(), rpc.GetErrorRandom(), rpc.GetLineOffset(), rpc.GetSampleOffset(),
              rpc.GetGeodeticLatitudeOffset(), rpc.GetGeodeticLongitudeOffset(), rpc.GetGeodeticHeightOffset(),
              rpc.GetLineScale(), rpc.GetSampleScale(), rpc.GetGeodeticLatitudeScale(),
              rpc.GetGeodeticLongitudeScale(), rpc.GetGeodeticHeightScale()});
      rpc.GetLineNumeratorCoefficients(list);
      assertEquals(20, list.size());
      assertEquals(0.011, list.get(0), 1e-12);
      rpc.GetSampleDenominatorCoefficients(list);
      assertEquals(-0.011 * 20, list.get(19), 1e-12);
    }
  }

  @Test
  void topLevelBoxesAreListedInFileOrder() {
    try (CBlockingDecoder d = opened(grey); CBoxes boxes = new CBoxes(); CBox box = new CBox()) {
      ok(d.GetTopLevelBoxes(boxes));
      List<String> ids = new ArrayList<>();
      for (int i = 0; i < boxes.GetNumberOfBoxes(); i++) {
        ok(boxes.GetBox(i, box));
        ids.add(box.GetIdAsString());
      }
      assertEquals(List.of("jP  ", "ftyp", "jp2h", "jp2c"), ids);
      ok(boxes.GetBox(1, box));
      // The buffer is sized from the box length. The data of the ftyp box starts with the brand
      // "jp2 ".
      byte[] data = new byte[(int) box.GetLength()];
      ok(box.GetData(data));
      assertEquals("jp2 ", new String(data, 0, 4, StandardCharsets.US_ASCII));
      // A buffer shorter than the box is refused, and so is index 4 when there are only 4 boxes.
      assertTrue(!box.GetData(new byte[2]).Success());
      assertTrue(!boxes.GetBox(4, box).Success());
    }
  }

  @Test
  void memoryIsCountedAndFreed() throws Exception {
    Path image = Files.copy(grey, dir.resolve("memory.jp2"));
    // Unused memory is purged first, so the baseline holds nothing left over from earlier tests.
    CConfig.PurgeUnusedMemory();
    long before = new CMemoryCounters().GetAllBytes();
    // With free-on-close, Close returns the counters to the baseline. Without it, the JP2
    // structure bytes stay counted until the next purge.
    for (boolean freeOnClose : new boolean[] {true, false}) {
      try (CBlockingDecoder d = opened(image)) {
        d.SetFreeInternalOnClose(freeOnClose);
        ok(d.ReadRegion32bpp(bands(0), size(30, 20), rect(0, 0, 29, 19), new int[600]));
        CMemoryCounters open = new CMemoryCounters();
        assertTrue(open.GetDecoderBufferBytes() >= 30 * 20, "decoded pixels");
        assertTrue(open.GetJP2StructureBytes() > 0, "file structure");
        // The copy constructor carries the same counts.
        assertEquals(open.GetAllBytes(), new CMemoryCounters(open).GetAllBytes());
        ok(d.Close());
        CMemoryCounters closed = new CMemoryCounters();
        assertEquals(freeOnClose ? before : before + open.GetJP2StructureBytes(), closed.GetAllBytes());
      }
    }
    CConfig.PurgeUnusedMemory();
    assertEquals(before, new CMemoryCounters().GetAllBytes());
  }
}
