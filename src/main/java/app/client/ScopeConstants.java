package app.client;

import com.google.android.gms.common.api.Scope;

/**
 * Holds the shared ClientKey. The static block builds objects and keeps none of them.
 */
public final class ScopeConstants {
    public static final ClientKey CLIENT_KEY = new ClientKey();

    static {
        // Instances are created and discarded.
        new ClientFactory();
        new Scope("profile");
        new Scope("email");
    }
}
