package app.ads2

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import adconfig.AdConfig
import analytics.Analytics
import app.requestmanager.RequestScheduler
import com.example.qr_scanner.QR_Application
import consent.ConnectivityReceiver
import consent.ConsentManager

/**
 * Loads and shows the app's ads. Stand-in: no ad network is reached and an ad never fills, so each
 * load reports a failure to its callback, showAd reports the end of its empty ad step (true),
 * banners stay hidden and the app goes on.
 */
class AdsManager {
    companion object {
        @JvmField var adConfig = AdConfig()
        /**
         * At init this points to the same AdConfig object as adConfig. Assigning a new object to
         * either field later does not move the other.
         */
        @JvmField var config = adConfig
        @JvmField var currentPlaceName: String? = null
        @JvmField var currentActivity: Activity? = null
        @JvmField var initialInterstitialAllowed: Any? = null
        @JvmField var pendingInterstitial: Any? = null
        @JvmField var pendingRewarded: Any? = null
        @JvmField var nativeAttempts: Any? = null
        /**
         * loader and instance are the companion itself, so Java code can reach these methods
         * through a field.
         */
        @JvmField val loader = Companion
        @JvmField var adClickCount = 0
        @JvmField var bannerCount = 0
        @JvmField val connectivityReceiver = ConnectivityReceiver()
        /**
         * The scheduler is created on first use, not when the companion initializes.
         */
        val requestManager by lazy { RequestScheduler() }
        /**
         * Created on first use, so QR_Application.instance must already be set when this is first
         * read.
         */
        internal val consentManager by lazy { ConsentManager(QR_Application.instance) }
        @JvmField val instance = Companion

        /** Readies the manager's state before a full-screen ad shows; no ad fills here, so there is none. */
        fun prepareShow() {}

        /** Billing stand-in: the user has not paid to remove ads. */
        @JvmStatic
        fun isAdFree(context: Context): Boolean = false

        /**
         * Each load hands false to done synchronously; see AdsManager2.deliver for which callback
         * types are called.
         */
        fun loadNativeAd(activity: Activity, done: Any) = AdsManager2.deliver(done, false)
        fun loadBackupNativeAd(activity: Activity, done: Any) = AdsManager2.deliver(done, false)
        fun loadFallbackNativeAd(activity: Activity, done: Any) = AdsManager2.deliver(done, false)
        fun loadInterstitialAd(activity: Activity, done: Any) = AdsManager2.deliver(done, false)
        fun loadInterstitial(activity: Activity, done: Any) = AdsManager2.deliver(done, false)
        fun loadAppOpenAd(activity: Activity, done: Any) = AdsManager2.deliver(done, false)
        fun loadAppOpen(activity: Activity, done: Any) = AdsManager2.deliver(done, false)
        fun loadRewardedAd(activity: Activity, done: Any) = AdsManager2.deliver(done, false)
        fun loadResumeAd(activity: Activity, done: Any) = AdsManager2.deliver(done, false)
        /**
         * Unlike the loads, this reports true, so a caller waiting on the show goes on to its next
         * step.
         */
        fun showAd(activity: Activity, done: Any) = AdsManager2.deliver(done, true)
        fun onScreenOpened(activity: Activity) {}
        fun showNativeAd(activity: Activity, frame: FrameLayout?, placeName: String) {}
        fun loadNativeBanner(activity: Activity, frame: FrameLayout?) {}
        /**
         * A null frame is skipped. Otherwise the frame is collapsed, so it takes no layout space.
         */
        fun showBanner(activity: Activity, frame: FrameLayout?) { frame?.visibility = View.GONE }
        fun loadBanner(activity: Activity, frame: FrameLayout?) { frame?.visibility = View.GONE }
        fun logEvent(event: String) = Analytics.logEvent(event)
        /**
         * The count only grows; nothing here resets it.
         */
        fun onBannerClicked() { adClickCount++ }
        fun onAdResponseMatched(slot: Int, value: Boolean) {}
    }
}
