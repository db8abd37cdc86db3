package transportapi;

import transport.TransportContext;

/** The transport an event is sent through: its backend. */
public class TransportTarget extends TransportContext {
    public TransportTarget(String backendName) {
        // This class adds no state, so equality stays the parent's, by backend name.
        super(backendName);
    }
}
