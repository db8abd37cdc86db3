package app.client;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

/**
 * Empty options. Every instance is equal to every other and has the same hash.
 */
public final class NoOptions implements com.google.android.gms.common.api.a_2.c_2 {

    public static final NoOptions INSTANCE = new NoOptions();

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Each compared pair is null against null, so any NoOptions instance counts as equal.
        return other instanceof NoOptions
                && Objects.equal(null, null)
                && Objects.equal(null, null)
                && Objects.equal(null, null)
                && Objects.equal(null, null)
                && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { false, false, null, false, false, null, null, null, null });
    }
}
