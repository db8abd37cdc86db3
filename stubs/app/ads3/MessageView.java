package app.ads3;

/** Stands for Google Mobile Ads' protobuf-lite message-or-builder interface. */
public interface MessageView {
}
