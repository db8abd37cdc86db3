// Stand-in for ExoPlayer's Util (com.applovin.exoplayer2.l.ai in AppLovin's copy of ExoPlayer):
// only castNonNull (R), which hands back the value it is given.
package com.applovin.exoplayer2.l;

public final class ai {
    private ai() {
    }

    public static <T> T R(T value) {
        return value;
    }
}
