/*
 * When invoked with true, opens activity.lastValue in the Instagram app; a false result does
 * nothing. setPackage limits resolution to that one package. If Instagram is missing,
 * startActivity throws ActivityNotFoundException and a toast is shown instead.
 */
package app.listeners2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.example.qr_scanner.activities.Show_Scanned_Data

class InstagramOpenAction(
    val activity: Show_Scanned_Data,
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            val uri = Uri.parse(activity.lastValue)
            val instaIntent = Intent(Intent.ACTION_VIEW, uri)
            instaIntent.setPackage("com.instagram.android")
            try {
                activity.startActivity(instaIntent)
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(activity, "Invalid Instagram link",
                    Toast.LENGTH_SHORT).show()
            }
        }
    }
}
