// Stand-in for ExoPlayer's DecoderReuseEvaluation (in AppLovin's copy of ExoPlayer); its callers
// use only the type.
package com.applovin.exoplayer2.decoder;

public class DecoderReuseEvaluation {
}
