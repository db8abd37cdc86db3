// Stand-in for the R8 lambda of AppLovin's copy of ExoPlayer that
// AudioRendererEventListener.EventDispatcher posts when an audio decoder is released (kind 1, the
// only one used): it delivers the decoder's name to the listener.
package runnables;

import com.applovin.exoplayer2.b.AudioRendererEventListener;

public final class DecoderReleasedDispatch implements Runnable {
    private final AudioRendererEventListener.EventDispatcher dispatcher;
    private final int kind;
    private final String decoderName;

    public DecoderReleasedDispatch(AudioRendererEventListener.EventDispatcher dispatcher, int kind, String decoderName) {
        this.dispatcher = dispatcher;
        this.kind = kind;
        this.decoderName = decoderName;
    }

    @Override
    public void run() {
        AudioRendererEventListener.EventDispatcher.b(dispatcher, decoderName);
    }
}
