package app.metadata;

import android.content.ContentResolver;
import android.net.Uri;

/** A content provider of configuration rows: each row is a key and its value. */
public final class ConfigContentSource {
    /**
     * Order matters: a cursor queried with this projection has key as column 0 and value as column
     * 1.
     */
    public static final String[] PROJECTION = {"key", "value"};

    public final ContentResolver resolver;
    public final Uri uri;

    public ConfigContentSource(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }
}
