/*
 * Ignores its Boolean argument and opens activity.lastValue as a link, reading it at call time
 * rather than at construction.
 */
package app.listeners2

import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.activities.Show_Scanned_Data

class OpenLastLinkAction(
    val activity: Show_Scanned_Data,
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        AppGlobals.IntentLauncher.openLink(activity, activity, activity.lastValue)
    }
}
