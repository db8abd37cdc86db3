package f;

/**
 * Stands for Google Mobile Ads' FullScreenContentCallback (obfuscated name): h and e are told of the
 * two ways a shown ad ends, onAdImpression of an impression, onAdClicked of a click. Each does
 * nothing unless overridden.
 */
public abstract class c_2 {
    public void h() {
    }

    public void e() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }
}
