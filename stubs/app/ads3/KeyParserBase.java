package app.ads3;

import java.security.GeneralSecurityException;

/** Stands for Tink's key parser base inside Google Mobile Ads: keyed by the key type it parses. */
public abstract class KeyParserBase {
    public final KeyTypeId keyTypeId;

    public KeyParserBase(KeyTypeId keyTypeId) {
        this.keyTypeId = keyTypeId;
    }

    public abstract Object getPrimitive(SerializedKey serializedKey) throws GeneralSecurityException;
}
