/*
 * Ignores its Boolean and asks for READ_CONTACTS through a PermissionRequester builder, with a
 * ContactPicker on the same activity as listener and a fixed rationale string.
 */
package app.listeners2

import android.Manifest
import com.example.qr_scanner.ContactPicker
import com.example.qr_scanner.activities.Show_Scanned_Data
import permissions.PermissionRequester

class RequestContactsPermissionAction(

private val activity: Show_Scanned_Data

) : (Boolean) -> Unit
{
 override operator fun invoke(loaded: Boolean)
 {val builder = PermissionRequester.PermissionRequestBuilder(activity)
  // Listener, rationale and permissions are all set before request() is called.
  builder.listener = ContactPicker(activity)
  builder.rationale = "This permission is needed to pick contact."
  builder.permissions = arrayOf(Manifest.permission.READ_CONTACTS)
  builder.request()}
}
