// Stand-in for an AppLovin SDK internal (com.applovin.impl.adview): the controller behind an
// AppLovin ad view. Ads never fill here, so it holds no ad; its entry points keep the state they name.
package com.applovin.impl.adview;

import android.view.MotionEvent;

public class AdViewController {
    public boolean destroyed;
    public MotionEvent lastTouch;

    /** Posted teardown. */
    public static void destroy(AdViewController controller) {
        controller.destroyed = true;
    }

    /** A touch on the ad view, kept for the click that may follow. */
    public static void onTouch(AdViewController controller, MotionEvent event) {
        controller.lastTouch = event;
    }
}
