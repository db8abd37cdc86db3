package scheduling;

import java.util.Set;

/** Builds the schedule of one priority. */
public final class DelayConfig {
    private DelayConfig() {
    }

    /** Every field must be set before build. */
    public static final class Builder {
        public Long delay;
        public Long maxDelay;
        public Set<SchedulerSettings.Flag> flags;

        public SchedulerSettings.Entry build() {
            // Boxed fields, so an unset one is null and build throws rather than using zero.
            if (delay == null || maxDelay == null || flags == null) {
                throw new IllegalStateException("Missing required properties");
            }
            return new SchedulerSettings.Entry(delay, maxDelay, flags);
        }
    }
}
