// Stand-in for ExoPlayer's AnalyticsListener (in the de-obfuscated part of AppLovin's copy of
// ExoPlayer), with the error callback its dispatcher reaches. No player runs here.
package com.applovin.exoplayer2.analytics;

public interface AnalyticsListener {
    interface Callback {
        void onError(Exception error);

        static void notifyError(Callback callback, Exception error) {
            callback.onError(error);
        }
    }
}
