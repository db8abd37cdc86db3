package backend;

import transport.Event;
import transport.PendingEvent;

/** A backend that sends events; it decorates each event before it is stored. */
public interface TransportBackend {
    PendingEvent decorate(Event event);
}
