// Stand-in for an AppLovin MAX SDK internal (com.applovin.impl.mediation.d): an ad load task. Ads
// never fill here; the error that ended the load is kept.
package com.applovin.impl.mediation.d;

import com.applovin.impl.mediation.MaxErrorImpl;

public class AdLoadTask {
    public MaxErrorImpl error;

    public static void onLoadFailed(AdLoadTask task, MaxErrorImpl error) {
        task.error = error;
    }
}
