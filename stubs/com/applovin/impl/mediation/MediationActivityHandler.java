// Stand-in for an AppLovin MAX SDK internal (com.applovin.impl.mediation): the mediation's record of
// the activity in front, kept for showing full-screen ads (which never fill here).
package com.applovin.impl.mediation;

import android.app.Activity;

public class MediationActivityHandler {
    public Activity currentActivity;

    public static void handleActivity(MediationActivityHandler handler, Activity activity) {
        handler.currentActivity = activity;
    }
}
