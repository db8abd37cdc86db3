/*
 * Puts three unrelated click actions behind one listener, with two untyped arguments that are cast
 * according to type when the tap happens. Type 0 expects a nullable Bitmap and a
 * Show_Generated_History_Item and shares the image through a FileProvider URI. Type 1 expects a
 * Show_Scanned_History_Item and a list holding SSID and key, and it adds that Wi-Fi network and
 * switches to it. Other types expect a QrItemsAdapter and a GeneratorItem. Because the casts run
 * only in onClick, passing the wrong arguments fails with ClassCastException on tap, not at
 * construction.
 */
package app.listeners2

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import app.ads2.AdsManager2
import app.barcode2.BarcodeViewModel
import app.history.QrItemsAdapter
import app.intent.IntentFactory
import models.GeneratorItem as HistoryItem
import com.example.qr_scanner.activities.Show_Generated_History_Item
import com.example.qr_scanner.activities.Show_Scanned_History_Item
import java.io.File

class MultiActionClickListener : View.OnClickListener {
    private val first: Any?
    private val second: Any?
    private val type: Int

    /**
     * The argument order is (first, type, second), with type between the two payloads.
     */
    constructor(first: Any?, type: Int, second: Any?) {
        this.first = first
        this.type = type
        this.second = second
    }

    // type 0 shares a generated QR image, 1 joins a scanned wifi network, others forward an item selection
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val bitmap = first as Bitmap?
                val activity = second as Show_Generated_History_Item
                if (bitmap != null) {
                    activity.generatorViewmodel
                    val imagePath =
                        BarcodeViewModel.saveBitmapToShared(bitmap, "Facebook")
                    val sendIntent = IntentFactory.create(Intent.ACTION_SEND, "image/*")
                    val photoURI = FileProvider.getUriForFile(
                        activity,
                        activity.packageName + ".fileprovider",
                        File(imagePath)
                    )
                    sendIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
                    // Assigning flags replaces any flags already on the intent. The read grant
                    // lets the chosen app open the content URI.
                    sendIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    activity.startActivity(Intent.createChooser(sendIntent, "Share Via..."))
                } else {
                    Toast.makeText(activity, "Failed to Generate QR", Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                val activity = first as Show_Scanned_History_Item
                // wifiData[0] becomes the SSID and wifiData[1] the key; a list with fewer than two
                // items throws IndexOutOfBoundsException.
                val wifiData = second as List<String>
                // The connection steps are not in the ad callback, which is empty, so they run as
                // soon as this call returns.
                AdsManager2.loadInterstitialWithFrequency(activity) { }
                Toast.makeText(activity, "Connecting to wifi...", Toast.LENGTH_SHORT).show()
                val wifiConfig = WifiConfiguration()
                // Both values are wrapped in double quotes, the form WifiConfiguration uses for a
                // plain name and passphrase: MyNet becomes "MyNet".
                wifiConfig.SSID = String.format("\"%s\"", wifiData[0])
                wifiConfig.preSharedKey = String.format("\"%s\"", wifiData[1])
                val wifiManager =
                    activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val netId = wifiManager.addNetwork(wifiConfig)
                // Disconnecting first lets enableNetwork with true switch to the new network. If
                // addNetwork failed, netId is -1 and the current network is kept.
                if (netId != -1) {
                    wifiManager.disconnect()
                    wifiManager.enableNetwork(netId, true)
                    wifiManager.reconnect()
                }
            }
            else -> {
                val adapter = first as QrItemsAdapter
                val item = second as HistoryItem
                // Only the item's name reaches the adapter's listener.
                adapter.listener.onTypeSelected(item.name)
            }
        }
    }
}
