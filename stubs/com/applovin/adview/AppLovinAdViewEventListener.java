// Stand-in for the AppLovin SDK's AppLovinAdViewEventListener (com.applovin.adview); its callers use only the type.
package com.applovin.adview;

public interface AppLovinAdViewEventListener {
}
