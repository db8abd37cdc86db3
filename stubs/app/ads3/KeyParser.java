package app.ads3;

import java.security.GeneralSecurityException;

/** Stands for Tink's key parser inside Google Mobile Ads: turns a serialized key into a key. */
public interface KeyParser {
    KeyProto parse(SerializedKey serializedKey) throws GeneralSecurityException;
}
