package app.client;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

/**
 * Client builder for this API. The shown a method always throws.
 */
public final class ClientFactory extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.e_2 a(Context context, Looper looper, ClientSettings settings,
            com.google.android.gms.common.api.a_2.c_2 options,
            com.google.android.gms.common.api.c_2.a_2 connectionCallbacks,
            com.google.android.gms.common.api.c_2.b_2 failureListener) {
        // Anything passed that is not an ApiOptions fails this cast with ClassCastException.
        ApiOptions apiOptions = (ApiOptions) options;
        throw null;
    }
}
