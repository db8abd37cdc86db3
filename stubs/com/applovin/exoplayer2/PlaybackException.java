// Stand-in for ExoPlayer's PlaybackException (com.applovin.exoplayer2.ak in AppLovin's copy of
// ExoPlayer): the error that stopped playback.
package com.applovin.exoplayer2;

public class PlaybackException extends Exception {
    public PlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
