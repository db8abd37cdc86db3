// Stand-in for ExoPlayer's AnalyticsListener (com.applovin.exoplayer2.a.b in AppLovin's copy of
// ExoPlayer), with its EventTime (a): only the events a_2 delivers are here. No player runs here.
package com.applovin.exoplayer2.a;

public interface b_2 {
    void onAudioSinkError(a_2 eventTime, Exception error);

    void onAudioCodecError(a_2 eventTime, Exception error);

    void onVideoSizeChanged(a_2 eventTime, com.applovin.exoplayer2.m.o_2 videoSize);

    void onVideoDisabled(a_2 eventTime, com.applovin.exoplayer2.c.e_2 counters);

    void onPlayerError(a_2 eventTime, com.applovin.exoplayer2.ak error);

    void onVideoDecoderReleased(a_2 eventTime, String decoderName);

    void onDownstreamFormatChanged(a_2 eventTime, com.applovin.exoplayer2.h.m_2 loadData);

    void onDrmKeysLoaded(a_2 eventTime);

    /** When an event happened, in the player's clock. */
    final class a_2 {
        public final long realtimeMs;

        public a_2(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
