package events;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.task.TaskRunner;

import backend.BackendRegistry;

import scheduling.UploadScheduler;

import storage.ReportSource;

import transport.Event;
import transport.ScheduleCallback;
import transport.WhenAllCombiner;

import transportapi.TransportTarget;

/**
 * Every upload is handed to the executor, so upload returns without doing the work on the caller's
 * thread.
 */
public final class BatchUploader implements UploadCallback {
    /**
     * This logger is named after WhenAllCombiner, so its records appear under that class name.
     */
    public static final Logger LOGGER = Logger.getLogger(WhenAllCombiner.class.getName());
    public final Executor executor;
    public final BackendRegistry clock;
    public final UploadScheduler store;
    public final ReportSource scheduler;
    public final TaskRunner eventStore;

    public BatchUploader(Executor executor, BackendRegistry clock, UploadScheduler store, ReportSource scheduler, TaskRunner eventStore) {
        this.executor = executor;
        this.clock = clock;
        this.store = store;
        this.scheduler = scheduler;
        this.eventStore = eventStore;
    }

    @Override
    public final void upload(TransportTarget transportContext, Event event, ScheduleCallback callback) {
        executor.execute(new com.applovin.impl.mediation.ads.ScheduleEventTask(this, callback, transportContext, event, 1));
    }
}
