package g0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** The short name the compiled code uses for AndroidX's {@link ContextCompat}. */
public final class a_2 {
    private a_2() {
    }

    /** Whether the permission is granted: {@code PackageManager.PERMISSION_GRANTED} (0) or denied (-1). */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
