package signin.internal;

import android.os.Build;

public final class PendingIntentFlags {
    public static final int FLAG_IMMUTABLE_IF_SUPPORTED;

    static {
        // 67108864 is PendingIntent.FLAG_IMMUTABLE; API 31 and later require stating mutability.
        int n = Build.VERSION.SDK_INT >= 31 ? 67108864 : 0;
        FLAG_IMMUTABLE_IF_SUPPORTED = n;
    }
}
