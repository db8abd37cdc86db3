package t5;

import k5.j_2;

/** Stands for Google Mobile Ads' InterstitialAdLoadCallback (obfuscated name): a is told of a failed load. */
public abstract class b_2 {
    public void a(j_2 error) {
    }
}
