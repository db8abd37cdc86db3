package app.ads3;

/** Stands for the identifier of a Tink key type inside Google Mobile Ads. */
public class KeyTypeId {
}
