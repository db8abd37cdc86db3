// Stand-in for an AppLovin SDK internal (com.applovin.impl.a.a.a): the helper that puts an ad's view
// into its container once the container has been laid out. No ad ever fills here, so it is only
// reached with views the caller made.
package com.applovin.impl.a.a;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class a_2 {
    /** The layout pass has come: the view is attached on the next turn of the view's loop. */
    public static void a(a_2 helper, View view, FrameLayout container) {
        container.post(new AttachViewTask(helper, container, view, container.getViewTreeObserver(), null));
    }

    /** Dismiss click: the view leaves its parent. */
    public static void onDismissClicked(a_2 helper, View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Stops listening for layout passes and puts the view into the container. */
    public static void f(a_2 helper, FrameLayout container, View view, ViewTreeObserver observer,
                         ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (listener != null && observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(listener);
        }
        if (view.getParent() == null) {
            container.addView(view);
        }
    }

    /** Deferred teardown: nothing is held, so nothing is left to release. */
    public static void release(a_2 helper) {
    }
}
