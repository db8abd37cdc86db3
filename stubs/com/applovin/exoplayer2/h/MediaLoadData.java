// Stand-in for ExoPlayer's MediaLoadData (com.applovin.exoplayer2.h.m in AppLovin's copy of
// ExoPlayer); its callers use only the type.
package com.applovin.exoplayer2.h;

public class MediaLoadData {
}
