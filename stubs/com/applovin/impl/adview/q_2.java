// Stand-in for an AppLovin SDK internal (com.applovin.impl.adview.q): an ad view wrapper that keeps
// the ad it was handed. Ads never fill here.
package com.applovin.impl.adview;

import com.applovin.sdk.AppLovinAd;

public class q_2 {
    public AppLovinAd currentAd;

    public static void e(q_2 wrapper, AppLovinAd ad) {
        wrapper.currentAd = ad;
    }
}
