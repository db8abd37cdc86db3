package app.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Constants of the disk cache's journal: it is written in US-ASCII. */
public final class JournalCharset {
    private JournalCharset() {
    }

    /**
     * Non-ASCII characters encode as '?', so journal text must stay ASCII to be read back
     * unchanged.
     */
    public static final Charset CHARSET = StandardCharsets.US_ASCII;
}
