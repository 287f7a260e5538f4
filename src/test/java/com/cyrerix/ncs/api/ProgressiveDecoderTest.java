/*
 * Checks the progressive decoders, where a read returns at once and the native side calls
 * RefreshUpdate on another thread as blocks are decoded. The fixture is an 80 x 60 tiled image.
 * The expected pixels are read once with a blocking decoder and used as the reference.
 * RegionDecoder records each callback in atomic and volatile fields and opens a latch. The test
 * thread waits on that latch with a 30-second timeout before it checks anything.
 */
package com.cyrerix.ncs.api;

import static com.cyrerix.ncs.api.TestImages.bands;
import static com.cyrerix.ncs.api.TestImages.number;
import static com.cyrerix.ncs.api.TestImages.ok;
import static com.cyrerix.ncs.api.TestImages.rect;
import static com.cyrerix.ncs.api.TestImages.size;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.ref.WeakReference;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 10 and 11: progressive decoding, called back through RefreshUpdate. */
class ProgressiveDecoderTest {
  /**
   * With 16 x 16 tiles, 80 / 16 gives 5 columns and 60 / 16 rounds up to 4 rows, for 20 blocks.
   */
  static final int WIDTH = 80, HEIGHT = 60, TILES = 20;
  @TempDir static Path dir;
  static Path tiled;
  /**
   * This array is filled in image() and compared against the progressive results.
   */
  static int[] expected = new int[WIDTH * HEIGHT];

  @BeforeAll
  static void image() throws Exception {
    tiled = TestImages.jp2(dir, "tiled", WIDTH, HEIGHT, 3, 8, false, BlockingDecoderTest.RGB, "-t", "16,16");
    try (CBlockingDecoder blocking = new CBlockingDecoder()) {
      ok(blocking.Open(tiled.toString()));
      ok(blocking.ReadRegion32bpp(bands(0, 1, 2), size(WIDTH, HEIGHT), rect(0, 0, WIDTH - 1, HEIGHT - 1), expected));
    }
  }

  /** Counts the callbacks, and opens the latch when every block of the view is in. */
  static class RegionDecoder extends CProgressiveDecoder {
    /**
     * The latch opens at the first callback where every block of the view is available.
     */
    final CountDownLatch complete = new CountDownLatch(1);
    final AtomicInteger calls = new AtomicInteger();
    /**
     * These fields are written on the callback thread and read on the test thread, hence volatile.
     */
    volatile long blocks, available, atSetView;

    @Override
    public void RefreshUpdate(CCurrentView view) {
      calls.incrementAndGet();
      blocks = view.GetBlocks();
      available = view.GetBlocksAvailable();
      atSetView = view.GetBlocksAvailableAtSetView();
      if (available == blocks) complete.countDown();
    }
  }

  @Test
  void regionIsDrawnAsItsBlocksComeIn() throws Exception {
    try (RegionDecoder decoder = new RegionDecoder()) {
      assertEquals(CConfig.GetDefaultRefreshTimeMS(), decoder.GetRefreshTimeMS());
      ok(decoder.Open(tiled.toString()));
      // Until blocks arrive, the read gives the background colour, so the first read is all
      // 0xFF112233.
      decoder.SetBackgroundColour(0xFF112233L);
      int[] pixels = new int[WIDTH * HEIGHT];
      ok(decoder.ReadRegion32bpp(bands(0, 1, 2), size(WIDTH, HEIGHT), rect(0, 0, WIDTH - 1, HEIGHT - 1), pixels));
      assertTrue(Arrays.stream(pixels).allMatch(p -> p == 0xFF112233));

      assertTrue(decoder.complete.await(30, TimeUnit.SECONDS));
      assertEquals(TILES, decoder.blocks);
      // No block was available when the view was set. The second read, after the latch opens,
      // returns the decoded pixels.
      assertEquals(0, decoder.atSetView);
      ok(decoder.ReadRegion32bpp(bands(0, 1, 2), size(WIDTH, HEIGHT), rect(0, 0, WIDTH - 1, HEIGHT - 1), pixels));
      assertArrayEquals(expected, pixels);
    }
  }

