/*
 * Name-keyed map guarded by the instance lock; registering a name again replaces its backend, and
 * get returns null for an unknown name.
 */
package backend;

import java.util.HashMap;
import java.util.Map;

/** The transport backends by name. */
public final class BackendRegistry {
    private final Map<String, TransportBackend> backends = new HashMap<>();

    public synchronized void register(String name, TransportBackend backend) {
        backends.put(name, backend);
    }

    public synchronized TransportBackend get(String name) {
        return backends.get(name);
    }
}
