/*
 * Computes once, at class load, a flag to OR into PendingIntent flags: the immutable flag on API
 * 31 and later, otherwise zero, which changes nothing.
 */
package signin.internal;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {
    public static final int FLAG_IMMUTABLE_IF_SUPPORTED;

    static {
        // API 31 and later require stating mutability.
        FLAG_IMMUTABLE_IF_SUPPORTED = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0;
    }
}
