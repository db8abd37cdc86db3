// Stand-in for ExoPlayer's AnalyticsListener (com.applovin.exoplayer2.a.b in AppLovin's copy of
// ExoPlayer), with its EventTime: only the events AnalyticsCollector delivers are here. No player
// runs here.
package com.applovin.exoplayer2.a;

public interface AnalyticsListener {
    void onAudioSinkError(EventTime eventTime, Exception error);

    void onAudioCodecError(EventTime eventTime, Exception error);

    void onVideoSizeChanged(EventTime eventTime, com.applovin.exoplayer2.analytics.VideoSize videoSize);

    void onVideoDisabled(EventTime eventTime, com.applovin.exoplayer2.c.DecoderCounters counters);

    void onPlayerError(EventTime eventTime, com.applovin.exoplayer2.PlaybackException error);

    void onVideoDecoderReleased(EventTime eventTime, String decoderName);

    void onDownstreamFormatChanged(EventTime eventTime, com.applovin.exoplayer2.h.MediaLoadData loadData);

    void onDrmKeysLoaded(EventTime eventTime);

    /** When an event happened, in the player's clock. */
    final class EventTime {
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
