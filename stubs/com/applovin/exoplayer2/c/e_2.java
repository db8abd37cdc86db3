// Stand-in for ExoPlayer's DecoderCounters (com.applovin.exoplayer2.c.e in AppLovin's copy of
// ExoPlayer): counts of a decoder's work; he() makes the counts visible to other threads.
package com.applovin.exoplayer2.c;

public class e_2 {
    public int decoderInitCount;
    public int renderedOutputBufferCount;

    public synchronized void he() {
        // Entering and leaving the lock publishes the counts written before.
    }
}
