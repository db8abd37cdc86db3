/*
 * Adds unbuffered-I/O detection to a StrictMode thread-policy builder that the caller goes on to
 * build.
 */
package app.compat;

import android.os.StrictMode;

public final class StrictModeHelper {

    public static void applyUnbufferedIoPolicy(StrictMode.ThreadPolicy.Builder policyBuilder) {
        policyBuilder.detectUnbufferedIo();
    }
}
