/*
 * Holds one event to send and is built only through Builder. The two setters reject null at once,
 * while build checks every required field together. The constructor then copies the fields over
 * and wraps the metadata map in a read-only view.
 */
package transport;

import java.util.Collections;
import java.util.Map;

/** An event to send: transport name, times, payload, optional code and metadata. */
public class Event {
    public final String transportName;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Payload payload;
    public final Integer code;
    public final Map<String, String> metadata;

    protected Event(Builder builder) {
        this.transportName = builder.transportName;
        this.eventMillis = builder.eventMillis;
        this.uptimeMillis = builder.uptimeMillis;
        this.payload = builder.payload;
        this.code = builder.code;
        // unmodifiableMap wraps the builder's map without copying it, so changes made to that map
        // after build still show here; only writes through this field are refused.
        this.metadata = Collections.unmodifiableMap(builder.metadata);
    }

    /** Builds an event; every field except the code is required. */
    public static final class Builder {
        public Map<String, String> metadata;
        public Long eventMillis;
        public Long uptimeMillis;
        public Integer code;
        private String transportName;
        private Payload payload;

        public Builder setTransportName(String transportName) {
            if (transportName == null) {
                throw new NullPointerException("Null transportName");
            }
            this.transportName = transportName;
            return this;
        }

        public Builder setPayload(Payload payload) {
            if (payload == null) {
                throw new NullPointerException("Null encodedPayload");
            }
            this.payload = payload;
            return this;
        }

        public Event build() {
            // code is the one field left out of this check, so an event may carry a null code;
            // metadata must be set, even to an empty map, or build throws.
            if (transportName == null || payload == null || eventMillis == null || uptimeMillis == null || metadata == null) {
                throw new IllegalStateException("Missing required properties");
            }
            return new Event(this);
        }
    }
}
