/*
 * Handles one click on a scanned-history item screen, picking the action by actionIndex. Index 0
 * copies the record's content. Index 1 builds a web link and passes it on through AdsManager2.
 * Every other index deletes the record and returns to the history list. AppGlobals.scannedRecord
 * must be non-null when the click arrives, because each branch reads it with !!.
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

class CopyLinkClickListener(
    val item: Show_Scanned_History_Item,
    val actionIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionIndex) {
            0 -> {
                // The content goes to the system clipboard under the label "Copied Text", and a
                // toast confirms it.
                val clipboard = item.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text", AppGlobals.scannedRecord!!.content)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(item, "Copied", Toast.LENGTH_SHORT).show()
            }
            1 -> {
                if (AppGlobals.scannedRecord!!.content != null) {
                    if (!vd.StringsKt.startsWith(AppGlobals.scannedRecord!!.content, "http")) {
                        if (!vd.StringsKt.startsWith(AppGlobals.scannedRecord!!.content, "https")) {
                            item.link =
                                "https://" + AppGlobals.scannedRecord!!.content
                        } else {
                            item.link =
                                AppGlobals.scannedRecord!!.content
                        }
                    } else {
                        item.link = AppGlobals.scannedRecord!!.content
                    }
                    // item.link is assigned before this call, so OpenUrlAction gets an item whose
                    // link is already set.
                    AdsManager2.adManagerInstance.loadInterstitialWithFrequency(
                        item,
                        OpenUrlAction(item)
                    )
                } else {
                    Toast.makeText(item, "Broken link", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                item.deleteDialog
                // Deletes by record key, then opens Scanned_History with show_ad "false" and
                // finishes this screen, so Back does not reopen the removed item.
                HistoryStore.deleteScannedItem(item.historyViewmodel, AppGlobals.scannedRecord!!.key)
                item.startActivity(Intent(item, Scanned_History::class.java).putExtra("show_ad", "false"))
                item.finish()
            }
        }
    }
}
