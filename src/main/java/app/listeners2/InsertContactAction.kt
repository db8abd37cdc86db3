/*
 * Opens the system screen for adding a contact, with AppGlobals.scannedRecord's content prefilled
 * as a work phone number. The Boolean is ignored, so this runs on true and on false.
 */
package app.listeners2

import android.content.Intent
import android.provider.ContactsContract
import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.activities.Show_Scanned_History_Item

class InsertContactAction(
    val item: Show_Scanned_History_Item
) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        val intent = Intent(ContactsContract.Intents.Insert.ACTION)
        intent.type = ContactsContract.RawContacts.CONTENT_TYPE
        intent.putExtra(
            ContactsContract.Intents.Insert.PHONE,
            AppGlobals.scannedRecord!!.content
        )
        intent.putExtra(
            ContactsContract.Intents.Insert.PHONE_TYPE,
            ContactsContract.CommonDataKinds.Phone.TYPE_WORK
        )
        item.startActivity(intent)
    }
}
