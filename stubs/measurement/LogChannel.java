package measurement;

import android.util.Log;

/** Stands for one level of Firebase Analytics' logger. */
public final class LogChannel {
    private final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "Measurement", message);
    }

    public void logWithArg(Object arg, String message) {
        Log.println(priority, "Measurement", message + ": " + arg);
    }
}
