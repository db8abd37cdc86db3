/*
 * Carries one analytics event's time and argument so the listener set can replay it on each
 * listener; invoke casts the argument by kind and calls the matching static notify method of
 * AnalyticsCollector, with the listener cast to AnalyticsListener.
 */
package com.applovin.exoplayer2.a;

public final class AnalyticsEventDispatch implements com.applovin.exoplayer2.l.ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final Object argument;

    /**
     * kind selects the handler in invoke: 0 passes argument as an Exception, 1 as a VideoSize, and any
     * other value as a DecoderCounters.
     */
    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, Object argument, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.argument = argument;
    }

    @Override // com.applovin.exoplayer2.l.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                AnalyticsCollector.notifyAudioCodecError(this.eventTime, (Exception) this.argument, (AnalyticsListener) listener);
                return;
            case 1:
                AnalyticsCollector.notifyVideoSizeChanged(this.eventTime, (com.applovin.exoplayer2.analytics.VideoSize) this.argument, (AnalyticsListener) listener);
                return;
            // Every kind other than 0 and 1, for example 2 or -1, lands here, so a wrong kind
            // fails only as a ClassCastException when the argument is not DecoderCounters.
            default:
                AnalyticsCollector.notifyVideoDisabled(this.eventTime, (com.applovin.exoplayer2.c.DecoderCounters) this.argument, (AnalyticsListener) listener);
                return;
        }
    }
}
