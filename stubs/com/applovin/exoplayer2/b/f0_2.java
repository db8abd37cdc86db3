// Stand-in for the R8 lambda of AppLovin's copy of ExoPlayer that g_2.a posts for an audio input
// format change (kind 0, the only one used): it delivers the format to the listener.
package com.applovin.exoplayer2.b;

public final class f0_2 implements Runnable {
    private final int kind;
    private final g_2.a_2 dispatcher;
    private final com.applovin.exoplayer2.v_2 format;
    private final com.applovin.exoplayer2.c.h evaluation;

    public f0_2(int kind, g_2.a_2 dispatcher, com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h evaluation) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.format = format;
        this.evaluation = evaluation;
    }

    @Override
    public void run() {
        g_2.a_2.h(dispatcher, format, evaluation);
    }
}
