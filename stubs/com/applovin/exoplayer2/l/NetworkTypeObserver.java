// Stand-in for ExoPlayer's NetworkTypeObserver (com.applovin.exoplayer2.l.w in AppLovin's copy of
// ExoPlayer): tells a Listener the network type it last saw.
package com.applovin.exoplayer2.l;

public class NetworkTypeObserver {
    public int networkType;

    public interface Listener {
        void onNetworkTypeChanged(int networkType);
    }

    public static void a(NetworkTypeObserver observer, Listener listener) {
        listener.onNetworkTypeChanged(observer.networkType);
    }
}
