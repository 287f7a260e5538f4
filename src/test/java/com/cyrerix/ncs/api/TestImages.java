/*
 * Shared helpers for the test classes. The static initializer loads the native library for any
 * class that touches these helpers. jp2 writes a pattern as raw samples and compresses them
 * losslessly with the external opj_compress tool. The remaining helpers build band lists, view
 * sizes and rectangles, and unwrap a CError while closing it.
 */
package com.cyrerix.ncs.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/** Loads the native library, and makes JPEG 2000 test images of known values with opj_compress. */
final class TestImages {
  static {
    System.loadLibrary("NCSEcw_java");
  }

  /**
   * A Pattern gives the sample value for a band and pixel. The same function is used to build an
   * image and to predict what decoding it returns.
   */
  interface Pattern {
    int value(int band, int x, int y);
  }

  private TestImages() {}

  /** Writes the pattern as raw samples (planar, big-endian) and compresses it losslessly. */
  static Path jp2(Path dir, String name, int width, int height, int bands, int bits, boolean signed,
      Pattern pattern, String... options) throws IOException, InterruptedException {
    // Depths up to 8 bits use one byte and wider ones two. The casts below keep only the low 8 or
    // 16 bits of each value.
    int bytes = bits <= 8 ? 1 : 2;
    byte[] raw = new byte[width * height * bands * bytes];
    int i = 0;
    for (int b = 0; b < bands; b++)
      for (int y = 0; y < height; y++)
        for (int x = 0; x < width; x++) {
          int v = pattern.value(b, x, y);
          // The high byte goes first. For example, 57063 is written as 0xDE, 0xE7.
          if (bytes == 2) raw[i++] = (byte) (v >> 8);
          raw[i++] = (byte) v;
        }
    Path in = dir.resolve(name + ".raw"), out = dir.resolve(name + ".jp2");
    Files.write(in, raw);
    // -F tells opj_compress the raw input's width, height, band count, bit depth and signedness.
    // -n 3 asks for three resolution levels.
    String[] base = {"opj_compress", "-i", in.toString(), "-o", out.toString(), "-n", "3",
        "-F", width + "," + height + "," + bands + "," + bits + "," + (signed ? "s" : "u")};
    String[] command = new String[base.length + options.length];
    System.arraycopy(base, 0, command, 0, base.length);
    System.arraycopy(options, 0, command, base.length, options.length);
    // Error output is merged into the log so that a failing exit code or empty output reports
    // everything the tool printed.
    Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
    String log = new String(p.getInputStream().readAllBytes());
    assertEquals(0, p.waitFor(), log);
    assertTrue(Files.size(out) > 0, log);
    return out;
  }

  static UInt32Vector bands(long... bands) {
    return new UInt32Vector(bands);
  }

  static NCSViewSize size(long width, long height) {
    NCSViewSize size = new NCSViewSize();
    size.setWidth(width);
    size.setHeight(height);
    return size;
  }

  static NCSImageCoordinatesRect rect(long tlx, long tly, long brx, long bry) {
    NCSImageCoordinatesRect r = new NCSImageCoordinatesRect();
    r.setTLX(tlx);
    r.setTLY(tly);
    r.setBRX(brx);
    r.setBRY(bry);
    return r;
  }

  static NCSError number(CError error) {
    // The CError is closed after its number is read, so callers can pass a decoder call straight
    // in.
    try (error) {
      return error.GetErrorNumber();
    }
  }

  static void ok(CError error) {
    // The assertion message carries the library's report of the failure.
    try (error) {
      assertTrue(error.Success(), error.GetErrorMessageReport());
    }
  }
}
