/*
 * Accepts events for upload and hands each one to the injected executor, so upload returns at
 * once. The event store, upload scheduler, backend registry and task runner are held here for the
 * work that runs on that executor. EventRowMapper reads eventStore and uploadScheduler from an
 * instance of this class.
 */
package events;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.task.TaskRunner;

import backend.BackendRegistry;

import scheduling.UploadScheduler;

import storage.EventStore;

import transport.Event;
import transport.ScheduleCallback;
import transport.WhenAllCombiner;

import transportapi.TransportTarget;

public final class BatchUploader implements UploadCallback {
    public static final Logger LOGGER = Logger.getLogger(WhenAllCombiner.class.getName());
    public final Executor executor;
    public final BackendRegistry backendRegistry;
    public final UploadScheduler uploadScheduler;
    public final EventStore eventStore;
    public final TaskRunner taskRunner;

    public BatchUploader(Executor executor, BackendRegistry backendRegistry, UploadScheduler uploadScheduler, EventStore eventStore, TaskRunner taskRunner) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.uploadScheduler = uploadScheduler;
        this.eventStore = eventStore;
        this.taskRunner = taskRunner;
    }

    @Override
    public final void upload(TransportTarget transportContext, Event event, ScheduleCallback callback) {
        // The task is given this uploader, so it can reach the store and scheduler. It runs later
        // on the executor, not on the calling thread.
        executor.execute(new com.applovin.impl.mediation.ads.ScheduleEventTask(this, callback, transportContext, event, 1));
    }
}
