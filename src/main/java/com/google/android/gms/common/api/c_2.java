package com.google.android.gms.common.api;

/** The short names the compiled client code uses for {@link GoogleApiClient}'s callbacks. */
public final class c_2 {
    private c_2() {
    }

    /** {@link GoogleApiClient.ConnectionCallbacks}. */
    public interface a_2 extends GoogleApiClient.ConnectionCallbacks {
    }

    /** {@link GoogleApiClient.OnConnectionFailedListener}. */
    public interface b_2 extends GoogleApiClient.OnConnectionFailedListener {
    }
}
