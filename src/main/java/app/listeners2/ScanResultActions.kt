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
typealias NoOpWhatsappAction = NoOpBooleanAction

/** Opens the contacts insert screen filled with the scanned contact. */
class ScannedDataAdCallback(val activity: Show_Scanned_Data, val barcode: BarcodeObject) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        val contact = barcode.contact
        val intent = Intent(ContactsContract.Intents.Insert.ACTION)
        intent.type = ContactsContract.RawContacts.CONTENT_TYPE
        intent.putExtra(ContactsContract.Intents.Insert.NAME, contact.name)
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, contact.phoneNumbers[0])
        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, contact.email)
        intent.putExtra(ContactsContract.Intents.Insert.COMPANY, contact.organization)
        intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, contact.title)
        intent.putExtra(ContactsContract.Intents.Insert.POSTAL, contact.address)
        activity.startActivity(intent)
    }
}

/** Writes an e-mail to the scanned contact's address. */
class BarcodeAdCallback(val barcode: BarcodeObject?, val activity: Show_Scanned_Data) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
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
        if (event.start != null) intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.start.time)
        if (event.end != null) intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.end.time)
        activity.startActivity(intent)
    }
}
