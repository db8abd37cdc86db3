package scheduling;

import android.content.Context;
import android.util.Log;

import storage.EventStore;
import transport.TransportContext;
import transportapi.Priority;

/**
 * Schedules uploads: each attempt waits three times longer than the one before, from the default
 * priority's delay up to its maximum. No upload service is part of this app, so the schedule is
 * logged.
 */
public final class JobServiceScheduler implements UploadScheduler {
    private final Context context;
    private final EventStore store;
    private final SchedulerSettings settings;

    public JobServiceScheduler(Context context, EventStore store, SchedulerSettings settings) {
        this.context = context;
        this.store = store;
        this.settings = settings;
    }

    @Override
    public void schedule(TransportContext key, int attempt) {
        // Every upload is scheduled as DEFAULT, so the settings must hold a DEFAULT entry.
        SchedulerSettings.Entry entry = settings.entryFor(Priority.DEFAULT);
        long delay = entry.delay;
        // Attempt 1 or less keeps the base delay. With delay 1000 and maxDelay 30000: attempt 4
        // gives 27000; attempt 5 gives 81000, which the next line caps to 30000.
        for (int i = 1; i < attempt && delay < entry.maxDelay; i++) {
            delay *= 3;
        }
        delay = Math.min(delay, entry.maxDelay);
        Log.d("JobServiceScheduler", "Upload for " + key.getBackendName() + " (attempt " + attempt + ") in " + delay + " ms");
    }
}
