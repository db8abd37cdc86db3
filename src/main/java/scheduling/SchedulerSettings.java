package scheduling;

import java.util.Set;

import transportapi.Priority;

/** How uploads of each priority are scheduled: a delay, a maximum delay and device conditions. */
public interface SchedulerSettings {
    /**
     * Null when the priority has no entry; SchedulerSettingsImpl reads a map.
     */
    Entry entryFor(Priority priority);

    /** Device conditions an upload waits for. */
    enum Flag {
        NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING
    }

    /** The schedule of one priority. */
    final class Entry {
        /**
         * Milliseconds, as JobServiceScheduler logs them; maxDelay caps the grown delay.
         */
        public final long delay;
        public final long maxDelay;
        public final Set<Flag> flags;

        public Entry(long delay, long maxDelay, Set<Flag> flags) {
            this.delay = delay;
            this.maxDelay = maxDelay;
            this.flags = flags;
        }
    }
}
