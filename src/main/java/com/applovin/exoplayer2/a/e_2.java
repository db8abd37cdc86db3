package com.applovin.exoplayer2.a;

public final class e_2 implements com.applovin.exoplayer2.l.ListenerSet.Event {
    public final int a;
    public final AnalyticsListener.EventTime b;
    public final Object c;

    /**
     * kind selects the handler in invoke: 0 passes argument as an Exception, 1 as a VideoSize, and any
     * other value as a DecoderCounters.
     */
    public e_2(AnalyticsListener.EventTime target, Object argument, int kind) {
        this.a = kind;
        this.b = target;
        this.c = argument;
    }

    @Override // com.applovin.exoplayer2.l.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                AnalyticsCollector.notifyAudioCodecError(this.b, (Exception) this.c, (AnalyticsListener) obj);
                return;
            case 1:
                AnalyticsCollector.notifyVideoSizeChanged(this.b, (com.applovin.exoplayer2.analytics.VideoSize) this.c, (AnalyticsListener) obj);
                return;
            default:
                AnalyticsCollector.notifyVideoDisabled(this.b, (com.applovin.exoplayer2.c.DecoderCounters) this.c, (AnalyticsListener) obj);
                return;
        }
    }
}
