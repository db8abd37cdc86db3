// Stand-in for an AppLovin SDK internal (com.applovin.impl.adview.activity.callbacks): a control
// of a full-screen ad. Ads never fill here; a click on it only notes the activity it came from.
package com.applovin.impl.adview.activity.callbacks;

import android.app.Activity;
import android.view.View;

import com.applovin.impl.sdk.CoreSdk;

public class FullscreenAdControl {
    public Activity clickedIn;

    public static void onClicked(FullscreenAdControl control, Activity activity, CoreSdk sdk, View view) {
        control.clickedIn = activity;
    }
}
