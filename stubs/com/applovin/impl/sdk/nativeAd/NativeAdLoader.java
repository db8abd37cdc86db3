// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk.nativeAd): the loader of native
// ads. Ads never fill here; a native ad handed to it is only kept.
package com.applovin.impl.sdk.nativeAd;

public class NativeAdLoader {
    public AppLovinNativeAdImpl loadedAd;

    public static void onAdLoaded(NativeAdLoader loader, AppLovinNativeAdImpl ad) {
        loader.loadedAd = ad;
    }
}
