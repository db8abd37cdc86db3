/*
 * Handles share and copy clicks, where the types of payload and context depend on the action code.
 * Action 0 takes a Dialog and a MainActivity, 1 a Bitmap and a Show_Generated_History_Item, and 2
 * a BarcodeObject and a Show_Scanned_Data. Any other code takes the activity as payload and a list
 * of strings as context. A mismatched pair throws ClassCastException when clicked. Each branch
 * builds either an intent, which the activity starts, or a clipboard entry from the payload.
 */
package app.listeners

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import com.example.qr_scanner.MainActivity
import app.barcode2.BarcodeViewModel
import com.example.qr_scanner.activities.Show_Generated_History_Item
import com.example.qr_scanner.activities.Show_Scanned_Data
import com.example.qr_scanner.activities.Show_Scanned_History_Item
import model.BarcodeObject
import java.io.File

// Action 0 opens the store page, 1 shares the generated QR image, 2 shares scanned text, any other copies it.
class ShareCopyClickListener(@JvmField val payload: Any?, @JvmField val action: Int, @JvmField val context: Any?) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val dialog = payload as Dialog
                val activity = context as MainActivity
                // Dismissing only while the dialog is showing avoids acting on a dialog that is
                // already closed before the store opens.
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                // The market: scheme opens the store app; if no app handles it, the
                // ActivityNotFoundException leads to the store's web page for the same package
                // name.
                try {
                    activity.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + activity.applicationContext.packageName)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    activity.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + activity.applicationContext.packageName)
                        )
                    )
                }
            }

            1 -> {
                val bitmap = payload as Bitmap?
                val activity = context as Show_Generated_History_Item
                // With a null bitmap nothing is shared and only a failure toast appears.
                if (bitmap != null) {
                    activity.prepareShare()
                    Intent(Intent.ACTION_SEND).apply {
                        type = "image/*"
                        // The authority is the package name followed by .fileprovider. It must
                        // match a FileProvider declared for the app, or getUriForFile throws
                        // IllegalArgumentException.
                        val fileProviderAuthority =
                            "${activity.packageName}.fileprovider"
                        // The value returned by saveBitmapToShared is wrapped in a File, and
                        // FileProvider turns it into a content URI, so the receiving app gets no
                        // raw file path.
                        putExtra(
                            Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(
                                activity, fileProviderAuthority, File(
                                    BarcodeViewModel.saveBitmapToShared(
                                        bitmap,
                                        "whatsapp"
                                    )
                                )
                            )
                        )
                    }.also {
                        it.setFlags(1)
                        activity.startActivity(Intent.createChooser(it, "Share Via..."))
                    }

                } else {
                    Toast.makeText(activity, "Failed to Generate QR", Toast.LENGTH_SHORT).show()
                }
            }

            2 -> {
                val barcodeObject = payload as BarcodeObject
                val activity = context as Show_Scanned_Data
                // The three parts of the scanned content are joined by line breaks: parts A, B and
                // C are shared as three lines A, B and C.
                val text =
                    barcodeObject.content.first + "\n" + barcodeObject.content.second + "\n" + barcodeObject.content.third
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, text)
                activity.startActivity(Intent.createChooser(intent, "Share Via..."))
            }

            else -> {
                // Here the roles are swapped: payload holds the activity and context holds the
                // text list.
                val activity = payload as Show_Scanned_History_Item
                // The cast does not check the elements. The list needs at least three entries, or
                // indexing throws IndexOutOfBoundsException. A null entry is written as the text
                // null, so [x, null, z] copies the three lines x, null and z.
                val arrayList = context as List<String?>
                val clipboard = activity.getSystemService("clipboard") as ClipboardManager
                val clip = ClipData.newPlainText(
                    "Copied Text",
                    arrayList[0] + "\n" + arrayList[1] + "\n" + arrayList[2]
                )
                clipboard.setPrimaryClip(clip)
                Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
