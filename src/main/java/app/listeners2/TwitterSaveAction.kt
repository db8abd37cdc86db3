/*
 * Acts as an ad callback that saves the generated QR bitmap under the prefix "twitter" and reports
 * the result to TwitterSaveCallback. It does this whatever Boolean it receives, and a null bitmap
 * only shows a toast.
 */
package app.listeners2

import android.graphics.Bitmap
import android.view.View
import android.widget.Toast
import app.barcode2.BarcodeViewModel
import com.example.qr_scanner.activities.Show_Generated_History_Item

class TwitterSaveAction(private val bitmap: Bitmap?, private val rootView: View, private val activity: Show_Generated_History_Item) : Function1<Boolean, Unit> {
    override fun invoke(loaded: Boolean) {
        if (bitmap != null) {
            activity.generatorViewmodel
            BarcodeViewModel.saveBitmap(bitmap, "twitter", TwitterSaveCallback(rootView, activity))
        } else {
            Toast.makeText(activity, "Failed to save QR", Toast.LENGTH_SHORT).show()
        }
    }
}
