package measurement;

import android.util.Log;

/** Stands for Firebase Analytics' logger; only its warning level is used. */
public final class MeasurementLogger {
    public final LogChannel warning = new LogChannel(Log.WARN);
}
