package ads;

import android.os.Handler;
import android.os.Looper;

/** The shared handler of the main thread. */
public final class MainHandlers {
    private MainHandlers() {
    }

    /**
     * It is bound to the main looper when the class loads, so posts from any thread run on the
     * main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
