/*
 * When invoked, saves a non-null bitmap through BarcodeViewModel.saveBitmap with the prefix
 * "youtube" and a YoutubeSaveCallback bound to rootView; a null bitmap only shows a failure toast.
 * The Boolean argument is ignored.
 */
package app.listeners2

import android.graphics.Bitmap
import android.view.View
import android.widget.Toast
import app.barcode2.BarcodeViewModel
import com.example.qr_scanner.activities.Show_Generated_History_Item

class SaveYoutubeBitmapAction(
    private val bitmap: Bitmap?,
    private val rootView: View,
    private val activity: Show_Generated_History_Item
) : (Boolean) -> Unit {

    override fun invoke(loaded: Boolean) {
        if (bitmap != null) {

            // prepareQrSave runs on the activity before the save is started.
            activity.prepareQrSave()
            BarcodeViewModel.saveBitmap(
                bitmap,
                "youtube",
                YoutubeSaveCallback(rootView, activity)
            )

        } else {
            Toast.makeText(activity, "Failed to save QR", Toast.LENGTH_SHORT).show()
        }
    }
}
