package app.ads2

import android.app.Activity
import android.widget.FrameLayout
import adconfig.AdConfig
import callbacks.AdCallback
import consent.ConnectivityReceiver

/**
 * Ad facade the screens call before they go on. Stand-in: no ad network is reached and an ad never
 * fills. A load hands its callback false (nothing loaded); a show step, empty here, reports its end
 * with true, as the app's own ad result handlers (InterstitialRetryAction, ...) do, and the screen
 * goes on.
 */
class AdsManager2 {
    /**
     * The facade's calls. Kotlin calls them on AdsManager2 (its companion is one of these); the Java
     * listeners call them as statics of this class, directly or through AdsManager2's fields.
     */
    open class AdsManagerCompanion {
        @JvmName("loadInterstitialWithFrequencyOn")
        fun loadInterstitialWithFrequency(activity: Activity, callback: Any) = Statics.loadInterstitialWithFrequency(activity, callback)
        @JvmName("loadNativeWithFrequencyOn")
        fun loadNativeWithFrequency(activity: Activity, callback: Any) = Statics.loadNativeWithFrequency(activity, callback)
        @JvmName("showInterstitialOn")
        fun showInterstitial(activity: Activity, callback: Any) = Statics.showInterstitial(activity, callback)
        @JvmName("showInterstitialIfDueOn")
        fun showInterstitialIfDue(activity: Activity, callback: Any) = Statics.showInterstitialIfDue(activity, callback)
        /**
         * This shares its JVM name with the two-argument showInterstitialOn; the different
         * parameter lists keep the two apart.
         */
        @JvmName("showInterstitialOn")
        fun showInterstitial(activity: Activity) = Statics.showInterstitial(activity)
        @JvmName("loadResumeAdOn")
        fun loadResumeAd(activity: Activity, callback: Any) = Statics.loadResumeAd(activity, callback)
        @JvmName("onScreenOpenedOn")
        fun onScreenOpened(activity: Activity) = Statics.onScreenOpened(activity)
        @JvmName("showNativeAdOn")
        fun showNativeAd(activity: Activity, frame: FrameLayout?, placeName: String) = Statics.showNativeAd(activity, frame, placeName)
        @JvmName("showBannerOn")
        fun showBanner(activity: Activity, frame: FrameLayout?) = Statics.showBanner(activity, frame)
        @JvmName("placeStartUpMediumNativeOn")
        fun placeStartUpMediumNative(activity: Activity, frame: FrameLayout?) = Statics.placeStartUpMediumNative(activity, frame)
        @JvmName("canShowBannerOn")
        fun canShowBanner(): Boolean = Statics.canShowBanner()
        @JvmName("setAdFlagOn")
        fun setAdFlag(slot: Int, value: Boolean) = Statics.setAdFlag(slot, value)
        @JvmName("setAdResultFlagOn")
        fun setAdResultFlag(slot: Int, value: Boolean) = Statics.setAdResultFlag(slot, value)

        companion object Statics {
            // The frequency-based loads and the shows report true, so the caller goes on as if the
            // step had ended.
            @JvmStatic fun loadInterstitialWithFrequency(activity: Activity, callback: Any) = deliver(callback, true)
            @JvmStatic fun loadNativeWithFrequency(activity: Activity, callback: Any) = deliver(callback, true)
            @JvmStatic fun showInterstitial(activity: Activity, callback: Any) = deliver(callback, true)
            @JvmStatic fun showInterstitialIfDue(activity: Activity, callback: Any) = deliver(callback, true)
            @JvmStatic fun showInterstitial(activity: Activity) {}
            // Unlike the frequency-based calls, this reports false: nothing loaded.
            @JvmStatic fun loadResumeAd(activity: Activity, callback: Any) = deliver(callback, false)
            @JvmStatic fun onScreenOpened(activity: Activity) {}
            @JvmStatic fun showNativeAd(activity: Activity, frame: FrameLayout?, placeName: String) {}
            @JvmStatic fun showBanner(activity: Activity, frame: FrameLayout?) {}
            @JvmStatic fun placeStartUpMediumNative(activity: Activity, frame: FrameLayout?) {}
            // Always false, whatever the banner switches in AdConfig say.
            @JvmStatic fun canShowBanner(): Boolean = false
            @JvmStatic fun setAdFlag(slot: Int, value: Boolean) {}
            @JvmStatic fun setAdResultFlag(slot: Int, value: Boolean) {}
        }
    }

    /**
     * The companion is itself an AdsManagerCompanion, so Kotlin's
     * AdsManager2.showInterstitial(...) resolves to these instance methods, which forward to
     * Statics.
     */
    companion object : AdsManagerCompanion(), ConnectivityReceiver.ConnectivityListener {
        @JvmField val adManagerInstance: AdsManagerCompanion = this
        @JvmField val companion: AdsManagerCompanion = this

        @JvmField var adConfig = AdConfig()
        /**
         * This is a separate AdConfig from adConfig, and changing one leaves the other as it was.
         */
        @JvmField var adSettings = AdConfig()
        @JvmField var adCallback: AdCallback? = null
        @JvmField var observers: Any? = null
        @JvmField var lastBannerTime = 0

        /** Gives a callback the outcome of an ad step: a (Boolean) -> Unit gets [loaded]. */
        @JvmStatic
        fun deliver(callback: Any?, loaded: Boolean) {
            // Types are checked in this order. A Function1 gets loaded; a Function0 or Runnable
            // runs without it; null or any other type is ignored. A Function1 whose parameter is
            // not Boolean throws ClassCastException when invoked.
            @Suppress("UNCHECKED_CAST")
            when (callback) {
                is Function1<*, *> -> (callback as (Boolean) -> Any?)(loaded)
                is Function0<*> -> callback()
                is Runnable -> callback.run()
            }
        }

        /**
         * Connectivity changes are received and ignored.
         */
        override fun onConnectivityChanged(isConnected: Boolean) {}
    }
}
