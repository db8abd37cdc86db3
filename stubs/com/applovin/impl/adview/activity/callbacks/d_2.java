// Stand-in for an AppLovin SDK internal (com.applovin.impl.adview.activity.callbacks.d): a control
// of a full-screen ad. Ads never fill here; a click on it only notes the activity it came from.
package com.applovin.impl.adview.activity.callbacks;

import android.app.Activity;
import android.view.View;

import com.applovin.impl.sdk.CoreSdk;

public class d_2 {
    public Activity clickedIn;

    public static void v(d_2 control, Activity activity, CoreSdk sdk, View view) {
        control.clickedIn = activity;
    }
}
