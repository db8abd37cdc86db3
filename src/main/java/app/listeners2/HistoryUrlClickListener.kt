/*
 * Opens, shares or copies the text of AppGlobals.scannedRecord, chosen by the flag: 0 opens it
 * with ACTION_VIEW, 1 shares it through a chooser, and any other value copies it. Opening can
 * rewrite the global record's text. A later share or copy of the same record then includes the
 * added scheme.
 */
package app.listeners2

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.activities.Show_Scanned_History_Item

/**
 * Every branch dereferences AppGlobals.scannedRecord, so it must be set first.
 */
class HistoryUrlClickListener(private val activity: Show_Scanned_History_Item, private val flag: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (flag) {
            0 -> {
                // Add a scheme to links that have none
                if (!(AppGlobals.scannedRecord!!.text.startsWith("http") ||
                        AppGlobals.scannedRecord!!.text.startsWith("https"))
                ) {
                    // This rewrites the shared scannedRecord text in place. Later copy or share actions
                    // then see the prefixed value.
                    AppGlobals.scannedRecord!!.text = "https://" + AppGlobals.scannedRecord!!.text
                }
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(AppGlobals.scannedRecord!!.text)
                    )
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(activity, "No app can open this link", Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                val link = AppGlobals.scannedRecord!!.text
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_TEXT, link)
                activity.startActivity(Intent.createChooser(sharingIntent, "Share Via..."))
            }
            else -> {
                // Every flag except 0 and 1 lands here, negatives included, and copies the text,
                // which may already carry the prefix added by flag 0.
                val clipboard =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text", AppGlobals.scannedRecord!!.text)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
