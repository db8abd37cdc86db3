package app.ads2

import android.app.Activity
import kotlin.jvm.internal.Lambda

/**
 * On true forwards to [callback]; otherwise clears the cached
 * interstitial and loads a new one for [activity].
 */
class InterstitialDismissAction(
    val activity: Activity,
    val callback: (Boolean) -> Unit,
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(dismissed: Boolean) {
        // The callback only ever receives true; on false it is not called and a reload starts
        // instead.
        if (dismissed) {
            callback.invoke(true)
        } else {
            // The cached interstitial is cleared first so the load call does not find the old one.
            AdsLoader.interstitial = null
            AdsLoader.loadInterstitial(
                activity = activity,
                onAdLoaded = InterstitialDismissLoadIgnored,
            )
        }
    }
}
