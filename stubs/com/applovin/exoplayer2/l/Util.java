// Stand-in for ExoPlayer's Util (com.applovin.exoplayer2.l.ai in AppLovin's copy of ExoPlayer):
// only castNonNull, which hands back the value it is given.
package com.applovin.exoplayer2.l;

public final class Util {
    private Util() {
    }

    public static <T> T castNonNull(T value) {
        return value;
    }
}
