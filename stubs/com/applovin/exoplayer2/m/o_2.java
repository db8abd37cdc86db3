// Stand-in for ExoPlayer's VideoSize (com.applovin.exoplayer2.m.o in AppLovin's copy of ExoPlayer):
// a video's width and height.
package com.applovin.exoplayer2.m;

public class o_2 {
    public final int width;
    public final int height;

    public o_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
