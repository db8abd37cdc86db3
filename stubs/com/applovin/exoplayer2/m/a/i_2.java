// Stand-in for a class of ExoPlayer's spherical video package (com.applovin.exoplayer2.m.a.i in
// AppLovin's copy of ExoPlayer); no video plays here, and its posted step releases what it holds.
package com.applovin.exoplayer2.m.a;

public class i_2 {
    public Object surface;

    public static void a(i_2 view) {
        view.surface = null;
    }
}
