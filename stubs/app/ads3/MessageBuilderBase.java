package app.ads3;

/** Stands for Google Mobile Ads' protobuf-lite message builder base: it starts from a default message. */
public abstract class MessageBuilderBase {
    public final ConfigMessage defaultInstance;

    public MessageBuilderBase(ConfigMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
