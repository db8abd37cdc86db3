// Stand-in for the AppLovin SDK's AppLovinAdDisplayListener (com.applovin.sdk); its callers use only the type.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
}
