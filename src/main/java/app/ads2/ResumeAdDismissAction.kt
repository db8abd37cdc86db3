package app.ads2

import android.app.Activity
import kotlin.jvm.internal.Lambda

/**
 * On true forwards to [callback]; otherwise clears the cached resume ad
 * and loads a new one for [activity].
 */
class ResumeAdDismissAction(
    val activity: Activity,
    val callback: (Boolean) -> Unit,
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(dismissed: Boolean) {
        // The callback only ever receives true; on false the resume ad is cleared and reloaded
        // instead.
        if (dismissed) {
            callback.invoke(true)
        } else {
            AdsLoader.resumeAd = null
            AdsLoader.loadResume(
                activity = activity,
                onAdLoaded = ResumeAdLoadIgnored,
            )
        }
    }
}
