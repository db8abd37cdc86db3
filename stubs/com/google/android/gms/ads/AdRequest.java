package com.google.android.gms.ads;

/** Stands for Google Mobile Ads' AdRequest, built from its Builder. */
public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    /** Stands for AdRequest.Builder. */
    public static final class Builder {
    }
}
