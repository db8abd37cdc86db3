/*
 * Whatever flag arrives, clears AdsManager.initialInterstitialAllowed, reports true through
 * onResult, then loads the ad unit with an ignoring callback.
 */
package app.ads2

import app.listeners.UpdateCheckLambda
import com.example.qr_scanner.MainActivity

class ShowAdOnMainActivity(
    private val activity: MainActivity,
    private val onResult: UpdateCheckLambda
) : (Boolean) -> Unit {
    override fun invoke(canRequestAds: Boolean) {
        AdsManager.initialInterstitialAllowed = null
        onResult(true)
        AdUnitsLoader.loadAdUnit(activity, AdUnitLoadIgnored.INSTANCE)
    }
}
