// Stand-in for the task that AudioRendererEventListener.EventDispatcher (AppLovin's copy of
// ExoPlayer) posts for an audio input format change (kind 0, the only one used): it delivers the
// format to the listener.
package com.applovin.exoplayer2.b;

public final class InputFormatChangedTask implements Runnable {
    private final int kind;
    private final AudioRendererEventListener.EventDispatcher dispatcher;
    private final com.applovin.exoplayer2.Format format;
    private final com.applovin.exoplayer2.c.DecoderReuseEvaluation evaluation;

    public InputFormatChangedTask(int kind, AudioRendererEventListener.EventDispatcher dispatcher, com.applovin.exoplayer2.Format format, com.applovin.exoplayer2.c.DecoderReuseEvaluation evaluation) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.format = format;
        this.evaluation = evaluation;
    }

    @Override
    public void run() {
        AudioRendererEventListener.EventDispatcher.h(dispatcher, format, evaluation);
    }
}
