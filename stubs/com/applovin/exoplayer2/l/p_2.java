// Stand-in for ExoPlayer's ListenerSet (com.applovin.exoplayer2.l.p in AppLovin's copy of
// ExoPlayer): only its event type a, a step run on one listener, is used.
package com.applovin.exoplayer2.l;

public final class p_2 {
    private p_2() {
    }

    public interface a_2<T> {
        void invoke(T listener);
    }
}
