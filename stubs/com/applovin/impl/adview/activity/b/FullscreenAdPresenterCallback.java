// Stand-in for an AppLovin SDK internal (com.applovin.impl.adview.activity.b): a callback of the
// full-screen ad presenter; its one step hands control back to the presenter.
package com.applovin.impl.adview.activity.b;

public class FullscreenAdPresenterCallback {
    public Runnable next;

    public static void proceed(FullscreenAdPresenterCallback callback) {
        if (callback.next != null) {
            callback.next.run();
        }
    }
}
