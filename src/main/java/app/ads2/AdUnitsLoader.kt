package app.ads2

import android.app.Activity

/**
 * Loads the app's ad units again, after consent or after a permission answer. Ads are stand-ins: a
 * load never fills, so the callback gets a failed load.
 */
object AdUnitsLoader {
    /**
     * The done callback gets false at once, on the caller's thread, before this returns.
     */
    fun loadAdUnit(activity: Activity, done: Any) = AdsManager2.deliver(done, false)

    fun loadAdUnitAfterPermission(activity: Activity, done: Any) = AdsManager2.deliver(done, false)
}
