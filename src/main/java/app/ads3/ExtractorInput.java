/*
 * Declares a byte input that can read, skip and peek. It tracks a read position and a separate
 * peek position, and it also reports the total length.
 */
package app.ads3;

import java.io.IOException;

public interface ExtractorInput extends ByteReader {
	@Override
	int read(byte[] target, int offset, int length) throws IOException;

    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    void readFullyBuffer(byte[] buffer, int offset, int length) throws IOException;

    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    void peekFullyBuffer(byte[] target, int offset, int length) throws IOException;

    void skipFully(int length) throws IOException;

    void advancePeekPosition(int length) throws IOException;

    void resetPeekPosition();

    long getPosition();

    long getPeekPosition();

    long getLength();
}
