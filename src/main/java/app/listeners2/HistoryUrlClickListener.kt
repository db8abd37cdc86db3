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
 * Every branch dereferences AppGlobals.dbAds, so it must be set first.
 */
class HistoryUrlClickListener(private val activity: Show_Scanned_History_Item, private val flag: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (flag) {
            0 -> {
                // Add a scheme to links that have none
                if (!(AppGlobals.dbAds!!.text.startsWith("http") ||
                        AppGlobals.dbAds!!.text.startsWith("https"))
                ) {
                    // This rewrites the shared dbAds text in place. Later copy or share actions
                    // then see the prefixed value.
                    AppGlobals.dbAds!!.text = "https://" + AppGlobals.dbAds!!.text
                }
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(AppGlobals.dbAds!!.text)
                    )
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(activity, "No app can open this link", Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                val link = AppGlobals.dbAds!!.text
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_TEXT, link)
                activity.startActivity(Intent.createChooser(sharingIntent, "Share Via..."))
            }
            else -> {
                val clipboard =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text", AppGlobals.dbAds!!.text)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
