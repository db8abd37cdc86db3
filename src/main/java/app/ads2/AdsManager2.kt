package app.ads2

import android.app.Activity
import android.widget.FrameLayout
import adconfig.AdConfig
import callbacks.AdCallback
import consent.ConnectivityReceiver

/**
 * Ad facade the screens call before they go on. Stand-in: no ad network is reached and an ad never
 * fills, so every call hands its callback the result of a failed load and the screen goes on.
 */
class AdsManager2 {
    companion object AdsManagerCompanion : ConnectivityReceiver.ConnectivityListener {
        @JvmField val Companion: AdsManagerCompanion = this
        @JvmField val adManagerInstance: AdsManagerCompanion = this
        @JvmField val companion: AdsManagerCompanion = this

        @JvmField var adConfig = AdConfig()
        @JvmField var adSettings = AdConfig()
        @JvmField var adCallback: AdCallback? = null
        @JvmField var observers: Any? = null
        @JvmField var lastBannerTime = 0

        /** Gives a callback the outcome of an ad step: a (Boolean) -> Unit gets [loaded]. */
        @JvmStatic
        fun deliver(callback: Any?, loaded: Boolean) {
            @Suppress("UNCHECKED_CAST")
            when (callback) {
                is Function1<*, *> -> (callback as (Boolean) -> Any?)(loaded)
                is Function0<*> -> callback()
                is Runnable -> callback.run()
            }
        }

        fun loadInterstitialWithFrequency(activity: Activity, callback: Any) = deliver(callback, false)
        fun loadNativeWithFrequency(activity: Activity, callback: Any) = deliver(callback, false)
        fun showInterstitial(activity: Activity, callback: Any) = deliver(callback, false)
        fun showInterstitialIfDue(activity: Activity, callback: Any) = deliver(callback, false)
        fun showInterstitial(activity: Activity) {}
        fun loadResumeAd(activity: Activity, callback: Any) = deliver(callback, false)
        fun onScreenOpened(activity: Activity) {}
        fun showNativeAd(activity: Activity, frame: FrameLayout?, placeName: String) {}
        fun showBanner(activity: Activity, frame: FrameLayout?) {}
        fun placeStartUpMediumNative(activity: Activity, frame: FrameLayout?) {}
        fun canShowBanner(): Boolean = false
        fun setAdFlag(slot: Int, value: Boolean) {}
        fun setAdResultFlag(slot: Int, value: Boolean) {}
        override fun onConnectivityChanged(isConnected: Boolean) {}
    }
}
