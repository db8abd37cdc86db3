// Stand-in for an AppLovin SDK internal (com.applovin.impl.adview.b): the controller behind an
// AppLovin ad view. Ads never fill here, so it holds no ad; its entry points keep the state they name.
package com.applovin.impl.adview;

import android.view.MotionEvent;

public class b_2 {
    public boolean destroyed;
    public MotionEvent lastTouch;

    /** Posted teardown. */
    public static void w(b_2 controller) {
        controller.destroyed = true;
    }

    /** A touch on the ad view, kept for the click that may follow. */
    public static void m(b_2 controller, MotionEvent event) {
        controller.lastTouch = event;
    }
}
