// Stand-in for an AppLovin SDK internal (com.applovin.impl.adview.activity.b.f): the video ad
// presenter. Ads never fill here; its two posted steps only move the presenter's state.
package com.applovin.impl.adview.activity.b;

public class f_2 extends a_2 {
    public boolean videoStarted;
    public boolean videoCompleted;

    public static void n(f_2 presenter) {
        presenter.videoStarted = true;
    }

    public static void o(f_2 presenter) {
        presenter.videoCompleted = true;
    }
}
