/*
 * Thin wrappers over two platform calls. One reads the window's top-left rounded corner, and the
 * other asks the package manager for checksums of an installed package.
 */
package app.ui.sheet;

import android.content.pm.Checksum;
import android.content.pm.PackageManager;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class SheetCompatUtils {
  /**
   * Returns null when the display reports no rounded corner at that position.
   */
  public static RoundedCorner getTopLeftRoundedCorner(WindowInsets insets) {
    return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
  }

  public static void requestChecksums(
      PackageManager pm, String packageName, ArrayList trustedInstallers, PackageManager.OnChecksumsReadyListener callback)
      throws PackageManager.NameNotFoundException, CertificateEncodingException {
    // Requests whole-file SHA-256 checksums with split APKs excluded. The results arrive later
    // through the callback, not as a return value.
    pm.requestChecksums(
        packageName,
        false,
        Checksum.TYPE_WHOLE_SHA256,
        trustedInstallers,
        callback);
  }
}
