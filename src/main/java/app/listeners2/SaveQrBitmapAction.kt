/*
 * Saves the contact QR bitmap through BarcodeViewModel.saveBitmap with the "contact_" prefix, and
 * ContactSaveCallback updates the screen with the result. A null bitmap shows "Failed to save QR"
 * instead. The Boolean is ignored.
 */
package app.listeners2

import android.graphics.Bitmap
import android.view.View
import android.widget.Toast
import com.example.qr_scanner.activities.Show_Generated_History_Item
import app.barcode2.BarcodeViewModel

class SaveQrBitmapAction(
    val bitmap: Bitmap?,
    val view: View,
    val item: Show_Generated_History_Item
) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        if (bitmap != null) {
            item.historyViewmodel
            BarcodeViewModel.saveBitmap(
                bitmap, "contact_", ContactSaveCallback(
                    view,
                    item
                )
            )
        } else {
            Toast.makeText(item, "Failed to save QR", Toast.LENGTH_SHORT).show()
        }
    }
}
