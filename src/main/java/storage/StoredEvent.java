package storage;

import transport.CacheKey;
import transport.Event;

/** An event read back from the store: its row id, its transport and the event. */
public final class StoredEvent {
    public final long id;
    public final CacheKey key;
    public final Event event;

    public StoredEvent(long id, CacheKey key, Event event) {
        this.id = id;
        this.key = key;
        this.event = event;
    }
}
