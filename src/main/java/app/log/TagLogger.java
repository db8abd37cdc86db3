/*
 * Static helpers that log through android.util.Log under a tag made from a fixed prefix and the
 * caller's name. Each writes only when Log.isLoggable allows that level.
 */
package app.log;

import android.os.Build;
import android.util.Log;

public final class TagLogger {
    public static void logDebug(Object argument, String tag, String format) {
        String logTag = makeLogTag(tag);
        if (Log.isLoggable(logTag, Log.DEBUG))
            Log.d(logTag, String.format(format, argument));
    }

    public static void logError(String tag, String message, Exception exception) {
        String logTag = makeLogTag(tag);
        if (Log.isLoggable(logTag, Log.ERROR))
            Log.e(logTag, message, exception);
    }

    public static String makeLogTag(String str) {
        // Log tags are limited to 23 characters before API 26.
        if (Build.VERSION.SDK_INT < 26) {
            // The prefix is 9 characters, so the name SchedulerService gives 25 characters,
            // trimmed to TRuntime.SchedulerServi; Log.isLoggable would throw on the longer tag on
            // these versions.
            String tag = "TRuntime." + str;
            if (tag.length() > 23)
                return tag.substring(0, 23);
            else
                return tag;
        }

        // From API 26 on, the full prefixed name is used whatever its length.
        String prefixed = "TRuntime." + str;
        return prefixed;
    }
}
