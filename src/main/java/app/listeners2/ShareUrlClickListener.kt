/*
 * Click handler for a scanned-history item whose fixed action code chooses what a tap does: return
 * to the history list, share or copy the stored record's text, share three of the activity's
 * parts, or open a Spotify search after an interstitial.
 */
package app.listeners2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.ads2.AdsManager2
import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.activities.Scanned_History
import com.example.qr_scanner.activities.Show_Scanned_History_Item

/**
 * The action value picks the behavior. Branches 1, 2 and else dereference AppGlobals.scannedRecord with
 * !!, so it must be non-null there or they throw.
 */
class ShareUrlClickListener(private val activity: Show_Scanned_History_Item, private val action: Int ) : View.OnClickListener
{
    override fun onClick(view: View?)
    {
        when(action)
        {

            // -----------------------------
            // 0 → Back to history, finish activity
            // -----------------------------
            0 -> {
                val intent = Intent(activity, Scanned_History::class.java)
                // The extra is the string "false", not a Boolean, so the receiver has to read it
                // as a string.
                intent.putExtra(
                    "show_ad",
                    "false"
                )
                activity.startActivity(intent)
                // finish() after starting the history screen takes this item screen off the back
                // stack.
                activity.finish()
            }


            // -----------------------------
            // 1 → Share plain text
            // -----------------------------
            1 -> {
                // The record is read at click time, so the current AppGlobals value is shared, not
                // the one present when the listener was built.
                val shareBody =AppGlobals.scannedRecord!!.text

                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"

                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)

                activity.startActivity(
                    Intent.createChooser(
                        shareIntent,
                        "Share Via..."
                    )
                )
            }


            // -----------------------------
            // 2 → Copy to clipboard
            // -----------------------------
            2 -> {

                val clipboard =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                val clipData = ClipData.newPlainText(
                    "Copied Text",
                    AppGlobals.scannedRecord!!.text
                )

                clipboard.setPrimaryClip(clipData)

                Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show()
            }

            // -----------------------------
            // 3 → Share the first three parts, one per line
            // -----------------------------
            3 -> {
                // activity.parts needs at least three entries or indexing throws; only the first
                // three are used, so parts a, b, c give "a\nb\nc".
                val shareBody =
                    activity.parts[0].toString() + "\n" + activity.parts[1].toString() + "\n" + activity.parts[2].toString()

                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)

                activity.startActivity(
                    Intent.createChooser(shareIntent, "Share Via...")
                )
            }


            // -----------------------------
            // else → open spotify search after an interstitial
            // -----------------------------
            else -> {
                // A null record text skips both the URL and the interstitial.
                if (AppGlobals.scannedRecord!!.text != null) {
                    activity.link = "https://open.spotify.com/search/results/" +
                        AppGlobals.scannedRecord!!.text.replace("spotify:search", "")
                    // link is set before the interstitial; OpenHistoryLinkAction4 opens
                    // activity.link whatever Boolean it is given.
                    AdsManager2.showInterstitial(activity, OpenHistoryLinkAction4(activity))

                }
            }
        }
    }
}
