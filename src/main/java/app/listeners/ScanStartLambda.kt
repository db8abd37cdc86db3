/*
 * Opens the Scan_Code screen from MainActivity when invoked. The argument must be a non-null
 * Boolean or the cast throws; either value starts the screen.
 */
package app.listeners

import android.content.Intent
import com.example.qr_scanner.MainActivity
import com.example.qr_scanner.activities.Scan_Code

class ScanStartLambda(@JvmField val activity: MainActivity) : (Any?) -> Unit {
    override fun invoke(o: Any?): Unit {
        val isLoaded = o as Boolean
        val intent = Intent(activity, Scan_Code::class.java)
        activity.startActivity(intent)
    }
}
