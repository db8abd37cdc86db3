// Stand-in for Firebase Crashlytics' Logger: writes its messages to the Android log under the
// FirebaseCrashlytics tag.
package util;

import android.util.Log;

public final class CrashlyticsLogger {
    public static final CrashlyticsLogger INSTANCE = new CrashlyticsLogger();
    private static final String TAG = "FirebaseCrashlytics";

    private CrashlyticsLogger() {
    }

    public void debug(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message, null);
        }
    }

    public void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
