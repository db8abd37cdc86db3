package app.barcode

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import app.barcode2.BarcodeViewModel
import callbacks.BooleanCallback
import com.example.qr_scanner.AppGlobals
import permissions.PermissionCallback

/**
 * Saves the barcode form's image once storage permission is granted, has the media scanner index
 * the saved file, says "Saved" and closes the screen.
 */
class BarcodeFormSaveCallback(
    private val bitmap: Bitmap,
    private val fragment: BarcodeFormFragment
) : PermissionCallback {

    override fun onGranted() {
        val context = fragment.requireActivity().applicationContext
        BarcodeViewModel.saveBitmap(bitmap, "barcode_", object : BooleanCallback {
            override fun onSaveResult(success: Boolean) {
                if (success) {
                    // The media scanner indexes AppGlobals.savedImageFile, so that file must be
                    // the one saveBitmap just wrote for the gallery to list it.
                    context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(AppGlobals.savedImageFile)))
                    Toast.makeText(fragment.requireContext(), "Saved", Toast.LENGTH_SHORT).show()
                    // This finishes the whole host activity, not just the fragment, and only on
                    // success. A failed save leaves the screen open with no message.
                    fragment.requireActivity().finish()
                }
            }
        })
    }

    /**
     * On denial nothing is saved and no message is shown.
     */
    override fun onDenied() {}
}
