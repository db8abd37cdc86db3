// Stand-in for the R8 lambda of AppLovin's copy of ExoPlayer that g_2.a posts when audio is enabled
// (kind 1, the only one used): it delivers the decoder counters to the listener.
package lambdas;

import com.applovin.exoplayer2.b.g_2;
import com.applovin.exoplayer2.c.e_2;

public final class AudioEnabledDispatch implements Runnable {
    private final g_2.a_2 dispatcher;
    private final int kind;
    private final e_2 counters;

    public AudioEnabledDispatch(g_2.a_2 dispatcher, int kind, e_2 counters) {
        this.dispatcher = dispatcher;
        this.kind = kind;
        this.counters = counters;
    }

    @Override
    public void run() {
        g_2.a_2.i(dispatcher, counters);
    }
}
