package util;

import android.content.Context;

/**
 * Keeps the application context for the code that runs once the remote values are in the store.
 */
public final class ContextInitializer {
    public static Context appContext;

    private ContextInitializer() {
    }

    public static void initialize(Context context) {
        // The application context is kept, not the one passed in, so no activity is retained. It
        // is null until this runs.
        appContext = context.getApplicationContext();
    }
}
