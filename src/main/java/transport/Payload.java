package transport;

import transportapi.Encoding;

/** An event's encoded bytes and their encoding. */
public final class Payload {
    public final Encoding encoding;
    public final byte[] bytes;

    public Payload(Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        // The array is kept as given; the caller must not change it afterwards.
        this.bytes = bytes;
    }
}
