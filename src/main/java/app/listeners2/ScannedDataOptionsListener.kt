/*
 * Dispatches a click on the scanned-data screen by mode. Mode 0 copies barcode.url.url to the
 * clipboard straight away. Mode 1 (WhatsApp message), mode 2 (phone contact) and every other value
 * (calendar event) each hand the matching action to AdsManager2.loadInterstitialWithFrequency.
 */
package app.listeners2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import app.ads2.AdsManager2
import com.example.qr_scanner.activities.Show_Scanned_Data

class ScannedDataOptionsListener(
    val activity: Show_Scanned_Data,
    val barcode: model.BarcodeObject,
    val mode: Int,
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        // The else branch catches every mode other than 0, 1 and 2, so a mode of 7, for example,
        // adds a calendar event.
        when (mode) {
            0 -> {
                val manager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                manager.setPrimaryClip(ClipData.newPlainText("Copied Text", barcode.url.url))
                Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show()
            }

            1 -> AdsManager2.loadInterstitialWithFrequency(
                activity,
                SendWhatsappMessageAction(activity, barcode),
            )

            2 -> AdsManager2.loadInterstitialWithFrequency(
                activity,
                InsertPhoneContactAction(activity, barcode),
            )

            else -> AdsManager2.loadInterstitialWithFrequency(
                activity,
                AddCalendarEventAction(barcode, activity),
            )
        }
    }
}
