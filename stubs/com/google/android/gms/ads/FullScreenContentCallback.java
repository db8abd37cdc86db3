package com.google.android.gms.ads;

/**
 * Stands for Google Mobile Ads' FullScreenContentCallback: h and e are told of the
 * two ways a shown ad ends, onAdImpression of an impression, onAdClicked of a click. Each does
 * nothing unless overridden.
 */
public abstract class FullScreenContentCallback {
    public void h() {
    }

    public void e() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }
}
