package com.google.android.gms.ads;

/** Stands for Google Mobile Ads' AdLoader of native ads: a load never fills. */
public final class AdLoader {
    /**
     * Empty body: no listener ever hears back, unlike the library.
     */
    public void loadAd(AdRequest request) {
    }
}
