/*
 * Routes a click on a scanned-history item screen to one action chosen by actionIndex. Delete and
 * copy run at once inside the click. The contact and email actions are handed to AdsManager2 as
 * follow-up objects. Each branch reads AppGlobals.scannedRecord with !!, so a record must be
 * selected first.
 */
package app.listeners2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.activities.Scanned_History
import com.example.qr_scanner.activities.Show_Scanned_History_Item
import app.barcode2.HistoryStore
import app.ads2.AdsManager2

/**
 * Click handler for a history item: 0 deletes, 1 inserts a contact, 2 runs
 * SendHistoryEmailAction, and anything else copies.
 */
class ItemActionClickListener(
    val item: Show_Scanned_History_Item,
    val actionIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionIndex) {
            0 -> {
                item.deleteDialog
                // Deletes by record key, then opens Scanned_History with show_ad "false" and
                // finishes this screen, so Back does not return to the deleted record.
                HistoryStore.deleteScannedItem(item.historyViewmodel, AppGlobals.scannedRecord!!.key)
                item.startActivity(Intent(item, Scanned_History::class.java).putExtra("show_ad", "false"))
                item.finish()
            }
            1 -> {
                // This branch uses the native-ad loader, while the email branch uses the
                // interstitial loader.
                AdsManager2.adManagerInstance.loadNativeWithFrequency(
                    item,
                    InsertContactAction(item)
                )
            }
            2 -> {
                AdsManager2.adManagerInstance.loadInterstitialWithFrequency(
                    item, SendHistoryEmailAction(
                        item
                    )
                )
            }
            else -> {
                // The content is copied under the label "Copied Text".
                val clipboard = item.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text", AppGlobals.scannedRecord!!.content)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(item, "Copied", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
