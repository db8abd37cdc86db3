package runtime;

import java.time.Clock;

/** Stands for Google Mobile Ads' runtime singleton; only its clock is read. */
public final class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();

    public final Clock clock = Clock.systemUTC();

    private AdRuntime() {
    }
}
