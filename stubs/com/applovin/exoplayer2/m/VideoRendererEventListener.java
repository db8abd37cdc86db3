// Stand-in for ExoPlayer's VideoRendererEventListener (com.applovin.exoplayer2.m.n in AppLovin's
// copy of ExoPlayer) and its EventDispatcher: the step used delivers a released decoder's name.
package com.applovin.exoplayer2.m;

public interface VideoRendererEventListener {
    void onVideoDecoderReleased(String decoderName);

    final class EventDispatcher {
        private final VideoRendererEventListener listener;

        public EventDispatcher(VideoRendererEventListener listener) {
            this.listener = listener;
        }

        public static void b(EventDispatcher dispatcher, String decoderName) {
            if (dispatcher.listener != null) {
                dispatcher.listener.onVideoDecoderReleased(decoderName);
            }
        }
    }
}
