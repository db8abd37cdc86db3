// Stand-in for an AppLovin SDK internal (com.applovin.impl.adview.activity.b): the presenter of a
// full-screen AppLovin ad. Ads never fill here, so a presenter is never made by the app; the static
// entry points its runnables and listeners call do the plain step each names.
package com.applovin.impl.adview.activity.b;

import android.app.Activity;
import android.view.View;

public class FullscreenAdPresenter {
    public Activity activity;

    /** Close click: the ad's activity finishes. */
    public static void onCloseClicked(FullscreenAdPresenter presenter, View view) {
        if (presenter.activity != null) {
            presenter.activity.finish();
        }
    }

    /** Runs the step once the ad view is ready. */
    public static void onAdViewReady(com.applovin.impl.adview.AdWebView adView, Runnable step) {
        step.run();
    }

    /** Runs the step after the ad view has been shown. */
    public static void onAdViewShown(com.applovin.impl.adview.AdWebView adView, Runnable step) {
        step.run();
    }

    /** A presenter's countdown; its end dismisses the presenter it belongs to. */
    public static class Countdown {
        public FullscreenAdPresenter presenter;

        public static void onFinished(Countdown countdown) {
            if (countdown.presenter != null && countdown.presenter.activity != null) {
                countdown.presenter.activity.finish();
            }
        }
    }
}
