// Stand-in for ExoPlayer's ListenerSet (com.applovin.exoplayer2.l.p in AppLovin's copy of
// ExoPlayer): only its Event, a step run on one listener, is used.
package com.applovin.exoplayer2.l;

public final class ListenerSet {
    private ListenerSet() {
    }

    public interface Event<T> {
        void invoke(T listener);
    }
}
