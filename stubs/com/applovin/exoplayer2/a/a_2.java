// Stand-in for ExoPlayer's AnalyticsCollector (com.applovin.exoplayer2.a.a in AppLovin's copy of
// ExoPlayer): each static step delivers one event to one listener.
package com.applovin.exoplayer2.a;

public final class a_2 {
    private a_2() {
    }

    public static void p(b_2.a_2 eventTime, Exception error, b_2 listener) {
        listener.onAudioSinkError(eventTime, error);
    }

    public static void U(b_2.a_2 eventTime, Exception error, b_2 listener) {
        listener.onAudioCodecError(eventTime, error);
    }

    public static void w(b_2.a_2 eventTime, com.applovin.exoplayer2.m.o_2 videoSize, b_2 listener) {
        listener.onVideoSizeChanged(eventTime, videoSize);
    }

    public static void j0(b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 counters, b_2 listener) {
        listener.onVideoDisabled(eventTime, counters);
    }

    public static void g0(b_2.a_2 eventTime, com.applovin.exoplayer2.ak error, b_2 listener) {
        listener.onPlayerError(eventTime, error);
    }

    public static void F(b_2.a_2 eventTime, String decoderName, b_2 listener) {
        listener.onVideoDecoderReleased(eventTime, decoderName);
    }

    public static void h0(b_2.a_2 eventTime, com.applovin.exoplayer2.h.m_2 loadData, b_2 listener) {
        listener.onDownstreamFormatChanged(eventTime, loadData);
    }

    public static void Q(b_2.a_2 eventTime, b_2 listener) {
        listener.onDrmKeysLoaded(eventTime);
    }
}
