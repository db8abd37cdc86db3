package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** Stands for Google Mobile Ads' InterstitialAdLoadCallback: onAdFailedToLoad is told of a failed load. */
public abstract class InterstitialAdLoadCallback {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
