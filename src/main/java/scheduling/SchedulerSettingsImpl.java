package scheduling;

import java.util.Map;

import time.Clock;
import transportapi.Priority;

/** Schedules by priority from a table, with the clock the delays are counted from. */
public final class SchedulerSettingsImpl implements SchedulerSettings {
    public final Clock clock;
    private final Map<Priority, Entry> entries;

    public SchedulerSettingsImpl(Clock clock, Map<Priority, Entry> entries) {
        this.clock = clock;
        this.entries = entries;
    }

    @Override
    public Entry entryFor(Priority priority) {
        // Null for a priority missing from the table; the map is held as given, not copied.
        return entries.get(priority);
    }
}
