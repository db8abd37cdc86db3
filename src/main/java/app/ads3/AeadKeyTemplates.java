package app.ads3;

import com.google.android.gms.internal.ads.zzgmc;

/**
 * Fixed AEAD parameter sets built once at class load. Any build failure is rethrown as zzgmc from
 * the static initializer, which leaves the class unusable.
 */
public final class AeadKeyTemplates {
    public static final AesGcmParameters aes128GcmTemplate;
    public static final AesGcmParameters aes256GcmTemplate;
    public static final AesKeyParameters aes128GcmKeyTemplate;
    public static final AesKeyParameters aes256GcmKeyTemplate;
    public static final AesCtrHmacParameters aes128CtrHmacTemplate;
    public static final AesCtrHmacParameters aes256CtrHmacTemplate;

    static {
        // Declared outside the try so the 256-bit block can reuse it. Either the first block
        // assigns it or the initializer throws.
        AesGcmVariant gcmVariant;
        try {
            AesGcmParametersBuilder k = new AesGcmParametersBuilder();
            k.setDefaultIvSize();
            // Key sizes are in bytes: 16 gives AES-128 and 32 gives AES-256.
            k.setKeySize(16);
            k.setDefaultTagSize();
            gcmVariant = AesGcmVariant.standard;
            k.variant = gcmVariant;
            aes128GcmTemplate = k.build();
        } catch (Exception e) {
            throw new zzgmc(e);
        }
        try {
            AesGcmParametersBuilder k = new AesGcmParametersBuilder();
            k.setDefaultIvSize();
            k.setKeySize(32);
            k.setDefaultTagSize();
            k.variant = gcmVariant;
            aes256GcmTemplate = k.build();
        } catch (Exception e) {
            throw new zzgmc(e);
        }
        AesKeyVariant keyVariant;
        try {
            AesKeyParametersBuilder k = new AesKeyParametersBuilder(0);
            // This family sets a 16-byte IV explicitly, where the GCM builders above use their
            // default.
            k.setIvSize(16);
            k.setKeySize(16);
            k.setDefaultTagSize();
            keyVariant = AesKeyVariant.standard;
            k.variant = keyVariant;
            aes128GcmKeyTemplate = k.build();
        } catch (Exception e) {
            throw new zzgmc(e);
        }
        try {
            AesKeyParametersBuilder k = new AesKeyParametersBuilder(0);
            k.setIvSize(16);
            k.setKeySize(32);
            k.setDefaultTagSize();
            k.variant = keyVariant;
            aes256GcmKeyTemplate = k.build();
        } catch (Exception e) {
            throw new zzgmc(e);
        }
        HmacHashType hashType;
        AesCtrHmacVariant ctrHmacVariant;
        try {
            AesCtrHmacParametersBuilder k = new AesCtrHmacParametersBuilder();
            k.setAesKeySize(16);
            k.setHmacKeySize(32);
            // The 128-bit variant uses a 16-byte tag. The 256-bit variant below uses 32. Both use
            // a 32-byte HMAC key and a 16-byte IV.
            k.setTagSize(16);
            k.setIvSize(16);
            hashType = HmacHashType.defaultHash;
            k.hashType = hashType;
            ctrHmacVariant = AesCtrHmacVariant.standard;
            k.variant = ctrHmacVariant;
            aes128CtrHmacTemplate = k.build();
        } catch (Exception e) {
            throw new zzgmc(e);
        }
        try {
            AesCtrHmacParametersBuilder k = new AesCtrHmacParametersBuilder();
            k.setAesKeySize(32);
            k.setHmacKeySize(32);
            k.setTagSize(32);
            k.setIvSize(16);
            k.hashType = hashType;
            k.variant = ctrHmacVariant;
            aes256CtrHmacTemplate = k.build();
        } catch (Exception e) {
            throw new zzgmc(e);
        }
        StreamVariant streamVariant = StreamVariant.standard;
        new StreamParameters(streamVariant);
        WrapVariant wrapVariant = WrapVariant.standard;
        new WrapParameters(wrapVariant);
    }

}
