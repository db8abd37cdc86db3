package android.support.v4.media;

/** The short name the decompiled callers use for starting a StringBuilder with a text. */
public final class c_2 {
    private c_2() {
    }

    public static StringBuilder e(String start) {
        return new StringBuilder(start);
    }
}
