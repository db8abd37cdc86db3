/*
 * Plays two roles, chosen by its constructor. Built with a SqlDataAccessor, a list and a transport
 * context, apply walks an event cursor and appends a StoredEvent for each row to the list. Built
 * with a BatchUploader, a transport context and a pending event, get persists that event and then
 * schedules an upload for the context. The owner and data fields change type with the role, so
 * calling the method for the other role throws ClassCastException.
 */
package events;

import android.database.Cursor;

import com.applovin.exoplayer2.PayloadBytesReader;

import app.task.TaskRunner;

import storage.SqlDataAccessor;
import storage.StoredEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import transportapi.Encoding;

import transport.TransportContext;
import transport.Event;
import transport.Payload;
import transport.PendingEvent;

public final class EventRowMapper implements TaskRunner.Task, SqlDataAccessor.DataListener {

    public final Object owner;
    public final TransportContext key;
    public final Object data;

    @Override
    public final Object apply(Object cursorObject) {
        // The list passed to the constructor is filled in place. apply itself returns null.
        SqlDataAccessor sqlDataAccessor = (SqlDataAccessor) this.owner;
        List list = (List) this.data;
        TransportContext transportContext = this.key;
        Cursor cursor = (Cursor) cursorObject;
        Encoding defaultEncoding = SqlDataAccessor.DEFAULT_ENCODING;
        // Column order: 0 id, 1 transport name, 2 event time, 3 uptime, 4 encoding name, 5 inline
        // bytes, 6 code, 7 inline flag.
        while (cursor.moveToNext()) {
            // The row id is used both as the StoredEvent id and as the key for looking up
            // out-of-row payload chunks.
            long eventId = cursor.getLong(0);
            // Column 7 tells whether the payload bytes are stored inline in the row.
            boolean inline = cursor.getInt(7) != 0;
            Event.Builder builder = new Event.Builder();
            // Each event gets its own empty metadata map, so events never share one.
            builder.metadata = new HashMap<>();
            builder.setTransportName(cursor.getString(1));
            builder.eventMillis = Long.valueOf(cursor.getLong(2));
            builder.uptimeMillis = Long.valueOf(cursor.getLong(3));
            if (inline) {
                String encodingName;
                // A null encoding name in column 4 falls back to the default encoding.
                builder.setPayload(new Payload((encodingName = cursor.getString(4)) == null ? SqlDataAccessor.DEFAULT_ENCODING : new Encoding(encodingName), cursor.getBlob(5)));
            } else {
                String encodingName;
                // Payloads that are not inline are put back together from event_payloads rows for
                // this event id, in sequence_num order. This means one extra query per such row.
                builder.setPayload(new Payload((encodingName = cursor.getString(4)) == null ? SqlDataAccessor.DEFAULT_ENCODING : new Encoding(encodingName), (byte[]) SqlDataAccessor.readCursor(sqlDataAccessor.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num"), new PayloadBytesReader(2))));
            }
            if (!cursor.isNull(6)) {
                // A null column 6 leaves code unset on the event.
                builder.code = Integer.valueOf(cursor.getInt(6));
            }
            Event event = builder.build();
            list.add(new StoredEvent(eventId, transportContext, event));
        }
        return null;
    }

    @Override
    public final Object get() {
        BatchUploader uploader = (BatchUploader) this.owner;
        PendingEvent pendingEvent = (PendingEvent) this.data;
        // The event is stored before the upload is scheduled for its context, so a scheduled
        // upload can find it.
        uploader.eventStore.persist(this.key, pendingEvent);
        uploader.uploadScheduler.schedule(this.key, 1);
        return null;
    }

    public EventRowMapper(final BatchUploader uploader, final TransportContext key, final PendingEvent pendingEvent) {
        this.owner = uploader;
        this.key = key;
        this.data = pendingEvent;
    }

    public EventRowMapper(final SqlDataAccessor sqlDataAccessor, final ArrayList arrayList, final TransportContext transportContext) {
        this.owner = sqlDataAccessor;
        this.data = arrayList;
        this.key = transportContext;
    }
}
