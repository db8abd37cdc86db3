// Stand-in for the AppLovin MAX SDK's MaxAdViewImpl (com.applovin.impl.mediation.ads): the banner
// behind a MaxAdView. Ads never fill here; the ad it is handed is only kept.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.mediation.model.MediatedAd;

public class MaxAdViewImpl {
    public MediatedAd currentAd;
    public com.applovin.impl.mediation.b.BannerAd pendingAd;

    public static void handleAd(MaxAdViewImpl adView, MediatedAd ad) {
        adView.currentAd = ad;
    }

    public static void j(MaxAdViewImpl adView, com.applovin.impl.mediation.b.BannerAd ad) {
        adView.pendingAd = ad;
    }
}
