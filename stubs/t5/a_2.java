package t5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import k5.e_2;
import k5.j_2;

/** Stands for Google Mobile Ads' InterstitialAd (obfuscated name): a load (b) never fills and tells the callback it failed. */
public final class a_2 {
    private a_2() {
    }

    public static void b(Context context, String adUnitId, e_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new j_2(3, "No fill.")));
    }
}
