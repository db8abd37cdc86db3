// Stand-in for ExoPlayer's DecoderCounters (com.applovin.exoplayer2.c.e in AppLovin's copy of
// ExoPlayer): counts of a decoder's work; ensureUpdated() makes the counts visible to other threads.
package com.applovin.exoplayer2.c;

public class DecoderCounters {
    public int decoderInitCount;
    public int renderedOutputBufferCount;

    public synchronized void ensureUpdated() {
        // Entering and leaving the lock publishes the counts written before.
    }
}
