// Stand-in for ExoPlayer's VideoRendererEventListener (com.applovin.exoplayer2.m.n in AppLovin's
// copy of ExoPlayer) and its EventDispatcher (a): the step used delivers a released decoder's name.
package com.applovin.exoplayer2.m;

public interface n_2 {
    void onVideoDecoderReleased(String decoderName);

    final class a_2 {
        private final n_2 listener;

        public a_2(n_2 listener) {
            this.listener = listener;
        }

        public static void b(a_2 dispatcher, String decoderName) {
            if (dispatcher.listener != null) {
                dispatcher.listener.onVideoDecoderReleased(decoderName);
            }
        }
    }
}
