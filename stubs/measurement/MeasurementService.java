package measurement;

import java.time.Clock;

/** Stands for Firebase Analytics' measurement service: the helper, trackers, scheduler and logger it holds. */
public final class MeasurementService {
    public final Clock clock = Clock.systemUTC();
    private final MeasurementHelper helper = new MeasurementHelper(this);
    private final IdGenerator idGenerator = new IdGenerator();
    private final EntryTracker entryTracker = new EntryTracker();
    private final TimedTracker timedTracker = new TimedTracker();
    private final MeasurementScheduler scheduler = new MeasurementScheduler();
    private final MeasurementLogger logger = new MeasurementLogger();

    public MeasurementHelper getHelper() {
        return helper;
    }

    public IdGenerator getIdGenerator() {
        return idGenerator;
    }

    public EntryTracker getEntryTracker() {
        return entryTracker;
    }

    public TimedTracker getTimedTracker() {
        return timedTracker;
    }

    public MeasurementScheduler getScheduler() {
        return scheduler;
    }

    public MeasurementLogger getLogger() {
        return logger;
    }
}
