package app.ads2

import android.app.Activity

class ShowAdAfterPermission(
    private val activity: Activity,
    private val onResult: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(canRequestAds: Boolean) {
        if (canRequestAds) {
            // Notify caller that we're done
            onResult(true)
        } else {
            // Otherwise reset the native state and load the ad unit again
            AdsManager.nativeAttempts = null
            // The reload's result is discarded, so onResult is never called on this path.
            AdUnitsLoader.loadAdUnitAfterPermission(activity, PermissionAdUnitLoadIgnored)
        }
    }
}
