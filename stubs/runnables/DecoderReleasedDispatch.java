// Stand-in for the R8 lambda of AppLovin's copy of ExoPlayer that g_2.a posts when an audio decoder
// is released (kind 1, the only one used): it delivers the decoder's name to the listener.
package runnables;

import com.applovin.exoplayer2.b.g_2;

public final class DecoderReleasedDispatch implements Runnable {
    private final g_2.a_2 dispatcher;
    private final int kind;
    private final String decoderName;

    public DecoderReleasedDispatch(g_2.a_2 dispatcher, int kind, String decoderName) {
        this.dispatcher = dispatcher;
        this.kind = kind;
        this.decoderName = decoderName;
    }

    @Override
    public void run() {
        g_2.a_2.b(dispatcher, decoderName);
    }
}
