/*
 * Shares, copies, opens in Instagram or deletes the record held in AppGlobals.scannedRecord, with
 * the action chosen by the flag fixed at construction. The global is read again on each tap, so if
 * the record is replaced after the listener is built, the new record is the one acted on.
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

/**
 * Every branch reads AppGlobals.scannedRecord, so it must be set before any tap, or the !! throws.
 */
class HistoryItemClickListener(private val activity: Show_Scanned_History_Item, private val flag: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (flag) {
            0 -> {
                val link = AppGlobals.scannedRecord!!.text
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_TEXT, link)
                // createChooser shows the app picker on every share instead of reusing a default
                // app.
                activity.startActivity(Intent.createChooser(sharingIntent, "Share Via..."))
            }
            1 -> {
                val clipboard =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text", AppGlobals.scannedRecord!!.text)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show()
            }
            2 -> {
                // The text is parsed unchanged, with no https prefix added.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(AppGlobals.scannedRecord!!.text))
                // Pinning the package lets only the Instagram app handle the link. If that app is
                // not installed, startActivity throws ActivityNotFoundException, which becomes a
                // toast instead of a crash.
                intent.setPackage("com.instagram.android")
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(activity, "Invalid Instagram link", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                // Any flag outside 0 to 2 deletes by id, reopens the history list with show_ad
                // "false" and finishes this screen.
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
