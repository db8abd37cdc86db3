// Stand-in for ExoPlayer's DecoderReuseEvaluation (com.applovin.exoplayer2.c.h in AppLovin's copy
// of ExoPlayer); its callers use only the type.
package com.applovin.exoplayer2.c;

public class DecoderReuseEvaluation {
}
