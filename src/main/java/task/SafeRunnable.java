package task;

import android.util.Log;

/** Runs a task on a background thread and logs its failure instead of letting it kill the thread. */
public final class SafeRunnable implements Runnable {
    private final Runnable delegate;

    public SafeRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        // Only Exception is caught; an Error still propagates and can end the thread.
        try {
            delegate.run();
        } catch (Exception e) {
            Log.e("Executor", "Background execution failure.", e);
        }
    }
}
