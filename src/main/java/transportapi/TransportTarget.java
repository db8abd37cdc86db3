package transportapi;

import transport.CacheKey;

/** The transport an event is sent through: its backend. */
public class TransportTarget extends CacheKey {
    public TransportTarget(String backendName) {
        super(backendName);
    }
}
