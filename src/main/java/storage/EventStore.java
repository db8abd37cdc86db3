package storage;

import transport.TransportContext;
import transport.PendingEvent;

/** The store of events waiting to be sent. */
public interface EventStore {
    /**
     * Keeps event under key, the transport it is to be sent by.
     */
    void persist(TransportContext key, PendingEvent event);
}
