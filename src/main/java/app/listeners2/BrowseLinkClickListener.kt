/*
 * Handles a click on a scanned-history item screen by running one of four actions chosen by
 * actionIndex, which is fixed at construction. The actions are: open the content as a URI, delete
 * the record, copy the content, or build a web link and hand it to the ad manager. The link branch
 * writes item.link before passing OpenHistoryLinkAction to AdsManager2, so the link is already set
 * when that action is given out. Only the delete branch finishes this screen.
 */
package app.listeners2

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.activities.Scanned_History
import com.example.qr_scanner.activities.Show_Scanned_History_Item
import app.barcode2.HistoryStore
import app.ads2.AdsManager2

/**
 * Click handler for a scanned-history item. Every branch reads AppGlobals.scannedRecord with !!,
 * so a record must be selected before any click reaches this.
 */
class BrowseLinkClickListener(
    val item: Show_Scanned_History_Item,
    val actionIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionIndex) {
            0 -> {
                // open in youtube
                val uri = Uri.parse(
                    AppGlobals.scannedRecord!!.content
                )
                // ACTION_VIEW goes to whatever app handles the parsed URI. When no app does,
                // startActivity throws ActivityNotFoundException, which is caught and shown as a
                // toast rather than crashing.
                val intent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    item.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(item, "Youtube is not installed", Toast.LENGTH_SHORT).show()
                }
            }

            1 -> {
                item.deleteDialog
                // Removes the record by its key through the item's view model. It then opens
                // Scanned_History with show_ad "false" and finishes this screen, so Back does not
                // return to the deleted record.
                HistoryStore.deleteScannedItem(item.historyViewmodel, AppGlobals.scannedRecord!!.key)
                item.startActivity(Intent(item, Scanned_History::class.java).putExtra("show_ad", "false"))
                item.finish()
            }

            2 -> {
                val clipboard = item.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip carries the raw content under the label "Copied Text".
                val clip = ClipData.newPlainText("Copied Text", AppGlobals.scannedRecord!!.content)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(item, "Copied", Toast.LENGTH_SHORT).show()
            }
            else -> {
                // A null content shows "Broken link" and skips both the link and the ad call.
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
                    // The ad manager receives the follow-up action only after item.link has been
                    // assigned above.
                    AdsManager2.adManagerInstance.loadInterstitialWithFrequency(
                        item,
                        OpenHistoryLinkAction(item)
                    )
                } else {
                    Toast.makeText(item, "Broken link", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
