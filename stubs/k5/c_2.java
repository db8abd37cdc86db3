package k5;

/**
 * Stands for Google Mobile Ads' AdListener (obfuscated name): b is told of a failed load, c of an
 * impression, d of a load, r0 of a click. Each does nothing unless overridden.
 */
public abstract class c_2 {
    public void b(j_2 error) {
    }

    public void c() {
    }

    public void d() {
    }

    public void r0() {
    }
}
