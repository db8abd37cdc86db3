/*
 * Works as a permission callback: once access is granted, it opens the system contact list for the
 * user to pick from, and the pick returns to the holding activity under request code 1.
 */
package com.example.qr_scanner

import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import androidx.appcompat.app.AppCompatActivity
import permissions.PermissionCallback

class ContactPicker(holder: AppCompatActivity) :
    PermissionCallback {
    val activity: Activity = holder

    /**
     * A denial does nothing, so no picker opens and no message is shown.
     */
    override fun onDenied() {

    }

    override fun onGranted() {
        val contactPickerIntent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        activity.startActivityForResult(contactPickerIntent, 1)
    }

}
