/*
 * Full-screen callback for an interstitial in which h does nothing and e reports true to listener.
 * Impressions and clicks are logged, and each click also increments AdsManager.adClickCount.
 */
package app.ads2

import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialNoSplashListener(
    val listener: (Boolean) -> Unit,
) : FullScreenContentCallback() {

    override fun h() {
    }

    override fun e() {
        listener.invoke(true)
    }

    override fun onAdImpression() {
        AdsLoader.logEvent(
            "Admob_Interstitial_Impression",
        )
    }

    override fun onAdClicked() {
        AdsManager.adClickCount++
        AdsLoader.logEvent(
            "Admob_Interstitial_Clicked",
        )
    }
}
