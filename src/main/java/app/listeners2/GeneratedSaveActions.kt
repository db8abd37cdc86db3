package app.listeners2

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.barcode2.BarcodeViewModel
import callbacks.BooleanCallback
import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.activities.Show_Generated_History_Item
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R

/*
 * Save-image steps of the Website, Wifi and WhatsApp history items, run after the ad step like
 * their siblings (FacebookSaveAction, ...): the image goes to the gallery folder under the type's
 * prefix, or a toast says there was none.
 */

class SaveWebsiteQrAction(val bitmap: Bitmap?, val view: View, val item: Show_Generated_History_Item) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) = saveImage(bitmap, "website_", SavedImageCallback(view, item, R.id.web_text), item)
}

class SaveWifiQrAction(val bitmap: Bitmap?, val view: View, val item: Show_Generated_History_Item) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) = saveImage(bitmap, "wifi_", SavedImageCallback(view, item, R.id.wifi_text), item)
}

class SaveWhatsappQrAction(val bitmap: Bitmap?, val view: View, val item: Show_Generated_History_Item) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) = saveImage(bitmap, "whatsapp_", SavedImageCallback(view, item, R.id.wa_text), item)
}

private fun saveImage(bitmap: Bitmap?, prefix: String, callback: BooleanCallback, item: Show_Generated_History_Item) {
    if (bitmap != null) {
        BarcodeViewModel.saveBitmap(bitmap, prefix, callback)
    } else {
        Toast.makeText(item, "Failed to save QR", Toast.LENGTH_SHORT).show()
    }
}

/** Marks the save button as saved and disabled, and lets the media scanner index the image. */
class SavedImageCallback(val view: View, val item: Show_Generated_History_Item, val labelId: Int) : BooleanCallback {
    override fun onSaveResult(success: Boolean) {
        if (success) {
            val layout = view.findViewById<LinearLayout>(R.id.save_qr)
            layout.setBackgroundColor(item.resources.getColor(R.color.website))
            view.findViewById<TextView>(labelId).text = "saved"
            layout.isEnabled = false
            item.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(AppGlobals.savedImageFile)))
        }
    }
}
