/*
 * Updates the Facebook save button once a bitmap save reports success: the save_qr layout is
 * recoloured and disabled, fb_text reads "saved", and a media-scanner broadcast points at
 * AppGlobals.savedImageFile. When success is false nothing changes, so the button stays enabled
 * for another attempt.
 */
package app.listeners2

import android.content.Intent
import android.net.Uri
import android.widget.LinearLayout
import android.widget.TextView
import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.activities.Show_Generated_History_Item
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R

class FacebookSaveCallback(
    val view: android.view.View,
    val item: Show_Generated_History_Item,
) : callbacks.BooleanCallback {
    override fun onSaveResult(success: Boolean) {
        if (success) {
            val layout = view.findViewById<LinearLayout>(R.id.save_qr)
            layout.setBackgroundColor(item.resources.getColor(R.color.website))
            val text = view.findViewById<TextView>(R.id.fb_text)
            text.text = "saved"
            // Disabling the layout here stops the same image from being saved a second time.
            layout.isEnabled = false
            val intent =
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(AppGlobals.savedImageFile),
                )
            // Asks the media scanner to index AppGlobals.savedImageFile after the image is written.
            item.sendBroadcast(intent)
        }
    }
}
