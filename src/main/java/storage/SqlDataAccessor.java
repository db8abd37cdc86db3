package storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import transportapi.Encoding;

/** The SQLite store of events: its database, and cursor reading that always closes the cursor. */
public final class SqlDataAccessor {
    /** The encoding of payloads stored without one. */
    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");

    private final SQLiteOpenHelper helper;

    public SqlDataAccessor(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public SQLiteDatabase getDatabase() {
        // Opens or creates the database on first call, which can be slow, so keep it off the main
        // thread.
        return helper.getWritableDatabase();
    }

    public static Object readCursor(Cursor cursor, DataListener reader) {
        // The cursor is closed even when reader throws; reader must not keep it past apply.
        try {
            return reader.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Reads what it needs from a cursor. */
    public interface DataListener {
        Object apply(Object cursor);
    }
}
