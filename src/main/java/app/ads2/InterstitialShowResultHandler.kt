/*
 * Routes an interstitial show result: true is passed to the wrapped callback.
 */
package app.ads2

import android.app.Activity
import kotlin.jvm.internal.Lambda

class InterstitialShowResultHandler(
    val activity: Activity,
    val callback: (Boolean) -> Unit
)
    : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        if (shown == true) {
            callback.invoke(true)
        } else {
            // On failure, the wrapped callback is never called; the pending ad is dropped and
            // reloaded instead.
            AdsManager.pendingInterstitial = null
            AdsManager.loadInterstitial(activity) { }
        }
    }
}
