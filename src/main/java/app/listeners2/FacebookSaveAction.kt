/*
 * Works as a (Boolean) -> Unit callback that ignores its argument. It saves the bitmap with the
 * "facebook_" prefix and passes the outcome to FacebookSaveCallback. A null bitmap gives a "Failed
 * to save QR" toast instead.
 */
package app.listeners2

import android.widget.Toast
import app.barcode2.BarcodeViewModel
import com.example.qr_scanner.activities.Show_Generated_History_Item

class FacebookSaveAction(
    val bitmap: android.graphics.Bitmap?,
    val view: android.view.View,
    val item: Show_Generated_History_Item,
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (bitmap != null) {
            BarcodeViewModel.saveBitmap(
                bitmap,
                "facebook_",
                FacebookSaveCallback(view, item),
            )
        } else {
            Toast.makeText(item, "Failed to save QR", Toast.LENGTH_SHORT).show()
        }
    }
}
