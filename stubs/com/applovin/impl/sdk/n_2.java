// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk.n): the SDK instance. Nothing is
// fetched or served here: ads never fill, and it only keeps the state its callers' steps give it.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdk;

public class n_2 {
    public AppLovinSdk.SdkInitializationListener initializationListener;
    public String userSegment;
    public boolean initialized;

    public static void a(n_2 sdk, AppLovinSdk.SdkInitializationListener listener) {
        sdk.initializationListener = listener;
    }

    public static void c(n_2 sdk, String segment) {
        sdk.userSegment = segment;
    }

    public static void j(n_2 sdk) {
        sdk.initialized = true;
    }
}
