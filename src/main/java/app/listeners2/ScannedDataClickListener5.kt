/*
 * Handles clicks on the scanned-data screen in one of two modes, chosen by constructor argument
 * order because the primary constructor is private. Passing (activity, barcode) gives mode 1,
 * which copies barcode.text.content to the clipboard. Passing (barcode, activity) gives mode 0,
 * which normalizes barcode.url.url into activity.lastValue and then requests an interstitial with
 * OpenLinkIfShownAction. A null URL gives a "Broken link" toast instead.
 */
package app.listeners2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import app.ads2.AdsManager2
import com.example.qr_scanner.activities.Show_Scanned_Data

class ScannedDataClickListener5 private constructor(
    val mode: Int,
    val activity: Show_Scanned_Data,
    val barcode: model.BarcodeObject,
) : android.view.View.OnClickListener {
    constructor(activity: Show_Scanned_Data, barcode: model.BarcodeObject) : this(
        1,
        activity,
        barcode,
    )

    constructor(barcode: model.BarcodeObject, activity: Show_Scanned_Data) : this(
        0,
        activity,
        barcode,
    )

    override fun onClick(v: android.view.View?) {
        when (mode) {
            0 -> {
                if (barcode.url.url != null) {
                    // Links that do not start with "http" get an https:// prefix
                    activity.lastValue =
                        if (!barcode.url.url.startsWith("http")) {
                            if (!barcode.url.url.startsWith("https")) {
                                "https://${barcode.url.url}"
                            } else {
                                barcode.url.url
                            }
                        } else {
                            barcode.url.url
                        }
                    AdsManager2.loadInterstitialWithFrequency(activity, OpenLinkIfShownAction(activity))
                } else {
                    Toast.makeText(activity, "Broken link", Toast.LENGTH_SHORT).show()
                }
            }

            else -> {
                val manager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                manager.setPrimaryClip(ClipData.newPlainText("Copied Text", barcode.text.content))
                Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
