/*
 * Copies, deletes or opens the shared AppGlobals.scannedRecord from a scanned-history detail
 * screen, with the flag fixed at construction picking the action. Each branch reads the global on
 * every tap, so it must be set first or the !! throws. The open-link path stores the URL on the
 * activity and then hands control to an interstitial ad request, whose callback receives only the
 * activity.
 */
package app.listeners2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.ads2.AdsManager2
import app.barcode2.HistoryStore
import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.activities.Scanned_History
import com.example.qr_scanner.activities.Show_Scanned_History_Item

/**
 * Flag 0 copies, flag 2 opens the link, and flag 1 or any other value deletes the record.
 */
class HistoryItemActionListener(private val activity: Show_Scanned_History_Item, private val flag: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (flag) {
            0 -> {
                val clipboard =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text", AppGlobals.scannedRecord!!.text)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show()
            }
            1 -> {
                activity.getHistoryViewmodel()
                // Deletes by record id, then opens the history list with show_ad as the string
                // "false", so the receiver must read it as a string extra. finish() drops this
                // detail screen so Back does not return to the deleted item.
                HistoryStore.deleteScannedItem(activity.getDatabaseHelper(), AppGlobals.scannedRecord!!.id)
                activity.startActivity(
                    Intent(activity, Scanned_History::class.java).putExtra(
                        "show_ad",
                        "false"
                    )
                )
                activity.finish()
            }
            2 -> if (AppGlobals.scannedRecord!!.text != null) {
                if (!AppGlobals.scannedRecord!!.text.startsWith("http") && !AppGlobals.scannedRecord!!.text.startsWith("https")) {
                    activity.url = "https://" + AppGlobals.scannedRecord!!.text
                } else {
                    activity.url = AppGlobals.scannedRecord!!.text
                }
                // The URL is set on the activity before this call because the callback is built
                // from the activity alone.
                AdsManager2.loadInterstitialWithFrequency(
                    activity,
                    HistoryLinkAdCallback(activity)
                )
            } else {
                Toast.makeText(activity, "Broken link", Toast.LENGTH_SHORT).show()
            }
            else -> {
                activity.getHistoryViewmodel()
                HistoryStore.deleteScannedItem(activity.getDatabaseHelper(), AppGlobals.scannedRecord!!.id)
                activity.startActivity(
                    Intent(activity, Scanned_History::class.java).putExtra(
                        "show_ad",
                        "false"
                    )
                )
                activity.finish()
            }
        }
    }
}
