// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk): the SDK instance. Nothing is
// fetched or served here: ads never fill, and it only keeps the state its callers' steps give it.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdk;

public class CoreSdk {
    public AppLovinSdk.SdkInitializationListener initializationListener;
    public String userSegment;
    public boolean initialized;

    public static void setInitializationListener(CoreSdk sdk, AppLovinSdk.SdkInitializationListener listener) {
        sdk.initializationListener = listener;
    }

    public static void setUserSegment(CoreSdk sdk, String segment) {
        sdk.userSegment = segment;
    }

    public static void markInitialized(CoreSdk sdk) {
        sdk.initialized = true;
    }
}
