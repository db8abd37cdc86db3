package transport;

import transportapi.DatabaseLock;

/** An event's encoded bytes and their encoding. */
public final class Payload {
    public final DatabaseLock encoding;
    public final byte[] bytes;

    public Payload(DatabaseLock encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
