/*
 * Last banner listener: it shows a loaded AdView and logs impressions and clicks. A failed load
 * uses the AdListener default, so no further ad unit is tried.
 */
package app.ads2

import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView

class BannerAdListenerD(
    val container: FrameLayout,
    val adView: AdView
) : AdListener()  {
    override fun onAdImpression() {
        AdsManager.logEvent("Admob_Banner_Impression")
    }

    override fun onAdLoaded() {
        container.removeAllViews()
        container.addView(adView)
        container.visibility = View.VISIBLE
        AdsManager.logEvent("BannerAd_Filled")

    }

    override fun onAdClicked() {
        // Each click raises lastBannerTime by one before the click is reported.
        AdsManager2.lastBannerTime++
        AdsManager.onBannerClicked()
        AdsManager.logEvent("Admob_Banner_Clicked")
    }
}
