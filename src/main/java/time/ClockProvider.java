/*
 * Supplies a Clock that reads System.currentTimeMillis, so its times follow wall-clock changes;
 * Holder keeps one shared provider instance.
 */
package time;

import inject.Provider;

/** Provides the wall clock. */
public final class ClockProvider implements Provider<Clock> {
    @Override
    public Clock get() {
        return System::currentTimeMillis;
    }

    /** The single instance. */
    public static final class Holder {
        private Holder() {
        }

        public static final ClockProvider INSTANCE = new ClockProvider();
    }
}
