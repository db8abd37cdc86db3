/*
 * Maps taps on a scanned result to add-contact, open-link, share or copy, with the type chosen at
 * construction. Add-contact and open-link go through an interstitial ad request and continue in
 * the callback given to it. The secondary constructor only swaps the argument order.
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

/**
 * Handles one of several actions on a scanned result, chosen by type. Both activity and barcode must
 * be non-null, because the constructor throws on null.
 */
class ScannedDataClickListener(activity: Show_Scanned_Data?, barcode: BarcodeObject?, type: Int) :
    View.OnClickListener {
    private val activity: Show_Scanned_Data = (activity)!!
    private val barcode: BarcodeObject = (barcode)!!
    /**
     * Assigned in the init block at the end of the class, which still runs during construction,
     * before any click.
     */
    private val type: Int

    constructor(barcode: BarcodeObject?, activity: Show_Scanned_Data?, type: Int) : this(activity, barcode, type)

    override fun onClick(view: View?) {
        when (type) {
            0 -> AdsManager2.loadInterstitialWithFrequency(
                activity, InsertScannedContactAction(
                    activity, barcode
                )
            )
            1 -> {
                if (barcode.url.url != null) {
                    if (barcode.url.url.startsWith("http") || barcode.url.url.startsWith("https")) {
                        activity.lastValue = barcode.url.url
                    } else {
                        activity.lastValue = "https://" + barcode.url.url
                    }
                    AdsManager2.loadInterstitialWithFrequency(
                        activity, OpenScannedLinkIfLoaded(activity)
                    )
                } else {
                    Toast.makeText(activity, "Broken link", Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
                // Share sends the URL part, while copy below uses the text part.
                val url = barcode.url.url
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_TEXT, url)
                activity.startActivity(Intent.createChooser(sendIntent, "Share Via..."))
            }
            else -> {
                // Any type other than 0, 1 or 2 copies.
                val clipboard =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text", barcode.text.text)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    init {
        this.type = type
    }
}
