package app.ads3;

/** Stands for a Tink key message inside Google Mobile Ads. */
public class KeyProto {
}
