/*
 * Settings for a Play services API that carry no options, shared through the single INSTANCE.
 */
package app.client;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class NoOptions implements com.google.android.gms.common.api.Api.ApiOptions {

    public static final app.client.NoOptions INSTANCE = new app.client.NoOptions();

    @Override
    public final boolean equals(Object other) {
        // Identity is checked first. Any other NoOptions is also equal, since each Objects.equal
        // call compares null with null and holds.
        if (other == this) {
            return true;
        }
        return other instanceof app.client.NoOptions
                && Objects.equal(null, null)
                && Objects.equal(null, null)
                && Objects.equal(null, null)
                && Objects.equal(null, null)
                && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // The hash comes from a fixed array, so all instances share one value, which matches
        // equals.
        return Arrays.hashCode(new Object[] { false, false, null, false, false, null, null, null, null });
    }
}
