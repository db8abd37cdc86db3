/*
 * Exercises the scanned-history path end to end. saveScan parses text into
 * ScanResultHolder.barcodeObject, opens Show_Scanned_Data for it and presses that screen's save
 * button; saved reads the stored contents back from scanned_data_table. The first test lists,
 * opens and deletes a scan, then clears history from Setting through two confirming dialogs. The
 * other tests check rebuilt views, item screens built from AppGlobals.scannedRecord with missing
 * fields hidden, and the toast shown when no activity can open a link.
 */
package com.example.qr_scanner.activities

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import callbacks.AdCallback
import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.ScanResultHolder
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import database.BarcodeDatabaseHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import model.HistoryRecord
import parser.ScanResultCache

/** Two scans saved, listed newest first, one opened and deleted, then the history cleared from Setting. */
@RunWith(RobolectricTestRunner::class)
class ScannedHistoryTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    private fun saveScan(text: String, saveButton: Int) {
        // The parsed result goes into a shared holder before the screen is built, because the
        // intent carries only the format; the AdCallback passed is empty.
        ScanResultHolder.barcodeObject = ScanResultCache.attach(object : AdCallback {}).parse(app, text)
        val intent = Intent(app, Show_Scanned_Data::class.java).putExtra("format", "QR_CODE")
        // Each text uses the save button of its own layout, since a plain-text result and a link
        // result show different buttons.
        Robolectric.buildActivity(Show_Scanned_Data::class.java, intent).setup().get().findViewById<View>(saveButton).performClick()
    }

    private fun saved(): List<String> =
        BarcodeDatabaseHelper(app).readableDatabase.query("scanned_data_table", arrayOf("scanned_contents"), null, null, null, null, null)
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    @Test
    fun listOpenDeleteClear() {
        app.getSharedPreferences("apptrick_qr", Context.MODE_PRIVATE).edit().putBoolean("history", true).commit()
        saveScan("first note", R.id.save_text_scanned_history)
        Thread.sleep(1100) // rows are keyed by their second
        saveScan("https://second.example/", R.id.save_history)

        val history = Robolectric.buildActivity(Scanned_History::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.scanned_history_qr_rv)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // The hand-made measure and layout above make the holder for position 0 exist; that
        // position holds the second save, so the list is newest first.
        assertEquals(2, list.adapter!!.itemCount)
        val newest = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("https://second.example/", newest.findViewById<TextView>(R.id.text).text.toString())
        newest.findViewById<View>(R.id.main).performClick()

        val opened = shadowOf(history).nextStartedActivity
        assertEquals(Show_Scanned_History_Item::class.java.name, opened.component!!.className)
        val item = Robolectric.buildActivity(Show_Scanned_History_Item::class.java, opened).setup().get()
        assertEquals("https://second.example/", item.findViewById<TextView>(R.id.web_scanned_history_url).text.toString())
        item.findViewById<View>(R.id.delete_web_scanned_history).performClick()
        // Only the opened row is gone; the first note remains.
        assertEquals(listOf("first note"), saved())
        assertEquals(Scanned_History::class.java.name, shadowOf(item).nextStartedActivity.component!!.className)

        val setting = Robolectric.buildActivity(Setting::class.java).setup().get()
        setting.findViewById<View>(R.id.delete_history_layout).performClick()
        repeat(2) { // "CLEAR", then "Yes"
            (ShadowAlertDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // Idling lets the first dialog's click show the second dialog before the loop fetches
            // the latest one again.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(emptyList<String>(), saved())
    }

    @Test
    fun recreatedScreenAndTabViewsKeepEachRowOnceNewestFirst() {
        app.getSharedPreferences("apptrick_qr", Context.MODE_PRIVATE).edit().putBoolean("history", true).commit()
        saveScan("first note", R.id.save_text_scanned_history)
        Thread.sleep(1100)
        saveScan("second note", R.id.save_text_scanned_history)
        // Scanned barcodes are kept in their own table and list, next to the two scanned texts.
        saveBarcodes(app, "sca", "111", "222")
        val history = recreateScreenAndTabViews(Robolectric.buildActivity(Scanned_History::class.java).setup())
        assertEquals(listOf("second note", "first note"), shownRows(history.findViewById(R.id.scanned_history_qr_rv)))
        assertEquals(listOf("222", "111"), shownRows(history.findViewById(R.id.scanned_history_barcode_rv)))
    }

    @Test
    fun recordsWithFewerFieldsOpenWithTheMissingOnesHidden() {
        // Builds the item screen with no intent, so it reads the record from AppGlobals, then
        // checks that one field is shown and that one the record has no value for is hidden.
        fun opens(type: String, text: String, shownId: Int, hiddenId: Int) {
            AppGlobals.scannedRecord = HistoryRecord(text, "QR_CODE", "qr", type, "01-Jan-2025 10:00:00")
            val item = Robolectric.buildActivity(Show_Scanned_History_Item::class.java).setup().get()
            assertEquals(text, item.findViewById<TextView>(shownId).text.toString())
            assertEquals(View.GONE, item.findViewById<View>(hiddenId).visibility)
        }
        opens("Wifi", "Home", R.id.ssid, R.id.type)
        opens("Contact", "Ann", R.id.c_name, R.id.c_org)
        opens("Email", "bob@example.com", R.id.email, R.id.subject)
        opens("SMS", "5550001", R.id.number, R.id.message)
    }

    @Test
    fun openingALinkNoAppHandlesSaysSo() {
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
        // activity resolves, as a device does; the screen must catch it, show the toast and stay
        // open.
        shadowOf(app as android.app.Application).checkActivities(true)
        AppGlobals.scannedRecord = HistoryRecord("play.google.com/store/apps/details?id=x", "QR_CODE", "qr", "Google", "01-Jan-2025 10:00:00")
        val item = Robolectric.buildActivity(Show_Scanned_History_Item::class.java).setup().get()
        item.findViewById<View>(R.id.open_play_scanned_history).performClick()
        assertEquals("No app can open this link", ShadowToast.getTextOfLatestToast())
        assertFalse(item.isFinishing)
    }
}
