// Stand-in for ExoPlayer's Assertions (com.applovin.exoplayer2.l.a in AppLovin's copy of
// ExoPlayer): checkNotNull throws on null and hands back the value otherwise.
package com.applovin.exoplayer2.l;

public final class Assertions {
    private Assertions() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
