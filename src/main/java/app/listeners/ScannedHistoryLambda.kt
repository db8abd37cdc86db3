/*
 * Opens Scanned_History from MainActivity when invoked. A null or non-Boolean argument makes the
 * cast throw; either Boolean starts it.
 */
package app.listeners

import android.content.Intent
import com.example.qr_scanner.MainActivity
import com.example.qr_scanner.activities.Scanned_History

class ScannedHistoryLambda(@JvmField val activity: MainActivity) : (Any?) -> Unit {
    override fun invoke(o: Any?): Unit {
        val isLoaded = o as Boolean
        activity.startActivity(Intent(activity, Scanned_History::class.java))
    }
}
