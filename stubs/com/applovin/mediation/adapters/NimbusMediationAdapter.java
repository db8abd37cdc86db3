// Stand-in for AppLovin MAX's Nimbus adapter: its ad view listener keeps the AppLovin ad it was
// handed. Ads never fill here.
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

public class NimbusMediationAdapter {
    public static class NimbusAdapterAdViewListener {
        public AppLovinAd receivedAd;

        public static void onAdReceived(NimbusAdapterAdViewListener listener, AppLovinAd ad) {
            listener.receivedAd = ad;
        }
    }
}
