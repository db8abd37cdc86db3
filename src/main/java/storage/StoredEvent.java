package storage;

import transport.TransportContext;
import transport.Event;

/** An event read back from the store: its row id, its transport and the event. */
public final class StoredEvent {
    /**
     * id is the event's row id in the store; key and event are as read back.
     */
    public final long id;
    public final TransportContext key;
    public final Event event;

    public StoredEvent(long id, TransportContext key, Event event) {
        this.id = id;
        this.key = key;
        this.event = event;
    }
}
