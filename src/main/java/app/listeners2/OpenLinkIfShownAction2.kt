package app.listeners2

import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.activities.Show_Scanned_Data

class OpenLinkIfShownAction2(
    val data: Show_Scanned_Data
) : (Boolean) -> Unit {
    /**
     * Opens data.lastValue only when called with true; otherwise nothing happens.
     */
    override fun invoke(p1: Boolean) {
        if (p1) {
            AppGlobals.intentLauncher.openLink(data, data, data.lastValue)
        }
    }
}
