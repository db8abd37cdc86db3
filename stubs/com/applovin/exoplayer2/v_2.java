// Stand-in for ExoPlayer's Format (com.applovin.exoplayer2.v in AppLovin's copy of ExoPlayer); its
// callers use only the type.
package com.applovin.exoplayer2;

public class v_2 {
}
