package app.client;

/**
 * Marker for clients of this API.
 */
public interface ApiClient extends com.google.android.gms.common.api.a_2.e_2 {
}
