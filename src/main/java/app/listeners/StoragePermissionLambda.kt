/*
 * When invoked with true, requests the storage and media-image permissions through
 * PermissionRequester, with GeneratePermissionCallback as the callback, so a grant leads on to
 * Generate_Code. False does nothing, and a non-Boolean argument throws.
 */
package app.listeners

import com.example.qr_scanner.MainActivity
import permissions.PermissionRequester

class StoragePermissionLambda(@JvmField val activity: MainActivity) : (Any?) -> Unit {
    override fun invoke(o: Any?): Unit {
        val granted = o as Boolean
        if (granted) {
            PermissionRequester.request(activity).apply {
                callback = GeneratePermissionCallback(activity)
                permissions =
                    arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES")
            }.request()
        }
    }
}
