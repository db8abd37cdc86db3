/*
 * Ignores the Boolean and opens an SMS compose screen addressed with AppGlobals.scannedRecord's
 * content. If no app resolves the smsto URI, a toast is shown instead.
 */
package app.listeners2

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.activities.Show_Scanned_History_Item

class SendSmsAction3(
    val item: Show_Scanned_History_Item
) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        // The URI is "smsto: " followed by the content, with the space kept, so content 123 gives
        // "smsto: 123".
        val smsIntent = Intent(
            Intent.ACTION_SENDTO,
            Uri.parse("smsto: " + AppGlobals.scannedRecord!!.content)
        )
        if (smsIntent.resolveActivity(item.packageManager) != null) {
            item.startActivity(smsIntent)
        } else {
            Toast.makeText(item, "SMS App not found", Toast.LENGTH_SHORT).show()
        }
    }
}
