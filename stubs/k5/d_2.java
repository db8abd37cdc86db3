package k5;

/** Stands for Google Mobile Ads' AdLoader (obfuscated name) of native ads: a load (a) never fills. */
public final class d_2 {
    public void a(e_2 request) {
    }
}
