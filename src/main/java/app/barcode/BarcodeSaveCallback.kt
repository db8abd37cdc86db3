/*
 * Saves a product barcode image once storage permission is granted and confirms the save to the
 * user. onGranted hands the bitmap to BarcodeViewModel.saveBitmap with the "product_" prefix and a
 * SaveResultCallback. When the save succeeds, that callback broadcasts a media scan and shows a
 * full-width save dialog, and a handler closes the dialog one second later. A denied permission
 * does nothing at all.
 */
package app.barcode

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.view.ViewGroup
import android.view.Window
import com.example.qr_scanner.AppGlobals
import app.barcode2.BarcodeViewModel
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import runnables.DismissDialogRunnable
import callbacks.BooleanCallback
import permissions.PermissionCallback

class BarcodeSaveCallback(
    private val bitmap: Bitmap,
    private val fragment: ProductFormFragment
) : PermissionCallback {

    override fun onGranted() {
        BarcodeViewModel.saveBitmap(
            bitmap,
            "product_",
            SaveResultCallback(fragment)
        )
    }

    /**
     * Denial leaves the bitmap unsaved and shows nothing to the user.
     */
    override fun onDenied() {
        // No implementation needed
    }

    class SaveResultCallback(
        private val fragment: ProductFormFragment
    ) : BooleanCallback {

        /**
         * A false result is ignored, so a failed save sends no broadcast and shows no dialog.
         */
        override fun onSaveResult(success: Boolean) {
            if (success) {
                // The !! throws if the fragment has lost its activity by the time the save reports
                // back.
                val context = fragment.activity!!
                // The media-scan broadcast covers AppGlobals.savedImageFile so the saved image can show
                // up in gallery apps.
                val uri = Uri.fromFile(AppGlobals.savedImageFile)
                context.sendBroadcast(
                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
                )
                val dialog = Dialog(fragment.activity!!)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.save_dialog)
                // Width matches the parent and height wraps the content, and the transparent
                // background drawable replaces the default window background.
                dialog.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
                // After one second DismissDialogRunnable is handed the dialog and the code 13.
                Handler().postDelayed(DismissDialogRunnable(dialog, 13), 1000L)
            }
        }
    }
}
