// Stand-in for an AppLovin MAX SDK internal (com.applovin.impl.mediation): the full-screen ad
// displayer. Ads never fill here; the ad it is handed is only kept.
package com.applovin.impl.mediation;

public class FullscreenAdDisplayer {
    public com.applovin.impl.mediation.b.FullscreenAd shownAd;

    public static void showAd(FullscreenAdDisplayer displayer, com.applovin.impl.mediation.b.FullscreenAd ad) {
        displayer.shownAd = ad;
    }
}
