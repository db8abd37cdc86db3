package storage;

import transport.CacheKey;
import transport.PendingEvent;

/** The store of events waiting to be sent. */
public interface EventStore {
    void persist(CacheKey key, PendingEvent event);
}
