package app.listeners2

import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.activities.Show_Scanned_Data

class OpenLinkIfShownAction(
    val activity: Show_Scanned_Data
) : (Boolean) -> Unit {
    /**
     * Opens activity.lastValue only when called with true; otherwise nothing happens.
     */
    override fun invoke(loaded: Boolean) {
        if (loaded) {
            AppGlobals.IntentLauncher.openLink(activity, activity, activity.lastValue)
        }
    }
}
