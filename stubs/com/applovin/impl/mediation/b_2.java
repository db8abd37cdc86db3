// Stand-in for an AppLovin MAX SDK internal (com.applovin.impl.mediation.b): the full-screen ad
// shower. Ads never fill here; the ad it is handed is only kept.
package com.applovin.impl.mediation;

public class b_2 {
    public com.applovin.impl.mediation.b.c_2 shownAd;

    public static void a(b_2 shower, com.applovin.impl.mediation.b.c_2 ad) {
        shower.shownAd = ad;
    }
}
