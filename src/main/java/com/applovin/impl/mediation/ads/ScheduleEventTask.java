/*
 * Reads the registry and task runner through the uploader it was built with, and reports through
 * onSchedule with null for success or the exception that stopped it.
 */
package com.applovin.impl.mediation.ads;

import java.util.logging.Logger;

import backend.TransportBackend;
import events.BatchUploader;
import events.EventRowMapper;
import transport.Event;
import transport.ScheduleCallback;
import transportapi.TransportTarget;

/**
 * The upload task the batch uploader hands its executor: finds the transport's backend, stores the
 * event it decorates and schedules its upload, then tells the callback how it went.
 */
public final class ScheduleEventTask implements Runnable {
    private final BatchUploader uploader;
    private final ScheduleCallback callback;
    private final TransportTarget target;
    private final Event event;
    private final int kind;

    public ScheduleEventTask(BatchUploader uploader, ScheduleCallback callback, TransportTarget target, Event event, int kind) {
        this.uploader = uploader;
        this.callback = callback;
        this.target = target;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        Logger logger = BatchUploader.LOGGER;
        try {
            // A name no backend was registered under gives null here; that case is reported to the
            // callback as an IllegalArgumentException rather than thrown.
            TransportBackend backend = uploader.backendRegistry.get(target.getBackendName());
            if (backend == null) {
                String message = String.format("Transport backend '%s' is not registered", target.getBackendName());
                logger.warning(message);
                callback.onSchedule(new IllegalArgumentException(message));
                return;
            }
            // decorate runs before the mapper is built, so an exception from it, from the task
            // runner or from the mapper reaches the catch and the callback, not the executor.
            uploader.taskRunner.run(new EventRowMapper(uploader, target, backend.decorate(event)));
            callback.onSchedule(null);
        } catch (Exception e) {
            logger.warning("Error scheduling event " + e.getMessage());
            callback.onSchedule(e);
        }
    }
}
