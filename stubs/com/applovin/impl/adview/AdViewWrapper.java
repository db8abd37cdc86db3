// Stand-in for an AppLovin SDK internal (com.applovin.impl.adview): an ad view wrapper that keeps
// the ad it was handed. Ads never fill here.
package com.applovin.impl.adview;

import com.applovin.sdk.AppLovinAd;

public class AdViewWrapper {
    public AppLovinAd currentAd;

    public static void setCurrentAd(AdViewWrapper wrapper, AppLovinAd ad) {
        wrapper.currentAd = ad;
    }
}
