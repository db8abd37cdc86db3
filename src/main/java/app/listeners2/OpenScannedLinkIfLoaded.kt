/*
 * Opens the activity's lastValue link only when invoked with true; with false the link is not
 * opened.
 */
package app.listeners2

import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.activities.Show_Scanned_Data

class OpenScannedLinkIfLoaded(private val activity: Show_Scanned_Data) : Function1<Boolean, Unit> {
    override fun invoke(loaded: Boolean) {
        if (loaded) {
            AppGlobals.IntentLauncher.openLink(activity, activity, activity.lastValue)
        }
    }
}
