package scheduling;

import transport.TransportContext;

/** Schedules the upload of a transport's stored events; attempt counts the tries so far. */
public interface UploadScheduler {
    /**
     * JobServiceScheduler treats attempt 1 or less as the first try.
     */
    void schedule(TransportContext key, int attempt);
}
