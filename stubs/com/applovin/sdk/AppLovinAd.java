// Stand-in for the AppLovin SDK's AppLovinAd (com.applovin.sdk); its callers use only the type.
package com.applovin.sdk;

public interface AppLovinAd {
}
