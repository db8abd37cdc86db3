// Stand-in for an AppLovin MAX SDK internal (com.applovin.impl.mediation.d.e): an ad load task. Ads
// never fill here; the error that ended the load is kept.
package com.applovin.impl.mediation.d;

import com.applovin.impl.mediation.MaxErrorImpl;

public class e_2 {
    public MaxErrorImpl error;

    public static void m(e_2 task, MaxErrorImpl error) {
        task.error = error;
    }
}
