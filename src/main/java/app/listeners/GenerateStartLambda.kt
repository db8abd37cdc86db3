/*
 * Opens Generate_Code from MainActivity when invoked. The argument must be a non-null Boolean or
 * the cast throws; true and false behave the same.
 */
package app.listeners

import android.content.Intent
import com.example.qr_scanner.MainActivity
import com.example.qr_scanner.activities.Generate_Code

class GenerateStartLambda(@JvmField val activity: MainActivity) : (Any?) -> Unit {
    override fun invoke(o: Any?): Unit {
        val isLoaded = o as Boolean
        activity.startActivity(Intent(activity, Generate_Code::class.java))
    }
}
