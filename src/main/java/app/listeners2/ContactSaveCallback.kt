/*
 * Reacts to the result of saving a contact QR image. On true, it colours the save_qr layout, shows
 * "saved" in contact_text, disables the layout and broadcasts a media scan. On false, nothing
 * changes.
 */
package app.listeners2

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.activities.Show_Generated_History_Item
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import app.callbacks.BooleanCallback

class ContactSaveCallback(
    val view: View,
    val item: Show_Generated_History_Item
) : BooleanCallback {
    override fun onSaveResult(saved: Boolean) {
        if (saved) {
            view.findViewById<LinearLayout>(R.id.save_qr).setBackgroundColor(item.resources.getColor(R.color.website))
            view.findViewById<TextView>(R.id.contact_text).text = "saved"
            // Disabling save_qr stops later clicks from starting another save.
            view.findViewById<LinearLayout>(R.id.save_qr).isEnabled = false
            // Asks the media scanner to index AppGlobals.savedImageFile so the saved image becomes
            // visible.
            item.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(AppGlobals.savedImageFile)))
        }
    }
}
