/*
 * Handles a save result: on success it recolors the save_qr view, sets youtube_text to "saved",
 * disables save_qr and broadcasts a media scan for AppGlobals.savedImageFile; a failed save
 * changes nothing.
 */
package app.listeners2

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import callbacks.BooleanCallback
import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.activities.Show_Generated_History_Item
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R

class YoutubeSaveCallback(
    private val rootView: View,
    private val activity: Show_Generated_History_Item
) : BooleanCallback {

    override fun onSaveResult(success: Boolean) {
        if (success) {
            // save_qr is looked up twice under rootView, once to recolor it and once to disable
            // it.
            rootView.findViewById<LinearLayout>(R.id.save_qr)
                .setBackgroundColor(activity.resources.getColor(R.color.website))

            rootView.findViewById<TextView>(R.id.youtube_text).text = "saved"
            // Disabling save_qr keeps a further tap from starting another save of the same code.
            rootView.findViewById<LinearLayout>(R.id.save_qr).isEnabled = false

            // The file scanned is whatever AppGlobals.savedImageFile holds at the moment the
            // result arrives.
            activity.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(AppGlobals.savedImageFile)
                )
            )
        }
    }
}
