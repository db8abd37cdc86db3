// Stand-in for the AppLovin SDK's AppLovinSdk (com.applovin.sdk); its callers use only the types.
package com.applovin.sdk;

public class AppLovinSdk {

    public interface SdkInitializationListener {
    }
}
