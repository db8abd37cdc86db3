/*
 * Options type for a Play services API whose equals and hashCode both end by throwing instead of
 * returning a value.
 */
package app.client;

public final class ApiOptions implements com.google.android.gms.common.api.Api.ApiOptions {

    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
