package measurement;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/** Stands for Firebase Analytics' timed-section tracker: keeps begin times and logs each duration at its end. */
public final class TimedTracker {
    private final Map<String, Long> started = new HashMap<>();

    public synchronized void begin(String name, long elapsedRealtime) {
        started.put(name, elapsedRealtime);
    }

    public synchronized void end(String name, long elapsedRealtime) {
        Long start = started.remove(name);
        if (start != null) {
            Log.d("Measurement", name + " took " + (elapsedRealtime - start) + " ms");
        }
    }
}
