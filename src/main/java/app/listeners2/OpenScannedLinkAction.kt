/*
 * Ignores the Boolean it receives and opens the activity's lastValue via
 * AppGlobals.IntentLauncher.openLink, with the activity as both first arguments.
 */
package app.listeners2

import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.activities.Show_Scanned_Data

class OpenScannedLinkAction(
    private val activity: Show_Scanned_Data
) : (Boolean) -> Unit {

    override operator fun invoke(loaded: Boolean) {
        AppGlobals.IntentLauncher.openLink(activity, activity, activity.lastValue)
    }
}
