package signin.internal;

import android.os.Build;

public final class PendingIntentFlags {
    public static final int FLAG_IMMUTABLE_IF_SUPPORTED;

    static {
        // 33554432 is PendingIntent.FLAG_IMMUTABLE; API 31 and later require stating mutability.
        int n = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
        FLAG_IMMUTABLE_IF_SUPPORTED = n;
    }
}
