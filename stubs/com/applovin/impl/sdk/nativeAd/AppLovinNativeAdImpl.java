// Stand-in for the AppLovin SDK's AppLovinNativeAdImpl (com.applovin.impl.sdk.nativeAd); its callers
// use only the type.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
}
