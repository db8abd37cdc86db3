/*
 * Handles email, copy or share taps on a scanned barcode, with the action chosen by the flag: 0
 * emails, 1 copies, and any other value shares. The three-argument constructor takes any flag,
 * while the two-argument one fixes flag 2, which shares. Both constructors throw right away when
 * activity is null.
 */
package app.listeners2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.ads2.AdsManager2
import app.models.BarcodeObject
import com.example.qr_scanner.activities.Show_Scanned_Data

class ScannedDataActionListener : View.OnClickListener {
    private var activity: Show_Scanned_Data
    /**
     * May be null. Copy and share throw on tap if it is, while the email branch passes it on
     * without a check.
     */
    private var barcode: BarcodeObject? = null
    private var flag = 0

    constructor(activity: Show_Scanned_Data?, barcode: BarcodeObject, flag: Int) {
        this.activity = activity!!
        this.barcode = barcode
        this.flag = flag
    }

    constructor(barcode: BarcodeObject?, activity: Show_Scanned_Data?) {
        this.activity = activity!!
        this.barcode = barcode
        this.flag = 2
    }

    override fun onClick(view: View) {
        when (flag) {
            0 -> AdsManager2.loadInterstitialWithFrequency(
                activity,
                EmailScannedContactAction(barcode, activity)
            )
            1 -> {
                val clipboard =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copy takes the URL part of the barcode, while share sends its text part.
                val clip = ClipData.newPlainText("Copied Text", barcode!!.url.url)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show()
            }
            else -> {
                val link = barcode!!.text.text
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_TEXT, link)
                activity.startActivity(Intent.createChooser(sharingIntent, "Share Via..."))
            }
        }
    }
}
