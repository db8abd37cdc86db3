package com.example.qr_scanner.activities

import android.content.ContentValues
import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import database.BarcodeDatabaseHelper
import org.robolectric.android.controller.ActivityController

/** Saves barcode rows with the given operation ("gen" or "sca"), oldest first. */
fun saveBarcodes(context: Context, operation: String, vararg codes: String) {
    // Every row gets the same date_time, so only insert order separates them; the lists are
    // expected to show the last argument on top.
    for (code in codes) {
        BarcodeDatabaseHelper(context).writableDatabase.insert("barcode_data_table", null, ContentValues().apply {
            put("barcode_id", code); put("barcode_type", "EAN13"); put("barcode_subtype", "Product")
            put("barcode_operation", operation); put("barcode_date_time", "01-Jan-2025 10:00:00")
        })
    }
}

/** Rotates the screen twice, then leaves each tab and comes back, so every tab's view is made anew. */
fun <T : AppCompatActivity> recreateScreenAndTabViews(screen: ActivityController<T>): T {
    // Recreating twice means tabs that were already restored once are restored again.
    repeat(2) { screen.recreate() }
    val fragments = screen.get().supportFragmentManager
    for (tab in fragments.fragments) {
        // commitNow runs the detach at once, so the attach that follows rebuilds the tab's view
        // before the next tab is touched.
        fragments.beginTransaction().detach(tab).commitNow()
        fragments.beginTransaction().attach(tab).commitNow()
    }
    return screen.get()
}

/** The rows a history list shows, top first. */
fun shownRows(list: RecyclerView): List<String> {
    // Without a measure and layout pass the list binds no holders, and
    // findViewHolderForAdapterPosition returns null; 1080x1920 must fit every row.
    list.measure(0, 0)
    list.layout(0, 0, 1080, 1920)
    return (0 until list.adapter!!.itemCount).map {
        list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.text).text.toString()
    }
}
