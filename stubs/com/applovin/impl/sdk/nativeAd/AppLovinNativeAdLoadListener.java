// Stand-in for the AppLovin SDK's AppLovinNativeAdLoadListener (com.applovin.impl.sdk.nativeAd).
// Ads never fill here, so only the failed load is ever reported.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.sdk.AppLovinError;

public interface AppLovinNativeAdLoadListener {
    void onNativeAdLoadFailed(AppLovinError error);
}
