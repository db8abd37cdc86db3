package app.listeners2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.ads2.AdsManager2
import com.example.qr_scanner.activities.Show_Scanned_Data
import model.BarcodeObject

/**
 * Mode 0 sends the scanned SMS after the interstitial, 1 copies the URL; (barcode, activity)
 * shares the product code.
 */
class GenericClickListener(
    val activity: Show_Scanned_Data,
    val barcode: BarcodeObject,
    val mode: Int,
) : View.OnClickListener {
    constructor(barcode: BarcodeObject, activity: Show_Scanned_Data) : this(activity, barcode, 2)

    override fun onClick(v: View?) {
        when (mode) {
            0 -> AdsManager2.loadInterstitialWithFrequency(activity, SendScannedSmsAction(barcode, activity))
            1 -> {
                val manager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                manager.setPrimaryClip(ClipData.newPlainText("Copied Text", barcode.url.url))
                Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show()
            }
            else -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, barcode.barcode.number)
                activity.startActivity(Intent.createChooser(intent, "Share Via..."))
            }
        }
    }
}
