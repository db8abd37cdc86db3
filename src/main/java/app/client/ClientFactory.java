/*
 * Builds clients for a Play services API from a context, looper, client settings, options and
 * connection callbacks.
 */
package app.client;

import android.content.Context;
import android.os.Looper;

/**
 * Client builder for this API. The shown buildClient method always throws.
 */
public final class ClientFactory extends com.google.android.gms.common.api.Api.AbstractClientBuilder<com.google.android.gms.common.api.Api.Client, com.google.android.gms.common.api.Api.ApiOptions> {
    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings settings,
            com.google.android.gms.common.api.Api.ApiOptions options,
            com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener failureListener) {
        // The cast throws ClassCastException for options of another type, such as NoOptions,
        // before the final throw is reached.
        ApiOptions apiOptions = (ApiOptions) options;
        throw null;
    }
}
