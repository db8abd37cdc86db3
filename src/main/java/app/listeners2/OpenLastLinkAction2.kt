/*
 * Opens the activity's lastValue link on every call and ignores the Boolean, so lastValue must
 * already be set.
 */
package app.listeners2

import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.activities.Show_Scanned_Data

class OpenLastLinkAction2(private val activity: Show_Scanned_Data) : Function1<Boolean, Unit> {
    override fun invoke(loaded: Boolean) {
        AppGlobals.IntentLauncher.openLink(activity, activity, activity.lastValue)
    }
}
