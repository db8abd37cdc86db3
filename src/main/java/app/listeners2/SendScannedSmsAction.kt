/*
 * Ignores its Boolean argument and opens an SMS composer. The smsto: URI is built from
 * barcode.sms.number, and barcode.sms.body is passed as the sms_body extra. resolveActivity checks
 * for a handler first, so with no SMS app a toast appears instead of an exception.
 */
package app.listeners2

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.example.qr_scanner.activities.Show_Scanned_Data

class SendScannedSmsAction(
    val barcode: model.BarcodeObject,
    val activity: Show_Scanned_Data,
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        val smsIntent = Intent(
            Intent.ACTION_SENDTO,
            Uri.parse("smsto:${barcode.sms.number}"),
        )
        smsIntent.putExtra("sms_body", barcode.sms.body)
        if (smsIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(smsIntent)
        } else {
            Toast
                .makeText(
                    activity,
                    "SMS App not found",
                    Toast.LENGTH_SHORT,
                )
                .show()
        }
    }
}