  @Test
  void scanlinesAreReadInEveryRefresh() throws Exception {
    int[] lines = new int[WIDTH * HEIGHT];
    CountDownLatch read = new CountDownLatch(1);
    AtomicInteger refreshes = new AtomicInteger();
    try (CProgressiveScanlineDecoder decoder = new CProgressiveScanlineDecoder() {
      @Override
      public void RefreshUpdate(CCurrentView view) {
        refreshes.incrementAndGet();
        int[] line = new int[WIDTH];
        // Each refresh reads the view from its first line, which is why the loop starts at y = 0
        // every time.
        for (int y = 0; y < HEIGHT; y++) {
          // A failed line read ends this refresh early, and a later refresh tries again.
          if (number(ReadScanLine32bpp(line)) != NCSError.NCS_SUCCESS) return;
          System.arraycopy(line, 0, lines, y * WIDTH, WIDTH);
        }
        // The latch opens once a further read answers EOF and every block is in, so lines holds a
        // complete picture.
        if (number(ReadScanLine32bpp(line)) == NCSError.NCS_FILE_EOF && view.GetBlocksAvailable() == view.GetBlocks()) read.countDown();
      }
    }) {
      // A refresh time of 0 holds refreshes back by no delay, and the test expects more than one.
      decoder.SetRefreshTimeMS(0);
      ok(decoder.Open(tiled.toString()));
      ok(decoder.SetView(bands(0, 1, 2), size(WIDTH, HEIGHT), rect(0, 0, WIDTH - 1, HEIGHT - 1)));
      assertTrue(read.await(30, TimeUnit.SECONDS));
      assertTrue(refreshes.get() > 1);
    }
    assertArrayEquals(expected, lines);
  }

  @Test
  void viewsOverTheLargestSizeAreRefused() {
    long largest = CConfig.GetMaximumProgressiveViewSize();
    CConfig.SetMaximumProgressiveViewSize(64);
    try (RegionDecoder decoder = new RegionDecoder()) {
      ok(decoder.Open(tiled.toString()));
      // With the limit at 64, a view of 80 x 60 = 4800 pixels is refused. An 8 x 8 view fits the
      // limit, so the second read reaches the band check and fails there.
      assertEquals(NCSError.NCS_PROGRESSIVE_VIEW_TOO_LARGE,
          number(decoder.ReadRegion32bpp(bands(0), size(WIDTH, HEIGHT), rect(0, 0, WIDTH - 1, HEIGHT - 1), new int[WIDTH * HEIGHT])));
      assertEquals(NCSError.NCS_INVALID_BAND_NR,
          number(decoder.ReadRegion32bpp(bands(5), size(8, 8), rect(0, 0, 7, 7), new int[64])));
    } finally {
      CConfig.SetMaximumProgressiveViewSize(largest);
    }
  }

  @Test
  void closingStopsTheCallbacks() throws Exception {
    try (RegionDecoder decoder = new RegionDecoder()) {
      for (int round = 0; round < 20; round++) {
        ok(decoder.Open(tiled.toString()));
        ok(decoder.ReadRegion32bpp(bands(0, 1, 2), size(WIDTH, HEIGHT), rect(0, 0, WIDTH - 1, HEIGHT - 1), new int[WIDTH * HEIGHT]));
        ok(decoder.Close());
        int calls = decoder.calls.get();
        Thread.sleep(5);
        // If a callback arrived 5 ms after Close, the count would change.
        assertEquals(calls, decoder.calls.get());
      }
      // The decoder still reads and calls back after being opened again following the closed
      // rounds.
      ok(decoder.Open(tiled.toString()));
      ok(decoder.ReadRegion32bpp(bands(0), size(10, 10), rect(0, 0, 9, 9), new int[100]));
      assertTrue(decoder.complete.await(30, TimeUnit.SECONDS));
    }
  }

  @Test
  void aReleasedDecoderIsKeptAliveByTheNativeSide() throws Exception {
    RegionDecoder released = new RegionDecoder();
    // Releasing ownership hands the object to the native side, which keeps it reachable. The owned
    // decoder is collected, but this one survives.
    released.swigReleaseOwnership();
    WeakReference<RegionDecoder> kept = new WeakReference<>(released);
    WeakReference<RegionDecoder> owned = new WeakReference<>(new RegionDecoder());
    released = null;
    // The loop collects up to 50 times and stops as soon as the owned decoder is gone.
    for (int i = 0; i < 50 && owned.get() != null; i++) {
      System.gc();
      Thread.sleep(10);
    }
    assertNull(owned.get());
    RegionDecoder back = kept.get();
    assertNotNull(back);
    // Ownership is taken back so that close frees the native object.
    back.swigTakeOwnership();
    back.close();
  }
}
