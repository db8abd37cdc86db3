/*
 * Opens item.link through AppGlobals.IntentLauncher, reading the link when invoked, with the
 * history screen passed as both context arguments.
 */
package app.listeners2

import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.activities.Show_Scanned_History_Item

class OpenScannedValueAction(
    val item: Show_Scanned_History_Item,
) : (Boolean) -> Unit {
    /**
     * Ignores result and opens the item's link.
     */
    override fun invoke(result: Boolean) {
        AppGlobals.IntentLauncher.openLink(item, item, item.link)
    }
}
