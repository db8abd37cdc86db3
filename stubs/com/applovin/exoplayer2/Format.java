// Stand-in for ExoPlayer's Format (in the de-obfuscated part of AppLovin's copy of ExoPlayer); its
// callers use only the type.
package com.applovin.exoplayer2;

public class Format {
}
