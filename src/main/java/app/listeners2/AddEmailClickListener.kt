/*
 * Handles clicks on a scanned history item, choosing by mode among four actions. Mode 0 copies the
 * content of AppGlobals.scannedRecord to the clipboard. Modes 1 and 2 route SendSmsAction3 or
 * RequestContactPermissionAction through an interstitial. Any other mode deletes the record and
 * returns to the history list.
 */
package app.listeners2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.ads2.AdsManager2
import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.activities.Scanned_History
import com.example.qr_scanner.activities.Show_Scanned_History_Item

class AddEmailClickListener(
    val item: Show_Scanned_History_Item,
    val mode: Int,
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        // Only 0, 1 and 2 are matched exactly, so a mode such as 3 or -1 falls to the delete
        // branch.
        when (mode) {
            0 -> {
                // Requires AppGlobals.scannedRecord to be set, because the !! throws when it is null.
                val manager = item.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                manager.setPrimaryClip(
                    ClipData.newPlainText("Copied Text", AppGlobals.scannedRecord!!.content),
                )
                Toast.makeText(item, "Copied", Toast.LENGTH_SHORT).show()
            }

            1 -> AdsManager2.loadInterstitialWithFrequency(
                item,
                SendSmsAction3(item),
            )

            2 -> AdsManager2.loadInterstitialWithFrequency(
                item,
                RequestContactPermissionAction(item),
            )

            else -> {
                // The delete uses AppGlobals.scannedRecord's key, so that record must be non-null
                // here too.
                item.historyViewmodel.deleteDBData(
                    item.databaseHelper,
                    AppGlobals.scannedRecord!!.key,
                )
                item.startActivity(
                    Intent(item, Scanned_History::class.java)
                        .putExtra("show_ad", "false"),
                )
                // Finishing after the history screen starts removes this screen from the back
                // stack, so Back cannot return to the deleted record.
                item.finish()
            }
        }
    }
}
