import com.cyrerix.ncs.api.CBlockingDecoder;
import com.cyrerix.ncs.api.CError;
import com.cyrerix.ncs.api.CFileInfo;
import com.cyrerix.ncs.api.NCSImageCoordinatesRect;
import com.cyrerix.ncs.api.NCSViewSize;
import com.cyrerix.ncs.api.UInt32Vector;

import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

/**
 * Opens an image, prints what it is, and writes the whole of it, at most 256 pixels wide, as a PNG.
 * Usage, after mvn -B test has built target/ (compiled first, so that the library is loaded by the
 * class loader of the package's classes, which java's single-file source mode does not share):
 *   javac -cp target/classes -d target/examples examples/ReadRegion.java
 *   java -Djava.library.path=target -cp target/classes:target/examples ReadRegion IMAGE.jp2 OUT.png
 */
public class ReadRegion {
  public static void main(String[] args) throws Exception {
    // The native library has to be loaded before any class from the API package calls into it.
    System.loadLibrary("NCSEcw_java");
    try (CBlockingDecoder decoder = new CBlockingDecoder(); CFileInfo info = new CFileInfo()) {
      check(decoder.Open(args[0]));
      check(decoder.GetFileInfo(info));
      System.out.printf("%s: %d x %d, %d bands of %s (%d bits), %s%n", args[0], info.GetSizeX(), info.GetSizeY(),
          info.GetNumberOfBands(), info.GetCellType(), info.GetCellBitDepth(), info.GetColorSpace());
      System.out.printf("origin %f, %f; cell size %f x %f; %s / %s, EPSG %d%n", info.GetOriginX(), info.GetOriginY(),
          info.GetCellIncrementX(), info.GetCellIncrementY(), info.GetDatum(), info.GetProjection(), info.GetEPSG());

      // Never wider than the image, and at most 256 pixels, so the cast to int cannot overflow.
      int width = (int) Math.min(256, info.GetSizeX());
      // Keeps the aspect ratio, e.g. 1000 x 300 becomes 256 x 77 (76.8 rounded). The floor of 1
      // keeps a very wide image at least one row tall.
      int height = (int) Math.max(1, Math.round((double) info.GetSizeY() * width / info.GetSizeX()));
      UInt32Vector bands = new UInt32Vector();
      check(decoder.GetDefaultRGBABandlist(bands));
      NCSViewSize size = new NCSViewSize();
      size.setWidth(width);
      size.setHeight(height);
      NCSImageCoordinatesRect region = new NCSImageCoordinatesRect();
      // The bottom-right corner is inclusive, so the last pixel is at size minus one.
      region.setBRX(info.GetSizeX() - 1);
      region.setBRY(info.GetSizeY() - 1);
      int[] pixels = new int[width * height];
      check(decoder.ReadRegion32bpp(bands, size, region, pixels));

      BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
      // The pixels are ARGB ints in rows of width, the layout TYPE_INT_ARGB expects with offset 0
      // and stride width.
      image.setRGB(0, 0, width, height, pixels, 0, width);
      ImageIO.write(image, "png", new File(args[1]));
      System.out.printf("wrote %s, %d x %d%n", args[1], width, height);
      decoder.Close();
    }
  }

  private static void check(CError error) {
    if (!error.Success()) throw new IllegalStateException(error.GetErrorMessageReport());
  }
}
