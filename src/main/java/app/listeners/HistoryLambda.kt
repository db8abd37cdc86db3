/*
 * Opens the History screen from MainActivity. The argument must be a non-null Boolean, otherwise
 * the cast throws.
 */
package app.listeners

import android.content.Intent
import com.example.qr_scanner.MainActivity
import com.example.qr_scanner.activities.History

class HistoryLambda(@JvmField val activity: MainActivity) : (Any?) -> Unit {
    override fun invoke(o: Any?): Unit {
        val isLoaded = o as Boolean
        activity.startActivity(Intent(activity, History::class.java))
    }
}
