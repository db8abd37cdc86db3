/*
 * Ignores its Boolean argument. Each call clears the cached native ad, tells callback true, and
 * then starts a new native load for activity with NativeAdLoadIgnored as completion.
 */
package app.ads2

import android.app.Activity
import app.listeners.UpdateCheckLambda
import com.example.qr_scanner.MainActivity
import kotlin.jvm.internal.Lambda

class NativeAdReloadAction(
    activity: MainActivity,
    callback: UpdateCheckLambda,
) : Lambda<Unit>(1), (Boolean) -> Unit {
    val callback: (Boolean) -> Unit = callback
    val activity: Activity = activity

    override fun invoke(value: Boolean) {
        AdsLoader.nativeAd = null
        callback.invoke(true)
        AdsLoader.loadNative(activity = activity, done = NativeAdLoadIgnored)
    }
}
