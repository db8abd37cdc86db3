/*
 * Whatever Boolean it receives, hands the activity's current link to
 * AppGlobals.IntentLauncher.openLink, with the activity given twice.
 */
package app.listeners2

import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.activities.Show_Scanned_History_Item

class OpenHistoryLinkAction4(
    private val activity: Show_Scanned_History_Item
) : (Boolean) -> Unit {

    override fun invoke(loaded: Boolean) {
        AppGlobals.IntentLauncher.openLink(activity, activity, activity.link)
    }
}
