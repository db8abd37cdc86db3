package com.example.qr_scanner

import aa.a_2
import aa.m_2
import android.content.Context
import z6.d0_2

/**
 * Writes the app version published in the database into the caller's one-element slot.
 */
class VersionCheckListener(private val context: Context, private val versionSlot: Array<String>) : m_2 {
    override fun a(snapshot: d0_2) {
        val version = snapshot.d()
        if (version != null) versionSlot[0] = version.toString()
    }

    override fun b(error: a_2) {}
}
