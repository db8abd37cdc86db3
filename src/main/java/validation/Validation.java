package validation;

import com.google.android.gms.common.internal.Preconditions;

/** The short name for Google Play services' {@link Preconditions} checks. */
public final class Validation {
    private Validation() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static String checkNotEmpty(String string) {
        return Preconditions.checkNotEmpty(string);
    }
}
