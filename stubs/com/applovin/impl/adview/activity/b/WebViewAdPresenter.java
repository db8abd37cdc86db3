// Stand-in for an AppLovin SDK internal (com.applovin.impl.adview.activity.b): the presenter of
// ads shown in a web view. Ads never fill here; its posted step marks the ad as rendered.
package com.applovin.impl.adview.activity.b;

public class WebViewAdPresenter extends FullscreenAdPresenter {
    public boolean rendered;

    public static void onRendered(WebViewAdPresenter presenter) {
        presenter.rendered = true;
    }
}
