package app.ads3;

/** Stands for Google Mobile Ads' coarse network connection states. */
public enum ConnectionState {
    CONNECTED, CONNECTING, DISCONNECTING, DISCONNECTED, SUSPENDED
}
