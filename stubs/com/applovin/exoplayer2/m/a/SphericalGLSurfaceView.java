// Stand-in for a class of ExoPlayer's spherical video package (com.applovin.exoplayer2.m.a.i in
// AppLovin's copy of ExoPlayer); no video plays here, and its posted step releases what it holds.
package com.applovin.exoplayer2.m.a;

public class SphericalGLSurfaceView {
    public Object surface;

    public static void releaseSurface(SphericalGLSurfaceView view) {
        // Only drops the reference, unlike ExoPlayer, whose posted step also releases the surface
        // texture and the surface.
        view.surface = null;
    }
}
