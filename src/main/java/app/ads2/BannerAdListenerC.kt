/*
 * Third banner listener. When a load fails, it retries with bannerAdUnitC under BannerAdListenerD,
 * tagged "BannerAd5". BannerAdListenerD has no failure handler, so the chain stops there.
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

class BannerAdListenerC(
    val container: FrameLayout,
    val adView: AdView,
    val activity: Activity
) : AdListener() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Stored weakly before any check, so the layout stays reachable without being kept alive.
        AdsState.bannerLayoutRef = WeakReference(container)

        // No retry while banners are disallowed; ad-free users get the container hidden.
        if (AdsManager2.canShowBanner()) {
            if (AdsManager.isAdFree(activity)) {
                container.visibility = View.GONE
            } else {
                // Fall back to the next banner ad unit
                val nextAdView = AdView(activity)
                nextAdView.adUnitId = AdsManager2.adConfig.bannerAdUnitC
                nextAdView.adSize = AdSize.BANNER
                // No activity is passed, since BannerAdListenerD makes no further requests.
                nextAdView.adListener = BannerAdListenerD(container, nextAdView)

                AdsManager.requestManager
                    .enqueueBanner(
                        nextAdView,
                        RequestType.BannerType,
                        "BannerAd5"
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
        // Removes any earlier banner so only this AdView remains shown.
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
