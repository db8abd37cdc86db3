/*
 * Ignores its argument: it clears the pending interstitial, reports true to the wrapped callback,
 * then starts a fresh interstitial load whose result is discarded.
 */
package app.ads2

import android.app.Activity
import app.listeners.UpdateCheckLambda
import com.example.qr_scanner.MainActivity
import kotlin.jvm.internal.Lambda

class InterstitialReloadHandler(
    activity: MainActivity,
    callback: UpdateCheckLambda
)
    : Lambda<Unit>(1), (Boolean) -> Unit {
    val callback: (Boolean) -> Unit = callback
    val activity: Activity = activity

    override fun invoke(result: Boolean) {
        AdsManager.pendingInterstitial = null
        callback.invoke(true)
        AdsManager.loadInterstitial(activity) { }
    }
}
