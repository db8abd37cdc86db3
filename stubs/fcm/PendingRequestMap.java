// Stand-in for Firebase Cloud Messaging's RequestDeduplicator: the requests still running, by key.
package fcm;

import java.util.HashMap;
import java.util.Map;

public class PendingRequestMap {
    public final Map<String, Object> pending = new HashMap<>();
}
