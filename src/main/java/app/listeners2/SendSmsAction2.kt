/*
 * Ignores its Boolean and opens an SMS composer prefilled from messageParts, or shows a toast when
 * no app can take it.
 */
package app.listeners2

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.example.qr_scanner.activities.Show_Scanned_History_Item

class SendSmsAction2(
    private val activity: Show_Scanned_History_Item,
    private val messageParts: List<String>
) : (Boolean) -> Unit {

    override fun invoke(loaded: Boolean) {

        // messageParts needs at least two entries: index 0 goes after "smsto: " (space included)
        // as the recipient and index 1 becomes the body; fewer entries throw.
        val smsIntent = Intent(
            Intent.ACTION_SENDTO,
            Uri.parse("smsto: ${messageParts[0]}")
        ).apply {
            putExtra("sms_body", messageParts[1])
        }

        // The handler is checked before starting, so a missing SMS app gives a toast instead of an
        // exception.
        if (smsIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(smsIntent)
        } else {
            Toast.makeText(activity, "SMS App not found", Toast.LENGTH_SHORT).show()
        }
    }
}
