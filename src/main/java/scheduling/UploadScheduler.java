package scheduling;

import transport.CacheKey;

/** Schedules the upload of a transport's stored events; attempt counts the tries so far. */
public interface UploadScheduler {
    void schedule(CacheKey key, int attempt);
}
