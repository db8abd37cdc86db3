// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk): the SDK's context, which keeps the
// listener to tell once the SDK has started. Nothing starts here, so the listener is only kept.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdk;

public class SdkContext {
    public AppLovinSdk.SdkInitializationListener initializationListener;

    public static void notifyInitializationListener(SdkContext context, AppLovinSdk.SdkInitializationListener listener) {
        context.initializationListener = listener;
    }
}
