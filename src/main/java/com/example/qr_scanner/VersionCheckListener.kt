package com.example.qr_scanner

import android.content.Context
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * Writes the app version published in the database into the caller's one-element slot.
 */
class VersionCheckListener(private val context: Context, private val versionSlot: Array<String>) : ValueEventListener {
    /**
     * A missing value leaves the slot as it was. toString also accepts a version stored as a
     * number.
     */
    override fun onDataChange(snapshot: DataSnapshot) {
        val version = snapshot.getValue()
        // The one-element array lets the caller read the value after this callback has fired.
        if (version != null) versionSlot[0] = version.toString()
    }

    override fun onCancelled(error: DatabaseError) {}
}
