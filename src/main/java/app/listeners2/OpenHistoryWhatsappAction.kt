/*
 * Ignores its Boolean argument and opens WhatsApp with AppGlobals.scannedRecord's content, which
 * must be non-null or !! throws.
 */
package app.listeners2

import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.activities.Show_Scanned_History_Item

class OpenHistoryWhatsappAction(
    val item: Show_Scanned_History_Item,
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        AppGlobals.IntentLauncher.openWhatsApp(item, item, AppGlobals.scannedRecord!!.content)
    }
}
