package app.listeners2

import android.Manifest
import android.content.Intent
import android.provider.CalendarContract
import android.provider.ContactsContract
import kotlin.jvm.internal.Ref.ObjectRef
import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.ContactPicker
import com.example.qr_scanner.activities.Show_Scanned_History_Item
import permissions.PermissionRequester

// What Show_Scanned_History_Item's actions do once their interstitial step is over (the Boolean,
// whether an ad showed, is ignored).

typealias OpenUrlAction = OpenTargetUrlAction

/** Asks for the contacts permission, then lets the user pick the contact to add the e-mail to. */
class RequestContactPermissionAction(private val activity: Show_Scanned_History_Item) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        val builder = PermissionRequester.PermissionRequestBuilder(activity)
        // ContactPicker receives the outcome of the READ_CONTACTS request.
        builder.listener = ContactPicker(activity)
        builder.rationale = "This permission is needed to pick contact."
        builder.permissions = arrayOf(Manifest.permission.READ_CONTACTS)
        builder.request()
    }
}

/** Writes the saved e-mail: its address, subject and body. */
class SendHistoryEmailAction(private val activity: Show_Scanned_History_Item) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        // parts must hold at least three entries (address, subject, body); fewer throws before the
        // mail screen opens.
        AppGlobals.IntentLauncher.sendEmail(activity, activity, activity.parts[0], activity.parts[1], activity.parts[2])
    }
}

/** Opens the calendar's new-event screen with the saved event's title, description and venue. */
class AddHistoryEventAction(
    private val activity: Show_Scanned_History_Item,
    private val title: ObjectRef<String>,
    private val desc: ObjectRef<String>,
    private val venue: ObjectRef<String>,
) : (Boolean) -> Unit {
    /**
     * The holders are read here, not at construction, so values assigned to them afterwards are
     * the ones sent.
     */
    override fun invoke(loaded: Boolean) {
        val intent = Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
        intent.putExtra(CalendarContract.Events.TITLE, title.element)
        intent.putExtra(CalendarContract.Events.DESCRIPTION, desc.element)
        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, venue.element)
        activity.startActivity(intent)
    }
}

/** Opens the link a browse action stored in url. */
class OpenHistoryUrlAction(private val activity: Show_Scanned_History_Item) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        // activity.url is read when the action runs, so it must be stored before this is invoked.
        AppGlobals.IntentLauncher.openLink(activity, activity, activity.url)
    }
}

/**
 * Behaves like OpenHistoryUrlAction, building a new one on each call.
 */
class HistoryLinkAdCallback(private val activity: Show_Scanned_History_Item) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) = OpenHistoryUrlAction(activity)(loaded)
}

/** Opens the link stored in link. */
class OpenUrlRunnable(private val activity: Show_Scanned_History_Item) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) = OpenHistoryLinkAction(activity)(loaded)
}

class SpotifyOpenRunnable(private val activity: Show_Scanned_History_Item) : (Boolean) -> Unit {
    /**
     * Builds a new OpenHistoryLinkAction4 on each call and passes loaded through.
     */
    override fun invoke(loaded: Boolean) = OpenHistoryLinkAction4(activity)(loaded)
}

/** Opens a WhatsApp chat with the saved number. */
class OpenHistoryWhatsappAction2(private val activity: Show_Scanned_History_Item) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) = OpenHistoryWhatsappAction(activity)(loaded)
}

/** Writes an SMS to the saved number with the saved message. */
class SendHistorySmsAction(private val activity: Show_Scanned_History_Item, private val parts: List<String>) : (Boolean) -> Unit {
    /**
     * parts is handed over as given; SendSmsAction2 reads the number and message from it.
     */
    override fun invoke(loaded: Boolean) = SendSmsAction2(activity, parts)(loaded)
}

/** Opens the contacts insert screen with the saved contact (name:address:phone:email:organization). */
class AddContactFromHistoryAction(private val activity: Show_Scanned_History_Item, private val parts: List<String>) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        val intent = Intent(ContactsContract.Intents.Insert.ACTION)
        intent.type = ContactsContract.RawContacts.CONTENT_TYPE
        // parts needs at least five entries. With four, parts[4] throws IndexOutOfBoundsException
        // and no screen opens.
        intent.putExtra(ContactsContract.Intents.Insert.NAME, parts[0])
        intent.putExtra(ContactsContract.Intents.Insert.POSTAL, parts[1])
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, parts[2])
        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, parts[3])
        intent.putExtra(ContactsContract.Intents.Insert.COMPANY, parts[4])
        activity.startActivity(intent)
    }
}
