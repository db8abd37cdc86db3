// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk.utils): passes a failed native ad
// load on to the app's listener.
package com.applovin.impl.sdk.utils;

import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;

public final class CallbackUtils {
    private CallbackUtils() {
    }

    public static void notifyAdLoadFailed(AppLovinNativeAdLoadListener listener, AppLovinError error) {
        if (listener != null) {
            listener.onNativeAdLoadFailed(error);
        }
    }
}
