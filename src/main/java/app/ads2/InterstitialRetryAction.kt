/*
 * Ignores its Boolean argument. Each call clears the cached interstitial, tells callback true, and
 * then starts loading a replacement for activity with a no-op completion callback.
 */
package app.ads2

import android.app.Activity
import app.listeners.UpdateCheckLambda
import com.example.qr_scanner.MainActivity
import kotlin.jvm.internal.Lambda

class InterstitialRetryAction(
    activity: MainActivity,
    callback: UpdateCheckLambda,
) : Lambda<Unit>(1), (Boolean) -> Unit {
    val callback: (Boolean) -> Unit = callback
    val activity: Activity = activity

    override fun invoke(value: Boolean) {
        AdsLoader.interstitial = null
        callback.invoke(true)
        AdsLoader.loadInterstitial(activity = activity, onAdLoaded = InterstitialRetryLoadIgnored)
    }
}
