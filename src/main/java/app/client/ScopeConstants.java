package app.client;

import com.google.android.gms.common.api.Scope;

/**
 * Holds the shared DriveBuilder. The static block builds objects and keeps none of them.
 */
public final class ScopeConstants {
    public static final DriveBuilder BUILDER = new DriveBuilder();

    static {
        // Instances are created and discarded.
        new ClientFactory();
        new Scope("profile");
        new Scope("email");
    }
}
