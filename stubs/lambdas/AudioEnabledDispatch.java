// Stand-in for the R8 lambda of AppLovin's copy of ExoPlayer that
// AudioRendererEventListener.EventDispatcher posts when audio is enabled (kind 1, the only one
// used): it delivers the decoder counters to the listener.
package lambdas;

import com.applovin.exoplayer2.b.AudioRendererEventListener;
import com.applovin.exoplayer2.c.DecoderCounters;

public final class AudioEnabledDispatch implements Runnable {
    private final AudioRendererEventListener.EventDispatcher dispatcher;
    private final int kind;
    private final DecoderCounters counters;

    public AudioEnabledDispatch(AudioRendererEventListener.EventDispatcher dispatcher, int kind, DecoderCounters counters) {
        this.dispatcher = dispatcher;
        this.kind = kind;
        this.counters = counters;
    }

    @Override
    public void run() {
        AudioRendererEventListener.EventDispatcher.i(dispatcher, counters);
    }
}
