// Stand-in for an AppLovin SDK internal (com.applovin.impl.adview.activity.b.a): the presenter of a
// full-screen AppLovin ad. Ads never fill here, so a presenter is never made by the app; the static
// entry points its runnables and listeners call do the plain step each names.
package com.applovin.impl.adview.activity.b;

import android.app.Activity;
import android.view.View;

public class a_2 {
    public Activity activity;

    /** Close click: the ad's activity finishes. */
    public static void f(a_2 presenter, View view) {
        if (presenter.activity != null) {
            presenter.activity.finish();
        }
    }

    /** Runs the step once the ad view is ready. */
    public static void g(com.applovin.impl.adview.n_2 adView, Runnable step) {
        step.run();
    }

    /** Runs the step after the ad view has been shown. */
    public static void i(com.applovin.impl.adview.n_2 adView, Runnable step) {
        step.run();
    }

    /** A presenter's countdown; its end dismisses the presenter it belongs to. */
    public static class b_2 {
        public a_2 presenter;

        public static void a(b_2 countdown) {
            if (countdown.presenter != null && countdown.presenter.activity != null) {
                countdown.presenter.activity.finish();
            }
        }
    }
}
