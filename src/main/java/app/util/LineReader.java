/*
 * Buffered line reader over a file stream that accepts only the journal charset and returns lines
 * with LF or CRLF stripped. An 8192-byte buffer holds unread bytes between pos and end, and a line
 * that crosses a buffer boundary is assembled in a temporary stream. readLine and close
 * synchronize on the stream, and a null buffer marks the reader as closed.
 */
package app.util;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable
{
    public byte[] buf;
    public int end;
    public final InputStream in;
    public final Charset charset;
    public int pos;

    /**
     * A null charset throws NullPointerException; any charset other than JournalCharset.CHARSET
     * is rejected.
     */
    public LineReader(FileInputStream in, Charset charset) {
        if (charset == null) {
            // throw null raises a NullPointerException.
            throw null;
        } else if (! charset.equals(JournalCharset.CHARSET)) {
            throw new IllegalArgumentException("Unsupported encoding");
        } else {
            this.in = in;
            this.charset = charset;
            this.buf = new byte[8192];
        }
    }

    /**
     * Reads the next line without its line terminator (LF or CRLF).
     * Throws EOFException when the input ends before a line feed.
     */
    public final String readLine() throws IOException {
        synchronized (in) {
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }
            // When pos reaches end, every buffered byte has been used, so the buffer is refilled
            // from its start.
            if (pos >= end) {
                int read = in.read(buf, 0, buf.length);
                if (read == -1) {
                    throw new EOFException();
                }
                pos = 0;
                end = read;
            }
            for (int i = pos; i != end; ++i) {
                if (buf[i] == '\n') {
                    String res;
                    // The i != pos guard keeps the CR check inside the current line. For example,
                    // with "ab\r\ncd" and pos 0, the LF at 3 follows a CR at 2, so the length is
                    // 3-1-0=2, the result is "ab", and pos becomes 4.
                    if (i != pos && buf[i - 1] == '\r') {
                        res = new String(buf, pos, i - 1 - pos, charset.name());
                    } else {
                        res = new String(buf, pos, i - pos, charset.name());
                    }
                    pos = i + 1;
                    return res;
                }
            }
            // This slow path runs when no LF is in the buffer. Inside the overridden toString, buf
            // and count are this stream's own fields, and one trailing CR is dropped to cover a CR
            // at the end of one chunk with its LF at the start of the next.
            ByteArrayOutputStream out = new ByteArrayOutputStream(end - pos + 80) {
                @Override
                public String toString() {
                    int length = count;
                    if (length > 0 && buf[length - 1] == '\r') {
                        length--;
                    }
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };
            loop:
            while (true) {
                // This copies the unterminated tail. end is then set to -1 before the read, so if
                // the read throws, the buffer stays marked empty and a later call refills it
                // instead of copying these bytes again.
                out.write(buf, pos, end - pos);
                // Read more data.
                end = -1;
                int read = in.read(buf, 0, buf.length);
                // Input that ends mid-line throws EOFException, and the partial line is discarded.
                if (read == -1) {
                    throw new EOFException();
                }
                pos = 0;
                // Scan for the line separator.
                end = read;
                for (int i = pos; i != end; ++i) {
                    if (buf[i] == '\n') {
                        if (i != pos) {
                            out.write(buf, pos, i - pos);
                        }
                        pos = i + 1;
                        break loop;
                    }
                }
            }
            return out.toString();
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (in) {
            // Closing twice does nothing, because buf is already null.
            if (buf != null) {
                buf = null;
                in.close();
            }
        }
    }
}
