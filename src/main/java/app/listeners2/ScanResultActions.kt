package app.listeners2

import android.content.Intent
import android.provider.CalendarContract
import android.provider.ContactsContract
import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.activities.Show_Scanned_Data
import model.BarcodeObject

// What the scan result screen does once its interstitial step has finished (the Boolean, whether
// an ad showed, is ignored).

typealias OpenSpotifyLinkAction = OpenScannedLinkAction
/**
 * These are aliases, not subclasses: each name is the same type as its target, so casts and
 * is-checks treat them as one.
 */
typealias ConnectWifiCallback = NoOpBooleanAction

/** Opens the contacts insert screen filled with the scanned contact. */
class InsertScannedContactAction(val activity: Show_Scanned_Data, val barcode: BarcodeObject) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        val contact = barcode.contact
        val intent = Intent(ContactsContract.Intents.Insert.ACTION)
        // This MIME type is what makes the insert action open the contacts editor.
        intent.type = ContactsContract.RawContacts.CONTENT_TYPE
        intent.putExtra(ContactsContract.Intents.Insert.NAME, contact.name)
        // Only the first number is passed on. An empty phoneNumbers throws here, before any screen
        // opens.
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, contact.phoneNumbers[0])
        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, contact.email)
        intent.putExtra(ContactsContract.Intents.Insert.COMPANY, contact.organization)
        intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, contact.title)
        intent.putExtra(ContactsContract.Intents.Insert.POSTAL, contact.address)
        activity.startActivity(intent)
    }
}

/** Writes an e-mail to the scanned contact's address. */
class EmailScannedContactAction(val barcode: BarcodeObject?, val activity: Show_Scanned_Data) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        // barcode must be set by the time this runs; a null here throws NullPointerException.
        AppGlobals.IntentLauncher.sendEmail(activity, activity, barcode!!.contact.email, "", "")
    }
}

/** Opens a WhatsApp chat with the scanned number. */
class SendWhatsappMessageAction(val activity: Show_Scanned_Data, val barcode: BarcodeObject) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        AppGlobals.IntentLauncher.openWhatsApp(activity, activity, barcode.whatsapp.number)
    }
}

/** Opens the contacts insert screen with the scanned phone number. */
class InsertPhoneContactAction(val activity: Show_Scanned_Data, val barcode: BarcodeObject) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        val intent = Intent(ContactsContract.Intents.Insert.ACTION)
        intent.type = ContactsContract.RawContacts.CONTENT_TYPE
        // Only the number is filled in, so the editor opens with every other field empty.
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, barcode.phone.number)
        activity.startActivity(intent)
    }
}

/** Opens the calendar's new-event screen filled with the scanned event. */
class AddCalendarEventAction(val barcode: BarcodeObject, val activity: Show_Scanned_Data) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        val event = barcode.calendar
        val intent = Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
        intent.putExtra(CalendarContract.Events.TITLE, event.summary)
        intent.putExtra(CalendarContract.Events.DESCRIPTION, event.description)
        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, event.location)
        // Begin and end are added only when present, and the editor picks its own times for a
        // missing one. These extras take milliseconds since the epoch.
        if (event.start != null) intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.start.time)
        if (event.end != null) intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.end.time)
        activity.startActivity(intent)
    }
}

/** Opens the link the screen stored in lastValue. */
class OpenLinkRunnable(val activity: Show_Scanned_Data) : (Boolean) -> Unit {
    /**
     * Builds a new OpenScannedLinkAction on each call and passes loaded through, so whatever the
     * activity holds at that moment is used.
     */
    override fun invoke(loaded: Boolean) = OpenScannedLinkAction(activity)(loaded)
}

/**
 * Behaves the same as OpenLinkRunnable.
 */
class OpenLinkRunnable2(val activity: Show_Scanned_Data) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) = OpenScannedLinkAction(activity)(loaded)
}

/** Opens lastValue only when the ad step reports an ad was shown. */
class OpenLinkCallback(val activity: Show_Scanned_Data) : (Boolean) -> Unit {
    /**
     * The forwarded loaded value decides whether anything opens, unlike the actions above.
     */
    override fun invoke(loaded: Boolean) = OpenScannedLinkIfConfirmed(activity)(loaded)
}

/** Opens the scanned link in the app that handles it. */
class OpenLinkTask(val barcode: BarcodeObject, val activity: Show_Scanned_Data) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) = OpenYoutubeAction(barcode, activity)(loaded)
}

/** Asks for the contacts permission, then lets the user pick the contact to add the e-mail to. */
class PickContactForEmailAction(val activity: Show_Scanned_Data) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) = RequestContactsPermissionAction(activity)(loaded)
}

/** Writes an SMS to the scanned phone number. */
class SendSmsToPhoneAction(val barcode: BarcodeObject, val activity: Show_Scanned_Data) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        // Reads the phone field, not sms, and sends no body, only the number in the smsto: URI.
        activity.startActivity(Intent(Intent.ACTION_SENDTO, android.net.Uri.parse("smsto:" + barcode.phone.number)))
    }
}

// Nothing to do after the interstitial that follows a save.
object SaveUrlCallback : (Boolean) -> Unit { override fun invoke(loaded: Boolean) {} }
/**
 * Each object is a distinct stateless singleton, so one instance is shared by every caller.
 */
object SaveWhatsappCallback : (Boolean) -> Unit { override fun invoke(loaded: Boolean) {} }
object SavePhoneCallback : (Boolean) -> Unit { override fun invoke(loaded: Boolean) {} }
object SaveCalendarCallback : (Boolean) -> Unit { override fun invoke(loaded: Boolean) {} }
object SaveYoutubeCallback : (Boolean) -> Unit { override fun invoke(loaded: Boolean) {} }
object SaveGoogleCallback : (Boolean) -> Unit { override fun invoke(loaded: Boolean) {} }
object SaveSmsCallback : (Boolean) -> Unit { override fun invoke(loaded: Boolean) {} }
object SaveSpotifyCallback : (Boolean) -> Unit { override fun invoke(loaded: Boolean) {} }
object SaveContactCallback : (Boolean) -> Unit { override fun invoke(loaded: Boolean) {} }
object SaveWifiCallback : (Boolean) -> Unit { override fun invoke(loaded: Boolean) {} }

/** Opens the stored link in the Instagram app when the ad step reports an ad was shown. */
class OpenInstagramLinkAction(val activity: Show_Scanned_Data) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) = InstagramOpenAction(activity)(loaded)
}
