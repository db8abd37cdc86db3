/*
 * A Boolean callback that opens url with an ACTION_VIEW intent from the given activity when passed
 * true; false does nothing.
 */
package app.listeners2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.example.qr_scanner.activities.Show_Scanned_Data

class OpenFacebookAction(
    private val url: String,
    private val activity: Show_Scanned_Data
) : (Boolean) -> Unit {

    override fun invoke(loaded: Boolean) {
        // Only a true argument leads to the intent; the Boolean is the sole gate.
        if (loaded) {

            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }

            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    activity,
                    "Facebook app is not installed",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
