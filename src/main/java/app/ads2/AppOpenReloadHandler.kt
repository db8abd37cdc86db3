/*
 * Boolean callback that ignores its argument: it clears AdsManager.pendingRewarded, reports true
 * to the wrapped callback, then starts an app-open ad load whose completion is discarded.
 */
package app.ads2

import android.app.Activity
import app.listeners.UpdateCheckLambda
import com.example.qr_scanner.MainActivity
import kotlin.jvm.internal.Lambda

class AppOpenReloadHandler(
    activity: MainActivity,
    callback: UpdateCheckLambda
) : Lambda<Unit>(1), (Boolean) -> Unit {
    val callback: (Boolean) -> Unit = callback
    val activity: Activity = activity

    override fun invoke(result: Boolean) {
        AdsManager.pendingRewarded = null
        callback(true)
        AdsManager.loadAppOpen(activity) { }
    }
}
