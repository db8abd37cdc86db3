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
 * Handles one of several actions on a scanned result, chosen by type. Both activity and value must
 * be non-null, because the constructor throws on null.
 */
class ScannedDataClickListener(activity: Show_Scanned_Data?, value: BarcodeObject?, type: Int) :
    View.OnClickListener {
    private val activity: Show_Scanned_Data = (activity)!!
    private val value: BarcodeObject = (value)!!
    private val type: Int

    /**
     * This overload takes the same arguments in a different order and passes them on unchanged.
     */
    constructor(value: BarcodeObject?, activity: Show_Scanned_Data?, type: Int) : this(activity, value, type)

    override fun onClick(view: View?) {
        when (type) {
            // Type 0 shows an interstitial, subject to the frequency rule, and hands the result on
            // to the callback.
            0 -> AdsManager2.loadInterstitialWithFrequency(
                activity, InsertScannedContactAction(
                    activity, value
                )
            )
            1 -> {
                if (value.url.url != null) {
                    if (value.url.url.startsWith("http") || value.url.url.startsWith("https")) {
                        activity.lastValue = value.url.url
                    } else {
                        activity.lastValue = "https://" + value.url.url
                    }
                    // The link opens only if the ad callback reports it loaded. Otherwise the tap
                    // does nothing visible.
                    AdsManager2.loadInterstitialWithFrequency(
                        activity, ConditionalScannedDataShare(activity)
                    )
                } else {
                    Toast.makeText(activity, "Broken link", Toast.LENGTH_SHORT).show()
                }
            }
            // The share path does not null-check the URL, so a null URL is shared as an empty
            // extra.
            2 -> {
                val url = value.url.url
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_TEXT, url)
                activity.startActivity(Intent.createChooser(sendIntent, "Share Via..."))
            }
            else -> {
                // Every type other than 0 to 2 copies the text field, not the URL.
                val clipboard =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text", value.text.text)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    init {
        this.type = type
    }
}
