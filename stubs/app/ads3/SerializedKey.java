package app.ads3;

/** Stands for a serialized Tink key inside Google Mobile Ads. */
public class SerializedKey {
}
