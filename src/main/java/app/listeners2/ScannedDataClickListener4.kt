/*
 * Handles a button click on the scanned-data screen for one decoded barcode, with the action fixed
 * by actionIndex. It can share the payload text, pass an email action to the ad manager, or add
 * the barcode's Wi-Fi network and switch to it. Index 0 and every index above 2 share the text in
 * the same way. The fields are set once by either constructor and never change.
 */
package app.listeners2

import android.content.Intent
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.view.View
import android.widget.Toast
import com.example.qr_scanner.activities.Show_Scanned_Data
import app.models.BarcodeObject
import app.ads2.AdsManager2

class ScannedDataClickListener4 : View.OnClickListener {
    val actionIndex: Int
    val activity: Show_Scanned_Data
    val barcodeObject: BarcodeObject

    /**
     * The two constructors take the same three values in a different order and end in the same
     * state.
     */
    constructor(activity: Show_Scanned_Data, barcodeObject: BarcodeObject, actionIndex: Int) {
        this.actionIndex = actionIndex
        this.activity = activity
        this.barcodeObject = barcodeObject
    }

    constructor(barcodeObject: BarcodeObject, activity: Show_Scanned_Data, actionIndex: Int) {
        this.actionIndex = actionIndex
        this.barcodeObject = barcodeObject
        this.activity = activity
    }

    override fun onClick(view: View?) {
        when (actionIndex) {
            0 -> {
                // The payload text is sent as text/plain through a chooser titled "Share Via...".
                val text = barcodeObject.payload.text
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, text)
                activity.startActivity(
                    Intent.createChooser(
                        shareIntent,
                        "Share Via..."
                    )
                )
            }

            1 -> {
                // SendEmailAction2 receives both the activity and the barcode, so it works from
                // this barcode rather than from any global record.
                AdsManager2.adManagerInstance.loadInterstitialWithFrequency(
                    activity,
                    SendEmailAction2(activity, barcodeObject)
                )
            }

            2 -> {
                // The Wi-Fi setup below runs in this same click right after the ad call, not
                // inside ConnectWifiCallback.
                AdsManager2.adManagerInstance.loadInterstitialWithFrequency(
                    activity,
                    ConnectWifiCallback
                )
                Toast.makeText(activity, "Connecting to wifi...", Toast.LENGTH_SHORT).show()

                val wifiConfig = WifiConfiguration()
                // WifiConfiguration expects plain-text SSID and key values in double quotes. For
                // example, an ssid of abc is stored as "abc" with the quote marks included.
                wifiConfig.SSID = String.format("\"%s\"", barcodeObject.wifi.ssid)
                wifiConfig.preSharedKey = String.format("\"%s\"", barcodeObject.wifi.password)
                val wifiManager =
                    activity.applicationContext.getSystemService("wifi") as WifiManager
                val netId = wifiManager.addNetwork(wifiConfig)
                // Disconnects, enables the new network with disableOthers true, then reconnects so
                // the device moves to it; a failed add (-1) keeps the current network.
                if (netId != -1) {
                    wifiManager.disconnect()
                    wifiManager.enableNetwork(netId, true)
                    wifiManager.reconnect()
                }
            }

            else -> {
                val text = barcodeObject.payload.text
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, text)
                activity.startActivity(Intent.createChooser(shareIntent, "Share Via..."))
            }
        }
    }
}
