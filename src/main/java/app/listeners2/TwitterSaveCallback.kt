/*
 * Reacts to a save result. On success it recolors and disables save_qr, sets twitter_text to
 * "saved" and asks the media scanner to index AppGlobals.savedImageFile. On failure it does
 * nothing.
 */
package app.listeners2

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.callbacks.BooleanCallback
import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.activities.Show_Generated_History_Item
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R

class TwitterSaveCallback(private val rootView: View, private val activity: Show_Generated_History_Item) : BooleanCallback {
    override fun onSaveResult(success: Boolean) {
        // The !! casts throw if rootView lacks save_qr or twitter_text. The broadcast reads the
        // global file, so it must already point at the image just saved.
        if (success) {
            (rootView.findViewById<View>(R.id.save_qr) as LinearLayout?)!!.setBackgroundColor(
                activity.getResources().getColor(R.color.website)
            )
            (rootView.findViewById<View>(R.id.twitter_text) as TextView?)!!.text = "saved"
            (rootView.findViewById<View>(R.id.save_qr) as LinearLayout?)!!.isEnabled = false
            // Let the media scanner pick up the saved image
            activity.sendBroadcast(
                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(AppGlobals.savedImageFile))
            )
        }
    }
}
