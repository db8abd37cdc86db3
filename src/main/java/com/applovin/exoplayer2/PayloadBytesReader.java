package com.applovin.exoplayer2;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;

import storage.SqlDataAccessor;

/** Reads a cursor of the event store; kind 2 joins the payload chunks of an event, in row order, into one array. */
public final class PayloadBytesReader implements SqlDataAccessor.DataListener {
    private final int kind;

    public PayloadBytesReader(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        while (cursor.moveToNext()) {
            // Only column 0 is read, so the query must put the payload blob first. A NULL blob
            // throws here.
            byte[] chunk = cursor.getBlob(0);
            bytes.write(chunk, 0, chunk.length);
        }
        // An empty cursor gives an empty array, not null.
        return bytes.toByteArray();
    }
}
