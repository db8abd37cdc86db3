/*
 * Handles clicks for four actions chosen by the constructor's action code. Each action casts
 * target to one activity type: MainActivity for the rating dialog, Generator for going back,
 * Setting for sharing the app, and Show_Generated_History_Item for Wi-Fi. If the action and the
 * activity do not match, the click throws ClassCastException. The Wi-Fi branch reads the network
 * name and password from AppGlobals.currentPayload, which must be set before the click.
 */
package app.listeners

import android.app.Dialog
import android.content.Intent
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.view.View
import android.view.Window
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.MainActivity
import com.example.qr_scanner.activities.Generator
import com.example.qr_scanner.activities.Setting
import com.example.qr_scanner.activities.Show_Generated_History_Item
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R

// Action 0 shows the rate dialog, 1 goes back, 2 shares the app, any other connects to the generated Wi-Fi network.
class ActionClickListener(@JvmField val target: AppCompatActivity, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val activity = target as MainActivity

                val dialog = Dialog(activity)
                // FEATURE_NO_TITLE must be requested before setContentView or the call throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Replaces the dialog window's default background with a transparent one, so only
                // what the rate_dialog layout draws is visible.
                dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.setContentView(R.layout.rate_dialog)
                // FeedbackRatingListener receives both the activity and this dialog, so both are
                // reachable when the rating changes.
                dialog.findViewById<RatingBar>(R.id.rate_view1)
                    .setOnRatingBarChangeListener(FeedbackRatingListener(activity, dialog))
                dialog.show()
                activity.closeDrawer()
            }

            1 -> {
                val activity = target as Generator
                activity.onBackPressed()
            }

            2 -> {
                val activity = target as Setting
                try {
                    // The intent is started without a chooser; if no app handles a plain-text
                    // SEND, the exception is caught below and only printed.
                    val intent = Intent("android.intent.action.SEND")
                    intent.action = "android.intent.action.SEND"
                    // FLAG_ACTIVITY_NEW_TASK starts the receiving app in a task of its own rather
                    // than on top of Setting.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra(
                        "android.intent.extra.TEXT",
                        "Download this great app at: https://play.google.com/store/apps/details?id=com.qrscanner.codescan.barcodreader.camscan.qrcodereader"
                    )
                    intent.type = "text/plain"
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                val activity = target as Show_Generated_History_Item
                Toast.makeText(activity, "Connecting to wifi...", Toast.LENGTH_SHORT).show()
                val config = WifiConfiguration()
                // Both values are wrapped in double quotes, as WifiConfiguration expects for a
                // plain-text SSID and an ASCII passphrase: an ssid of Home becomes "Home" with the
                // quotes included. A null currentPayload throws at the !! here.
                config.SSID = String.format(
                    "\"%s\"",
                    *arrayOf(AppGlobals.currentPayload!!.ssid)
                )
                config.preSharedKey = String.format(
                    "\"%s\"",
                    *arrayOf(AppGlobals.currentPayload!!.password)
                )
                val wm = activity.applicationContext.getSystemService("wifi") as WifiManager
                // addNetwork returns the new network's id, or -1 when the system refuses the
                // configuration.
                val netId = wm.addNetwork(config)
                // Disconnecting first and then enabling with attemptConnect true makes the new
                // network the one chosen on reconnect. If addNetwork failed, netId is -1 and the
                // current network is kept.
                if (netId != -1) {
                    wm.disconnect()
                    wm.enableNetwork(netId, true)
                    wm.reconnect()
                }
            }
        }
    }
}
