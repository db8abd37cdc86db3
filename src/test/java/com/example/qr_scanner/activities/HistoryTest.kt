package com.example.qr_scanner.activities

import android.app.Application
import android.database.DatabaseUtils
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.barcode2.HistoryStore
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import database.BarcodeDatabaseHelper
import model.GeneratedItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The generated history: two saved codes are listed, one opens, and its delete button removes it. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun listsOpensAndDeletesGeneratedCodes() {
        app.getSharedPreferences("apptrick_qr", 0).edit().putBoolean("history", true).commit()
        val store = HistoryStore(app)
        for ((url, time) in listOf("https://a.example" to "01-Jan-2025 10:00:00", "https://b.example" to "01-Jan-2025 11:00:00")) {
            store.saveGenerated(
                BarcodeDatabaseHelper(app), GeneratedItem(url, "", "", "", url, "qr", "Website", time),
                app, TextView(app), LinearLayout(app)
            )
        }

        val history = Robolectric.buildActivity(History::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = history.findViewById<RecyclerView>(R.id.history_qr_rv)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<LinearLayout>(R.id.main).performClick()

        val opened = shadowOf(history).nextStartedActivity
        assertEquals(Show_Generated_History_Item::class.java.name, opened.component!!.className)
        val item = Robolectric.buildActivity(Show_Generated_History_Item::class.java, opened).setup().get()
        assertEquals("https://b.example", item.findViewById<TextView>(R.id.web_url_in_gen).text.toString())
        item.findViewById<LinearLayout>(R.id.delete_gen_history_item).performClick()

        assertEquals(History::class.java.name, shadowOf(item).nextStartedActivity.component!!.className)
        val db = BarcodeDatabaseHelper(app).readableDatabase
        assertEquals(1L, DatabaseUtils.queryNumEntries(db, "data_table"))
        assertEquals(1L, DatabaseUtils.queryNumEntries(db, "data_table", "date_time=?", arrayOf("01-Jan-2025 10:00:00")))
    }
}
