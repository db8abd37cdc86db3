package k5;

/** Stands for Google Mobile Ads' AdRequest (obfuscated name), built from its builder a_2. */
public final class e_2 {
    public e_2(a_2 builder) {
    }

    /** Stands for AdRequest.Builder. */
    public static final class a_2 {
    }
}
