package app.ads2

import android.app.Activity
import adconfig.AdConfig

/** The ad settings the ad code reads. */
val adConfig: AdConfig
    get() = AdsManager2.adConfig

/**
 * Holds the loaded full-screen and native ads and loads new ones through [AdsManager]. Ads are
 * stand-ins: a load never fills, so each callback gets a failed load.
 */
object AdsLoader {
    @JvmField
    var interstitial: Any? = null

    @JvmField
    var resumeAd: Any? = null

    @JvmField
    var nativeAd: Any? = null

    /**
     * The callback runs before this returns, because AdsManager hands it false synchronously on
     * the caller's thread.
     */
    fun loadInterstitial(activity: Activity, onAdLoaded: (Boolean) -> Unit) = AdsManager.loadInterstitial(activity, onAdLoaded)

    fun loadResume(activity: Activity, onAdLoaded: (Boolean) -> Unit) = AdsManager.loadResumeAd(activity, onAdLoaded)

    /**
     * done goes through AdsManager2.deliver. Only a (Boolean) -> Unit, a Function0 or a Runnable
     * is called; any other object is silently dropped.
     */
    fun loadNative(activity: Activity, done: Any) = AdsManager.loadNativeAd(activity, done)

    /** Logs each of the events. */
    fun logEvent(vararg events: String) = events.forEach { AdsManager.logEvent(it) }
}
