/*
 * Full-screen callback for the splash interstitial in which h does nothing and e reports true to
 * listener. Impressions and clicks pass a splash-specific and the generic interstitial event name
 * to AdsLoader.logEvent. Clicks also increment AdsManager.adClickCount.
 */
package app.ads2

import com.google.android.gms.ads.FullScreenContentCallback

class SplashInterstitialListener(
    val listener: (Boolean) -> Unit,
) : FullScreenContentCallback() {

    override fun h() {
    }

    override fun e() {
        listener.invoke(true)
    }

    override fun onAdImpression() {
        AdsLoader.logEvent(
            "Admob_Splash_Interstitial_Impression",
            "Admob_Interstitial_Impression",
        )
    }

    override fun onAdClicked() {
        AdsManager.adClickCount++
        AdsLoader.logEvent(
            "Admob_Splash_Interstitial_Clicked",
            "Admob_Interstitial_Clicked",
        )
    }
}
