package handlers

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import app.barcode2.BarcodeViewModel
import com.example.qr_scanner.activities.Show_Generated_History_Item
import java.io.File

/**
 * Share button of a Calender history item: writes the image to the shared folder and offers it to
 * other apps through the file provider.
 */
class ShareGeneratedClickListener(val mode: Int, val activity: Show_Generated_History_Item, val bitmap: Bitmap?) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (bitmap == null) {
            Toast.makeText(activity, "Failed to Generate QR", Toast.LENGTH_SHORT).show()
            return
        }
        val path = BarcodeViewModel.saveBitmapToShared(bitmap, "calendar")
        val intent = Intent(Intent.ACTION_SEND).setType("image/*")
        // The authority is the package name plus ".fileprovider"; getUriForFile throws if the file
        // lies outside that provider's paths.
        intent.putExtra(
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", File(path))
        )
        // Lets the chosen app read the content URI; without it, the receiver cannot open the
        // stream.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        activity.startActivity(Intent.createChooser(intent, "Share Via..."))
    }
}
