/*
 * Lazily opens one private SharedPreferences file through the application instance and reads and
 * writes string values in it. Every helper opens the file first if needed, so callers need no
 * particular call order. Companion forwards to the same helpers.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import com.example.qr_scanner.QR_Application

object PreferenceStore {
    lateinit var preference: SharedPreferences
    object PreferenceHelper {
        fun ensureInitialized() {
            // The first call needs the application instance to exist already.
            if (!PreferenceStore::preference.isInitialized) {
                val context = QR_Application.instance
                preference = context.getSharedPreferences("PTLocalStorage", Context.MODE_PRIVATE)
            }
        }

        fun getPref(prefName: String): String {
            ensureInitialized()
            return preference.getString(prefName, "")!!
        }

        fun getPrefOrDefault(prefName: String, value: String): String {
            ensureInitialized()
            return preference.getString(prefName, value)!!
        }

        fun putPref(prefName: String, value: String) {
            ensureInitialized()
            // apply updates memory at once and writes to disk in the background, without reporting
            // failure.
            preference.edit()?.putString(prefName, value)?.apply()
        }
    }

    /** The same store as PreferenceHelper, under the name Java callers use. */
    object Companion {
        @JvmStatic
        fun init() = PreferenceHelper.ensureInitialized()

        @JvmStatic
        fun putString(key: String, value: String) = PreferenceHelper.putPref(key, value)
    }
}
