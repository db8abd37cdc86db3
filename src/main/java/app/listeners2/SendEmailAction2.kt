/*
 * Ignores its Boolean and hands the barcode's email address, subject and body to
 * AppGlobals.IntentLauncher.sendEmail, with the activity passed as the first two arguments.
 */
package app.listeners2

import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.activities.Show_Scanned_Data
import model.BarcodeObject

class SendEmailAction2 (

private val activity: Show_Scanned_Data,
private val barcodeObject: BarcodeObject

) : (Boolean) -> Unit
{
override operator fun invoke(loaded: Boolean)
{AppGlobals.IntentLauncher.sendEmail(activity, activity, barcodeObject.email.emailAdress, barcodeObject.email.subject, barcodeObject.email.body)}}
