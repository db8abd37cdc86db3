/*
 * Marker interface tying this package's client type to the Play services API client contract.
 */
package app.client;

public interface ApiClient extends com.google.android.gms.common.api.Api.Client {
}
