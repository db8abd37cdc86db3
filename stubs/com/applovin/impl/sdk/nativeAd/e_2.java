// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk.nativeAd.e): the loader of native
// ads. Ads never fill here; a native ad handed to it is only kept.
package com.applovin.impl.sdk.nativeAd;

public class e_2 {
    public AppLovinNativeAdImpl loadedAd;

    public static void a(e_2 loader, AppLovinNativeAdImpl ad) {
        loader.loadedAd = ad;
    }
}
