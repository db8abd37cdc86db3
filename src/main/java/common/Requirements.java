package common;

import com.google.android.gms.common.internal.Preconditions;

/** The short name for Google Play services' {@link Preconditions} checks. */
public final class Requirements {
    private Requirements() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
