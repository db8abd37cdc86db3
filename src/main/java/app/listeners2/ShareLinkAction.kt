package app.listeners2

import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.activities.Show_Scanned_History_Item

class ShareLinkAction(
    val item: Show_Scanned_History_Item
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // Opens item.link. The Boolean is ignored, so this runs on false too.
        AppGlobals.IntentLauncher.openLink(item, item, item.link)
    }
}
