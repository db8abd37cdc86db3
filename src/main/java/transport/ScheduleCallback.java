package transport;

/** Told whether an event was scheduled: null, or the failure. */
public interface ScheduleCallback {
    /**
     * Failure is null on success; otherwise it holds why scheduling failed.
     */
    void onSchedule(Exception failure);
}
