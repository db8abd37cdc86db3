package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

/**
 * The short names the compiled client code uses for Play services' {@link Api} types: a client,
 * its options, and the builder that creates the client.
 */
public final class a_2 {
    private a_2() {
    }

    /** {@link Api.Client}. */
    public interface e_2 extends Api.Client {
    }

    /** {@link Api.ApiOptions}: the options an API client is created with. */
    public interface c_2 {
    }

    /** {@link Api.AbstractClientBuilder}: builds the client of an API. */
    public abstract static class a_3 {
        public abstract e_2 a(Context context, Looper looper, ClientSettings settings, c_2 options,
                com.google.android.gms.common.api.c_2.a_2 connectionCallbacks,
                com.google.android.gms.common.api.c_2.b_2 failureListener);
    }
}
