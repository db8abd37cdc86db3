// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk): the SDK's record of the activity in
// front, kept for showing full-screen ads (which never fill here).
package com.applovin.impl.sdk;

import android.app.Activity;

public class SdkActivityHandler {
    public Activity currentActivity;

    public static void handleActivity(SdkActivityHandler handler, Activity activity) {
        handler.currentActivity = activity;
    }
}
