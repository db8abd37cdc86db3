/*
 * Click handler for a scanned-data screen whose action code, fixed at construction, picks the
 * behavior: copy the barcode's content text to the clipboard, or build a Spotify search URL into
 * the activity's lastValue and open it after an interstitial. Any code other than 1 copies.
 */
package app.listeners2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import app.ads2.AdsManager2
import com.example.qr_scanner.activities.Show_Scanned_Data
import model.BarcodeObject

/**
 * Behaviors:
 * 0 → Copy content
 * 1 → Search Spotify if text exists
 * else → default copy
 */
class ScannedDataClickListener3(

    private val activity: Show_Scanned_Data,
    private val barcodeObject: BarcodeObject,
    private val action: Int

) : View.OnClickListener {

    override fun onClick(view: View?)
    {
        when (action)
        {

            // ---------------------------
            // Copy mode
            // ---------------------------
            0 ->
            {
                // Content text is read at click time, so the clipboard gets the barcode's current
                // text.
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText(
                    "Copied Text",
                    barcodeObject.content.text
                )
                clipboard.setPrimaryClip(clipData)

                Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show()
            }


            // ---------------------------
            // Spotify search mode
            // ---------------------------
            1 ->
            {
                val text = barcodeObject.spotify.text
                // When the Spotify text is null nothing happens: no URL, no ad and no message.
                if (text != null) {
                    activity.lastValue = "https://open.spotify.com/search/results/" +
                        text.replace("spotify:search", "")

                    // lastValue is assigned before the interstitial is requested; the action
                    // passed along receives only the activity.
                    AdsManager2.showInterstitial(activity, OpenSpotifyLinkAction(activity))
                }
            }

            // ---------------------------
            // default → copy
            // ---------------------------
            else -> {
                // Same as mode 0, so an unknown action code still copies instead of doing nothing.
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText(
                    "Copied Text",
                    barcodeObject.content.text
                )
                clipboard.setPrimaryClip(clipData)

                Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * Takes its arguments in the other order and fixes the action to 1, the Spotify search.
     */
    constructor (barcodeObject: BarcodeObject, activity: Show_Scanned_Data) : this(activity, barcodeObject, 1)
}
