/*
 * Reflects a successful bitmap save on the SMS save button. The save_qr layout is recoloured with
 * the website colour and disabled, sms_text becomes "saved", and the media scanner is asked to
 * index AppGlobals.savedImageFile. A failed save leaves the view as it was, so the user can try
 * again.
 */
package app.listeners2

import android.content.Intent
import android.net.Uri
import android.widget.LinearLayout
import android.widget.TextView
import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.activities.Show_Generated_History_Item
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R

class SmsSaveCallback(
    val view: android.view.View,
    val item: Show_Generated_History_Item,
) : callbacks.BooleanCallback {
    override fun onSaveResult(success: Boolean) {
        if (success) {
            val layout = view.findViewById<LinearLayout>(R.id.save_qr)
            layout.setBackgroundColor(item.resources.getColor(R.color.website))
            val text = view.findViewById<TextView>(R.id.sms_text)
            text.text = "saved"
            // Turning the layout off blocks repeated saves of the same image.
            layout.isEnabled = false
            val intent =
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(AppGlobals.savedImageFile),
                )
            // Triggers a media scan of AppGlobals.savedImageFile after the image is saved.
            item.sendBroadcast(intent)
        }
    }
}
