package transport;

/** An event as its backend decorated it, ready to be stored until it is sent. */
public final class PendingEvent {
    public final Event event;

    public PendingEvent(Event event) {
        // The event is held as given, with no copy or check.
        this.event = event;
    }
}
