package app.listeners2

import android.content.Intent
import com.example.qr_scanner.activities.Scan_Code
import com.example.qr_scanner.activities.Scanned_History

/**
 * The scanner's history button, once the ad step is done: opens the scanned history.
 */
class OpenScannedHistoryAction(private val activity: Scan_Code) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        activity.startActivity(Intent(activity, Scanned_History::class.java))
    }
}
