package app.ads3;

/** Stands for a Google Mobile Ads internal protobuf-lite message: its shared default instance. */
public final class ConfigMessage {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    public static ConfigMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
