// Stand-in for ExoPlayer's AnalyticsCollector (com.applovin.exoplayer2.a.a in AppLovin's copy of
// ExoPlayer): each static step delivers one event to one listener.
package com.applovin.exoplayer2.a;

public final class AnalyticsCollector {
    private AnalyticsCollector() {
    }

    public static void notifyAudioSinkError(AnalyticsListener.EventTime eventTime, Exception error, AnalyticsListener listener) {
        listener.onAudioSinkError(eventTime, error);
    }

    public static void notifyAudioCodecError(AnalyticsListener.EventTime eventTime, Exception error, AnalyticsListener listener) {
        listener.onAudioCodecError(eventTime, error);
    }

    public static void notifyVideoSizeChanged(AnalyticsListener.EventTime eventTime, com.applovin.exoplayer2.analytics.VideoSize videoSize, AnalyticsListener listener) {
        listener.onVideoSizeChanged(eventTime, videoSize);
    }

    public static void notifyVideoDisabled(AnalyticsListener.EventTime eventTime, com.applovin.exoplayer2.c.DecoderCounters counters, AnalyticsListener listener) {
        listener.onVideoDisabled(eventTime, counters);
    }

    public static void notifyPlayerError(AnalyticsListener.EventTime eventTime, com.applovin.exoplayer2.PlaybackException error, AnalyticsListener listener) {
        listener.onPlayerError(eventTime, error);
    }

    public static void notifyVideoDecoderReleased(AnalyticsListener.EventTime eventTime, String decoderName, AnalyticsListener listener) {
        listener.onVideoDecoderReleased(eventTime, decoderName);
    }

    public static void notifyDownstreamFormatChanged(AnalyticsListener.EventTime eventTime, com.applovin.exoplayer2.h.MediaLoadData loadData, AnalyticsListener listener) {
        listener.onDownstreamFormatChanged(eventTime, loadData);
    }

    public static void notifyDrmKeysLoaded(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {
        listener.onDrmKeysLoaded(eventTime);
    }
}
