/*
 * Opens the detail screen for a tapped QR history record, then finishes the host activity.
 */
package app.barcode

import android.content.Intent
import listeners.ItemClickListener
import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.activities.Show_Scanned_History_Item

class QrHistoryItemListener(val fragment: QrHistoryFragment) : ItemClickListener {
    override fun onItemClick(position: Int) {
        // This must be set before startActivity, because the record reaches the new screen through
        // this shared field, not through intent extras.
        AppGlobals.scannedRecord = fragment.historyItems[position]
        val intent = Intent(fragment.activity!!, Show_Scanned_History_Item::class.java)
        fragment.startActivity(intent)
        fragment.activity!!.finish()
    }
}
