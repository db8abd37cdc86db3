// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk.utils): the helpers that pass ad
// events on to the app's listeners. Ads never fill here, and the stand-in listener types carry no
// callbacks, so there is nothing to pass on and each helper returns at once.
package com.applovin.impl.sdk.utils;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;

public final class AdListenerCallbacks {
    private AdListenerCallbacks() {
    }

    /** Ad view event (opened full screen). */
    public static void adOpenedFullscreen(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView adView) {
    }

    /** Ad clicked. */
    public static void adClicked(AppLovinAdClickListener listener, AppLovinAd ad) {
    }

    /** Ad displayed. */
    public static void adDisplayed(AppLovinAdDisplayListener listener, AppLovinAd ad) {
    }

    /** Ad hidden. */
    public static void adHidden(AppLovinAdDisplayListener listener, AppLovinAd ad) {
    }

    /** Ad display failed, with the reason. */
    public static void adDisplayFailed(AppLovinAdDisplayListener listener, String reason) {
    }
}
