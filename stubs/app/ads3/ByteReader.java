package app.ads3;

import java.io.IOException;

/** Stands for the media extractor's data reader (the Google Mobile Ads copy): reads bytes into a buffer. */
public interface ByteReader {
    int read(byte[] target, int offset, int length) throws IOException;
}
