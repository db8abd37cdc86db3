package app.listeners2

import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.activities.Show_Scanned_History_Item

/**
 * Keeps the screen itself, so item.link is read when the action runs, not when it is built.
 */
class OpenTargetUrlAction2(
    val item: Show_Scanned_History_Item
) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        // Opens item.link. The Boolean is ignored, so this runs on false too.
        AppGlobals.IntentLauncher.openLink(item, item, item.link)
    }
}
