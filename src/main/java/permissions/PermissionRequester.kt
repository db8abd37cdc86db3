package permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runtime permission request: reports onGranted at once when every permission is held; otherwise
 * shows the rationale (when set), asks the system and reports the answer to the callback.
 */
class PermissionRequester {
    companion object {
        /**
         * Numbers the registry keys so each request registers under its own key.
         */
        private val requestCount = AtomicInteger()

        /** A code some callers read before building a request. */
        const val REQUEST_CODE = 1

        @JvmStatic
        fun request(context: Context) = PermissionRequestBuilder(context)

        @JvmStatic
        fun create(context: Context) = PermissionRequestBuilder(context)
    }

    class PermissionRequestBuilder(private val context: Context) {
        @JvmField var callback: PermissionCallback? = null
        /** The callback under the other name callers set it by; the set one is told. */
        @JvmField var listener: PermissionCallback? = null
        @JvmField var rationale: String? = null
        @JvmField var permissions: Array<String> = emptyArray()

        fun request() {
            // Only permissions not yet held are asked for; an empty permissions array counts as
            // all held.
            val missing = permissions.filter {
                ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
            }.toTypedArray()
            // callback wins over listener when both are set; with neither set, nobody is told.
            if (missing.isEmpty()) {
                (callback ?: listener)?.onGranted()
                return
            }
            val text = rationale
            if (text == null) {
                ask(missing)
            } else {
                // Not cancelable, so Ok is the only way on, and it asks the system.
                AlertDialog.Builder(context).setMessage(text).setCancelable(false)
                    .setPositiveButton("Ok") { _, _ -> ask(missing) }.show()
            }
        }

        fun start() = request()

        private fun ask(missing: Array<String>) {
            // The context must be a ComponentActivity here, or this cast throws.
            val activity = context as ComponentActivity
            // lateinit so the result lambda can unregister its own launcher; a registry launcher
            // without a lifecycle owner stays registered until then.
            lateinit var launcher: ActivityResultLauncher<Array<String>>
            launcher = activity.activityResultRegistry.register(
                "permission_request_" + requestCount.incrementAndGet(),
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                launcher.unregister()
                val told = callback ?: listener
                // An empty result, as when the request is cancelled, counts as denied; one refused
                // permission denies all.
                if (result.isNotEmpty() && result.values.all { it }) told?.onGranted() else told?.onDenied()
            }
            launcher.launch(missing)
        }
    }
}
