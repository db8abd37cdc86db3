package checksum;

import android.content.pm.PackageManager;

/** Receives the checksums of an installed package (the platform's {@code OnChecksumsReadyListener}). */
public interface ChecksumCallback extends PackageManager.OnChecksumsReadyListener {
}
