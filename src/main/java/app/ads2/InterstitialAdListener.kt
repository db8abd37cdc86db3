package app.ads2

import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Interstitial [FullScreenContentCallback] that counts clicks, logs clicks and impressions,
 * and reports true from [h] and false from [e] to [listener].
 */
class InterstitialAdListener(
    val listener: (Boolean) -> Unit,
) : FullScreenContentCallback() {

    /**
     * h reports true and e reports false; the listener tells the two apart only by this value.
     */
    override fun h() {
        listener.invoke(true)
    }

    override fun e() {
        listener.invoke(false)
    }

    override fun onAdImpression() {
        AdsLoader.logEvent(
            "Admob_Interstitial_Impression",
        )
    }

    override fun onAdClicked() {
        // The click is counted before the event is logged.
        AdsManager.adClickCount++
        AdsLoader.logEvent(
            "Admob_Interstitial_Clicked",
        )
    }
}
