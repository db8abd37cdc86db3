/*
 * First link in a banner fallback chain. When a load fails, it retries with bannerAdUnitA under
 * BannerAdListenerB, which falls back again in turn. When a load succeeds, it swaps its AdView
 * into the shared container and shows it.
 */
package app.ads2

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.requestmanager.RequestType
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import java.lang.ref.WeakReference

class BannerAdListenerA(
    val container: FrameLayout,
    val adView: AdView,
    val activity: Activity
) : AdListener() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        // The container is recorded weakly before any check, so shared state can reach the layout
        // without keeping it alive.
        AdsState.bannerLayoutRef = WeakReference(container)

        // Fallback runs only while AdsManager2 allows banners; otherwise the container is left
        // unchanged.
        if (AdsManager2.canShowBanner()) {
            if (AdsManager.isAdFree(activity)) {
                container.visibility = View.GONE
            } else {
                // Fall back to the next banner ad unit
                val nextAdView = AdView(activity)
                nextAdView.adUnitId = AdsManager2.adConfig.bannerAdUnitA
                nextAdView.adSize = AdSize.BANNER
                nextAdView.adListener = BannerAdListenerB(container, nextAdView, activity)

                AdsManager.requestManager
                    .enqueueBanner(
                        nextAdView,
                        RequestType.BannerType,
                        "BannerAd3"
                    )

                // Counts each fallback request that is queued.
                AdsManager.bannerCount++
            }
        }
    }

    override fun onAdImpression() {
        AdsManager.logEvent("Admob_Banner_Impression")
    }

    override fun onAdLoaded() {
        // Clears any earlier banner so only this AdView sits in the container.
        container.removeAllViews()
        container.addView(adView)

        AdsManager.logEvent("BannerAd_Filled")
        container.visibility = View.VISIBLE
    }

    override fun onAdClicked() {
        AdsManager2.lastBannerTime++
        AdsManager.onBannerClicked()
        AdsManager.logEvent("Admob_Banner_Clicked")
    }
}
