/*
 * On click, copies the scanned barcode's url.url to the system clipboard under the label "Copied
 * Text" and confirms with a short "Copied" toast.
 */
package app.listeners2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.example.qr_scanner.activities.Show_Scanned_Data

class CopyBarcodeClickListener(
    val activity: Show_Scanned_Data,
    val barcode: model.BarcodeObject,
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        val manager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText("Copied Text", barcode.url.url))
        Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show()
    }
}
