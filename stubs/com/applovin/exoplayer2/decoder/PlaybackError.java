// Stand-in for ExoPlayer's DecoderCounters as AppLovin's copy of ExoPlayer names it here; its
// callers use only the type.
package com.applovin.exoplayer2.decoder;

public class PlaybackError {
}
