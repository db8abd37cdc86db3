package dialogs

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Explains why a permission is wanted before the system asks for it. Once the user has gone on,
 * the flag under shownKey is kept and later calls go on without the explanation.
 */
object PermissionDialogs {
    @JvmStatic
    fun showPermissionDialog(activity: Activity, message: String, shownKey: String, onResult: (Boolean) -> Unit) {
        // The flag lives in private app preferences, so it survives restarts until the app's data
        // is cleared.
        val prefs = activity.getSharedPreferences("apptrick_qr", Context.MODE_PRIVATE)
        if (prefs.getBoolean(shownKey, false)) {
            onResult(true)
            return
        }
        // Back and outside touches cannot dismiss the dialog. "Not now" leaves the flag unset, so
        // the explanation shows again on the next call.
        AlertDialog.Builder(activity)
            .setTitle("Permission required")
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton("Continue") { _, _ ->
                prefs.edit().putBoolean(shownKey, true).apply()
                onResult(true)
            }
            .setNegativeButton("Not now") { _, _ -> onResult(false) }
            .show()
    }
}
