// Stand-in for an AppLovin SDK internal (com.applovin.impl.adview.activity.b): the video ad
// presenter. Ads never fill here; its two posted steps only move the presenter's state.
package com.applovin.impl.adview.activity.b;

public class VideoAdPresenter extends FullscreenAdPresenter {
    public boolean videoStarted;
    public boolean videoCompleted;

    public static void onVideoStarted(VideoAdPresenter presenter) {
        presenter.videoStarted = true;
    }

    public static void onVideoCompleted(VideoAdPresenter presenter) {
        presenter.videoCompleted = true;
    }
}
