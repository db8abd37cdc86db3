package com.google.android.gms.ads;

/**
 * Stands for Google Mobile Ads' AdListener: onAdFailedToLoad is told of a failed
 * load, onAdImpression of an impression, onAdLoaded of a load, onAdClicked of a click. Each does
 * nothing unless overridden.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }
}
