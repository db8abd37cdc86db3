// Stand-in for ExoPlayer's DrmSessionEventListener (com.applovin.exoplayer2.d.g in AppLovin's copy
// of ExoPlayer) and its EventDispatcher: the step used tells a listener its DRM keys loaded.
package com.applovin.exoplayer2.d;

public interface DrmSessionEventListener {
    void onDrmKeysLoaded();

    final class EventDispatcher {
        public static void c(EventDispatcher dispatcher, DrmSessionEventListener listener) {
            listener.onDrmKeysLoaded();
        }
    }
}
