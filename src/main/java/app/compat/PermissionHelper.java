package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Tells whether a permission is granted: 0 (PackageManager.PERMISSION_GRANTED) when it is.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
