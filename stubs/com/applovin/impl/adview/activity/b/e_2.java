// Stand-in for an AppLovin SDK internal (com.applovin.impl.adview.activity.b.e): a presenter for
// playable ads. Ads never fill here; its two posted steps only move the presenter's state.
package com.applovin.impl.adview.activity.b;

public class e_2 extends a_2 {
    public boolean playableShown;

    public void tj() {
        playableShown = true;
    }

    public void te() {
        playableShown = false;
    }
}
