/*
 * Checks that the Setting screen's choices reach the rest of the app. Turning off the vibration
 * and history switches must stop a scan from vibrating or being saved. Deleting history through
 * its two confirming dialogs must empty all three tables and close the screen. Preferences are
 * written with commit before Setting is built, so its switches start on.
 */
package com.example.qr_scanner.activities

import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.database.DatabaseUtils
import android.os.Looper
import android.os.Vibrator
import android.widget.LinearLayout
import android.widget.Switch
import androidx.appcompat.app.AlertDialog
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import database.BarcodeDatabaseHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Counts all rows of the named table through a fresh helper.
     */
    private fun rows(table: String) = DatabaseUtils.queryNumEntries(BarcodeDatabaseHelper(context).readableDatabase, table)

    @Test
    fun switchesTurnedOffAreObeyedByTheScanPath() {
        context.getSharedPreferences("apptrick_qr", Context.MODE_PRIVATE).edit()
            .putBoolean("vibration", true).putBoolean("history", true).commit()
        val setting = Robolectric.buildActivity(Setting::class.java).setup().get()
        // performClick on a Switch toggles it, so each click turns its setting from on to off.
        setting.findViewById<Switch>(R.id.vibration_switch).performClick()
        setting.findViewById<Switch>(R.id.save_history_switch).performClick()

        val scanner = Robolectric.buildActivity(Scan_Code::class.java).setup().get()
        // The result goes straight to onScanResult with no camera; as a UPC_A result it is checked
        // against barcode_data_table below.
        scanner.onScanResult(Result("036000291452", null, null, BarcodeFormat.UPC_A))
        // Saving is tried when the result screen is built, so the save and toast checks must come
        // after this.
        Robolectric.buildActivity(Show_Scanned_Data::class.java, shadowOf(scanner).nextStartedActivity).setup()

        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        assertFalse(shadowOf(vibrator).isVibrating)
        assertEquals(0L, rows("barcode_data_table"))
        // With history off, the result screen reports the save as failed in a toast.
        assertEquals("Failed to save", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deleteHistoryClearsEveryTable() {
        val db = BarcodeDatabaseHelper(context).writableDatabase
        // One row per table, filling only the columns the test needs, so each table starts with
        // exactly one row.
        db.insert("data_table", null, ContentValues().apply { put("qr_value", "https://example.com"); put("date_time", "d1") })
        db.insert("scanned_data_table", null, ContentValues().apply { put("scanned_contents", "hello"); put("scanned_date_time", "d2") })
        db.insert("barcode_data_table", null, ContentValues().apply { put("barcode_id", "036000291452"); put("barcode_date_time", "d3") })

        val setting = Robolectric.buildActivity(Setting::class.java).setup().get()
        setting.findViewById<LinearLayout>(R.id.delete_history_layout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the first confirmation show the second dialog before it is fetched as the
        // latest one.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        for (table in listOf("data_table", "scanned_data_table", "barcode_data_table")) assertEquals(0L, rows(table))
        // After clearing, the screen finishes itself.
        assertTrue(setting.isFinishing)
    }
}
