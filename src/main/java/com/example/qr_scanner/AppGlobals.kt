/*
 * Keeps app-wide state in a companion object and launches other apps through intents. The
 * scanned-barcode and saved-file properties forward to ScanResultHolder, so reads and writes here
 * and there see one shared value. The lateinit QR data fields are filled by other screens. The
 * three launch methods each take one activity to start the intent from and a second one for toasts
 * and the package manager. Each turns the failure it checks for into a toast or a log line instead
 * of a crash.
 */
package com.example.qr_scanner

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import model.BarcodeObject
import model.HistoryRecord
import model.GeneratedItem
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import qrdata.CalendarQrData
import qrdata.ContactQrData
import qrdata.EmailQrData
import qrdata.FacebookQrData
import qrdata.YoutubeQrData
import qrdata.InstagramQrData
import qrdata.WebsiteQrData
import qrdata.SmsQrData
import qrdata.TwitterQrData
import qrdata.SpotifyQrData
import qrdata.WhatsAppQrData
import qrdata.WifiQrData

class AppGlobals {
    companion object IntentLauncher {
        /**
         * A lateinit field must be assigned before it is first read, or Kotlin throws
         * UninitializedPropertyAccessException.
         */
        lateinit var fbRemoteConfig: FirebaseRemoteConfig
        /** The last scan (ScanResultHolder keeps it), shown by Show_Scanned_Data. */
        var scannedBarcode: BarcodeObject?
            get() = ScanResultHolder.barcodeObject
            set(value) {
                ScanResultHolder.barcodeObject = value
            }
        /**
         * None of these lateinit fields gets a value in this class, so each one must be set by a
         * caller before any read.
         */
        lateinit var websiteQr: WebsiteQrData
        lateinit var wifiQr: WifiQrData
        lateinit var facebookQr: FacebookQrData
        lateinit var youtubeQr: YoutubeQrData
        lateinit var instagramQr: InstagramQrData
        lateinit var twitterQr: TwitterQrData
        lateinit var whatsAppQr: WhatsAppQrData
        lateinit var contactQr: ContactQrData
        lateinit var emailQr: EmailQrData
        lateinit var smsQr: SmsQrData
        lateinit var calendarQr: CalendarQrData
        lateinit var spotifyQr: SpotifyQrData
        lateinit var historyItem: GeneratedItem
        /** The scanned history record on show in Show_Scanned_History_Item. */
        @JvmField var scannedRecord: HistoryRecord? = null
        @JvmField var adsEnabled: Boolean = false
        /** The generated history item on show in Show_Generated_History_Item. */
        @JvmField var currentPayload: model.GeneratedItem? = null
        /** The image file BarcodeViewModel saved last (ScanResultHolder keeps it). */
        var savedImageFile: File?
            get() = ScanResultHolder.savedImageFile
            set(value) {
                ScanResultHolder.savedImageFile = value
            }

        /**
         * Opens the link in whatever app handles ACTION_VIEW for its URI. An empty string gets a
         * "Broken link" toast, and a URI that no installed app can handle gets the retry toast.
         */
        fun openLink(activity: AppCompatActivity, context: AppCompatActivity, linkToBeOpenedInBrowser: String) {
            if (vd.StringsKt.equals("link","link" )) {
                if (linkToBeOpenedInBrowser != "" && !TextUtils.isEmpty(linkToBeOpenedInBrowser)) {
                    val browserIntent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(linkToBeOpenedInBrowser))
                    try {
                        activity.startActivity(browserIntent)
                    } catch ( exception: ActivityNotFoundException) {
                        Toast.makeText(
                            context,
                            "Broken link, Please try again",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(context, "Broken link", Toast.LENGTH_SHORT).show()
                }
            }
        }

        /**
         * Sends the address as a one-element array, plus the subject and body, as ACTION_SEND
         * extras. The intent is pinned to one package and started only when resolveActivity finds
         * some app; otherwise it only logs under the tag TAGGG.
         */
        fun sendEmail(activity: AppCompatActivity, context: AppCompatActivity, email: String, subject: String, body: String) {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.data = Uri.parse("mailto:")
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            intent.putExtra(Intent.EXTRA_TEXT, body)
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                intent.setPackage("com.google.android.gm")
                activity.startActivity(intent)
            } else {
               Log.d("TAGGG", "No app available to send email.")
            }
        }

        /**
         * The com.whatsapp package is looked up first. If it is found, a send link opens with a
         * "+" put before the number and empty text, so 15551234567 becomes phone=+15551234567. If
         * the lookup throws NameNotFoundException, a toast shows and that package's store page
         * opens instead.
         */
        fun openWhatsApp(activity: AppCompatActivity, context: AppCompatActivity, number: String) {
            val packageManager = context.packageManager
            try {
                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
                val url = String.format("https://api.whatsapp.com/send?phone=%s&text=%s", "+$number", "")
                val contactPickerUri = Uri.parse(url)
                activity.startActivity(Intent(Intent.ACTION_VIEW, contactPickerUri))
            } catch (e: PackageManager.NameNotFoundException) {
                Toast.makeText(context, "WhatsApp not Installed", Toast.LENGTH_SHORT).show()
                val marketUri = Uri.parse("market://details?id=com.whatsapp")
                activity.startActivity(Intent(Intent.ACTION_VIEW, marketUri))
            }

        }
    }
}
