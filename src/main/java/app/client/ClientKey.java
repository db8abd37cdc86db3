package app.client;

/** The client key the sign-in API constants are built with. */
public final class ClientKey {
}
