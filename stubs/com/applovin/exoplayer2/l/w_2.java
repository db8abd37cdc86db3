// Stand-in for ExoPlayer's NetworkTypeObserver (com.applovin.exoplayer2.l.w in AppLovin's copy of
// ExoPlayer): tells a listener (b) the network type it last saw.
package com.applovin.exoplayer2.l;

public class w_2 {
    public int networkType;

    public interface b_2 {
        void onNetworkTypeChanged(int networkType);
    }

    public static void a(w_2 observer, b_2 listener) {
        listener.onNetworkTypeChanged(observer.networkType);
    }
}
