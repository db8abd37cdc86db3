// Stand-in for an AppLovin MAX SDK internal (com.applovin.impl.mediation): the mediation service,
// which keeps the activity that full-screen ads would be shown in (they never fill here).
package com.applovin.impl.mediation;

import android.app.Activity;

public class MediationService {
    public Activity activity;

    public static void setActivity(MediationService service, Activity activity) {
        service.activity = activity;
    }
}
