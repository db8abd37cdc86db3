/*
 * Whatever Boolean it receives, it disables Scan_Code's scanned_history_layout and then opens
 * Scanned_History with show_ad "true". Because the layout is disabled first, taps on it no longer
 * register.
 */
package app.listeners2

import android.content.Intent
import android.widget.LinearLayout
import com.example.qr_scanner.activities.Scan_Code
import com.example.qr_scanner.activities.Scanned_History
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R

class OpenHistoryAfterAdAction(
    val scanCode: Scan_Code
) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        scanCode.findViewById<LinearLayout>(R.id.scanned_history_layout).isEnabled = false
        scanCode.startActivity(Intent(scanCode, Scanned_History::class.java).putExtra("show_ad", "true"))
    }
}
