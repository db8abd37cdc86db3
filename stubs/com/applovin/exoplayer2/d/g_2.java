// Stand-in for ExoPlayer's DrmSessionEventListener (com.applovin.exoplayer2.d.g in AppLovin's copy
// of ExoPlayer) and its EventDispatcher (a): the step used tells a listener its DRM keys loaded.
package com.applovin.exoplayer2.d;

public interface g_2 {
    void onDrmKeysLoaded();

    final class a_2 {
        public static void c(a_2 dispatcher, g_2 listener) {
            listener.onDrmKeysLoaded();
        }
    }
}
