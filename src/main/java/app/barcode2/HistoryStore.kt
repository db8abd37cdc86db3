/*
 * Stores scan and generation history in SQLite tables through a BarcodeDatabaseHelper and holds
 * three in-memory lists for the history screens. Every save first checks the "history" preference,
 * which defaults to false, so nothing is written until it is turned on. Rows are deleted by
 * matching their date-time text, so that string acts as the row key. loadBarcodes fills
 * barcodeItems from barcode_data_table. deleteSelected removes from the database whatever the
 * three lists hold, then empties them.
 */
package app.barcode2

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.util.Log
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import database.BarcodeDatabaseHelper
import models.BarcodeItem
import model.GeneratedItem
import model.HistoryRecord

class HistoryStore(application: Application) : AndroidViewModel(application) {

    /**
     * Name of the private SharedPreferences file that isHistoryEnabled reads.
     */
    val prefsName = "apptrick_qr"

    /**
     * loadBarcodes empties barcodeItems before it reads; the screens that fill the other lists
     * empty them first.
     */
    val generatedItems = ArrayList<GeneratedItem>()
    val barcodeItems = ArrayList<BarcodeItem>()
    val scannedItems = ArrayList<HistoryRecord>()

    companion object {
        // Removes every generated row whose date_time equals date. Two rows saved with the same
        // text would both be removed.
        @JvmStatic
        fun deleteGeneratedItem(barcodeDatabase: BarcodeDatabaseHelper, date: String) {
            val database = barcodeDatabase.writableDatabase
            database.delete("data_table", "date_time=?", arrayOf(date))
        }

        // Builds a new helper from the store's Application, then deletes through the overload
        // below.
        @JvmStatic
        fun deleteScannedItem(store: HistoryStore, date: String) =
            deleteScannedItem(BarcodeDatabaseHelper(store.getApplication()), date)

        @JvmStatic
        fun deleteScannedItem(barcodeDatabase: BarcodeDatabaseHelper, date: String) {
            val database = barcodeDatabase.writableDatabase
            database.delete("scanned_data_table", "scanned_date_time=?", arrayOf(date))
        }
    }

    /**
     * Inserts one row and closes the database. loadBarcodes reads these five fields back by column
     * position, 0 to 4. With history off, only a toast is shown.
     */
    fun saveBarcode(barcodeDatabase: BarcodeDatabaseHelper, data: BarcodeItem, context: Context) {
        if (isHistoryEnabled(context)) {
            val sqlLiteDatabase = barcodeDatabase.writableDatabase
            val cv = ContentValues()
            cv.put("barcode_id", data.id)
            cv.put("barcode_type", data.type)
            cv.put("barcode_subtype", data.subType)
            cv.put("barcode_operation", data.operation)
            cv.put("barcode_date_time", data.dateTime)
            sqlLiteDatabase.insert("barcode_data_table", null, cv)
            sqlLiteDatabase.close()
            Log.e("DB", "ADDED")
        } else {
            Toast.makeText(context, "Failed to save", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Switches the views to the saved state and disables saveLayout before the row is written. The
     * result of the insert is not examined.
     */
    fun saveGenerated(
        barcodeDatabase: BarcodeDatabaseHelper,
        data: GeneratedItem,
        context: Context,
        tvSaveQr: TextView,
        saveLayout: LinearLayout
    ) {
        if (isHistoryEnabled(context)) {

            tvSaveQr.text = "Saved"
            saveLayout.setBackgroundColor(context.resources.getColor(R.color.website))

            saveLayout.isEnabled = false

            val sqlLiteDatabase = barcodeDatabase.writableDatabase

            val cv = ContentValues()
            // The four var columns take primary to fourth in order. content goes to qr_value and
            // format to type.
            cv.put("var1", data.primary)
            cv.put("var2", data.secondary)
            cv.put("var3", data.tertiary)
            cv.put("var4", data.fourth)
            cv.put("qr_value", data.content)
            cv.put("type", data.format)
            cv.put("sub_type", data.type)
            cv.put("date_time", data.dateTime)
            sqlLiteDatabase.insert("data_table", null, cv)

            sqlLiteDatabase.close()
            Log.e("DB", "ADDED")
        } else {
            Toast.makeText(context, "Failed to save", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * The views change only when insert returns a row id other than -1, the value
     * SQLiteDatabase.insert returns on failure. With history off, the toast tells the user where
     * to enable it.
     */
    fun saveScanned(
        barcodeDatabase: BarcodeDatabaseHelper,
        data: HistoryRecord,
        context: Context,
        tvSaveScanned: TextView,
        mainLayout: LinearLayout,
        imageButton: ImageButton,
    ) {
        if (isHistoryEnabled(context)) {
            val sqlLiteDatabase = barcodeDatabase.writableDatabase
            val cv = ContentValues()
            cv.put("scanned_contents", data.contents)
            cv.put("scanned_format", data.format)
            cv.put("scanned_type", data.subType)
            cv.put("scanned_sub_type", data.type)
            cv.put("scanned_date_time", data.dateTime)

            val rowId = sqlLiteDatabase.insert("scanned_data_table", null, cv)

            if (rowId != -1L) {
                tvSaveScanned.text = "Saved"
                mainLayout.setBackgroundColor(context.resources.getColor(R.color.website))
                imageButton.isEnabled = false
            } else {
                Toast.makeText(context, "Failed to save", Toast.LENGTH_SHORT).show()
            }

            // Closed on both insert outcomes.
            sqlLiteDatabase.close()
            Log.e("DB", "ADDED")
        } else {
            Toast.makeText(context, "Enable save history from settings", Toast.LENGTH_SHORT).show()
        }
    }

    /** Empties the store's lists; the rows in the database stay. */
    fun deleteAllBarcodes() {
        generatedItems.clear()
        barcodeItems.clear()
        scannedItems.clear()
    }

    /** Deletes from the database the rows of the items this store holds, then empties it. */
    fun deleteSelected(barcodeDatabase: BarcodeDatabaseHelper) {
        for (item in generatedItems) deleteGeneratedItem(barcodeDatabase, item.dateTime)
        for (item in scannedItems) deleteScannedItem(barcodeDatabase, item.dateTime)
        for (item in barcodeItems) {
            barcodeDatabase.writableDatabase.delete("barcode_data_table", "barcode_date_time=?", arrayOf(item.dateTime))
        }
        // Clearing comes last because the loops above need each item's dateTime.
        deleteAllBarcodes()
    }

    /** The scanned records, as Scanned_History fills them. */
    val historyList get() = scannedItems

    fun deleteDBData(barcodeDatabase: BarcodeDatabaseHelper, date: String) = deleteScannedItem(barcodeDatabase, date)

    /**
     * A missing "history" key reads as false, so saving stays off until something writes true.
     */
    fun isHistoryEnabled(context: Context): Boolean {
        val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        return prefs.getBoolean("history", false)
    }

    fun loadBarcodes(barcodeDatabase: BarcodeDatabaseHelper) {
        val db = barcodeDatabase.readableDatabase
        // Cleared first so that repeated loads replace the list instead of appending duplicates.
        barcodeItems.clear()

        val cursor = db.rawQuery("SELECT * FROM barcode_data_table", null)

        // An empty table leaves the list empty because moveToFirst returns false. The cursor is
        // still closed.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    barcodeItems.add(
                        BarcodeItem(
                            id = cursor.getString(0),
                            type = cursor.getString(1),
                            subType = cursor.getString(2),
                            operation = cursor.getString(3),
                            dateTime = cursor.getString(4)
                        )
                    )
                } while (cursor.moveToNext())
            }
            cursor.close()
        }
    }

}
