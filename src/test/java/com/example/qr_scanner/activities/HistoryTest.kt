/*
 * Checks the generated-codes History screen against rows written through HistoryStore with the
 * history preference on. The list must hold each saved item. Tapping the first row must open
 * Show_Generated_History_Item with that item, and its delete button must remove just that row and
 * return to History. openFirstRow lays the RecyclerView out by hand so its holders exist, and rows
 * counts data_table directly.
 */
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

    private fun save(vararg items: GeneratedItem) {
        // The preference is set before saving because saving checks it; the TextView and
        // LinearLayout are bare views made only to fill HistoryStore's arguments.
        app.getSharedPreferences("apptrick_qr", 0).edit().putBoolean("history", true).commit()
        for (item in items) HistoryStore(app).saveGenerated(BarcodeDatabaseHelper(app), item, app, TextView(app), LinearLayout(app))
    }

    /** Opens the History screen's first row as its tap does and returns the item screen. */
    private fun openFirstRow(count: Int): Show_Generated_History_Item {
        val history = Robolectric.buildActivity(History::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = history.findViewById<RecyclerView>(R.id.history_qr_rv)
        // Without a measure and layout pass the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(count, list.adapter!!.itemCount)
        // The click goes to the row's main layout, which handles the tap, not to the row root.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<LinearLayout>(R.id.main).performClick()
        val opened = shadowOf(history).nextStartedActivity
        assertEquals(Show_Generated_History_Item::class.java.name, opened.component!!.className)
        return Robolectric.buildActivity(Show_Generated_History_Item::class.java, opened).setup().get()
    }

    private fun delete(item: Show_Generated_History_Item) {
        item.findViewById<LinearLayout>(R.id.delete_gen_history_item).performClick()
        // Deleting must also return to the History screen.
        assertEquals(History::class.java.name, shadowOf(item).nextStartedActivity.component!!.className)
    }

    /**
     * A null where counts the whole table; args fill the ? placeholders in order.
     */
    private fun rows(where: String? = null, vararg args: String) =
        DatabaseUtils.queryNumEntries(BarcodeDatabaseHelper(app).readableDatabase, "data_table", where, args)

    @Test
    fun listsOpensAndDeletesGeneratedCodes() {
        save(
            GeneratedItem("https://a.example", "", "", "", "https://a.example", "qr", "Website", "01-Jan-2025 10:00:00"),
            GeneratedItem("https://b.example", "", "", "", "https://b.example", "qr", "Website", "01-Jan-2025 11:00:00")
        )
        // Row 0 holds the later-saved item, so the list is newest first.
        val item = openFirstRow(2)
        assertEquals("https://b.example", item.findViewById<TextView>(R.id.web_url_in_gen).text.toString())
        delete(item)
        assertEquals(1L, rows())
        // The one row left is the earlier item, so delete removed the opened row and not just any
        // row.
        assertEquals(1L, rows("date_time=?", "01-Jan-2025 10:00:00"))
    }

    @Test
    fun youtubeAndWifiItemsDeleteTheirOwnRows() {
        save(
            GeneratedItem("https://youtube.com/v", "", "", "", "https://youtube.com/v", "qr", "Youtube", "01-Jan-2025 10:00:00"),
            GeneratedItem("home", "secret", "WPA", "", "WIFI:S:home;T:WPA;P:secret;;", "qr", "Wifi", "01-Jan-2025 11:00:00")
        )
        // Each round reopens History and deletes the current top row; two rounds must empty the
        // table, so each item type deletes its own row.
        delete(openFirstRow(2))
        assertEquals(1L, rows())
        delete(openFirstRow(1))
        assertEquals(0L, rows())
    }

    @Test
    fun recreatedScreenAndTabViewsKeepEachRowOnceNewestFirst() {
        save(
            GeneratedItem("https://a.example", "", "", "", "https://a.example", "qr", "Website", "01-Jan-2025 10:00:00"),
            GeneratedItem("https://b.example", "", "", "", "https://b.example", "qr", "Website", "01-Jan-2025 11:00:00")
        )
        saveBarcodes(app, "gen", "111", "222")
        // Generated barcodes live in a separate table and list; both lists must come through two
        // recreations and a tab detach and attach with each row once, newest first.
        val history = recreateScreenAndTabViews(Robolectric.buildActivity(History::class.java).setup())
        assertEquals(listOf("https://b.example", "https://a.example"), shownRows(history.findViewById(R.id.history_qr_rv)))
        assertEquals(listOf("222", "111"), shownRows(history.findViewById(R.id.history_barcode_rv)))
    }
}
