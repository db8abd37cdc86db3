package app.ads2

class InterstitialNoSplashListener(
    val listener: (Boolean) -> Unit,
) : f.FullScreenContentCallback() {

    /**
     * h is ignored; only e notifies the listener, always with true.
     */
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
