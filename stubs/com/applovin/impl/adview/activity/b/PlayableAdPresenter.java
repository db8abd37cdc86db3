// Stand-in for an AppLovin SDK internal (com.applovin.impl.adview.activity.b): a presenter for
// playable ads. Ads never fill here; its two posted steps only move the presenter's state.
package com.applovin.impl.adview.activity.b;

public class PlayableAdPresenter extends FullscreenAdPresenter {
    public boolean playableShown;

    public void onPlayableShown() {
        playableShown = true;
    }

    public void onPlayableHidden() {
        playableShown = false;
    }
}
