/*
 * Contract for handing an event, its transport target and a ScheduleCallback to an uploader such
 * as BatchUploader.
 */
package events;

import transport.Event;
import transport.ScheduleCallback;

import transportapi.TransportTarget;

public interface UploadCallback {
    void upload(final TransportTarget transportContext, final Event event, final ScheduleCallback callback);
}
