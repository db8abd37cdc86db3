package app.ads3;

import android.content.Context;

/** Stands for Google Mobile Ads' view signals task; only its application context is read. */
public final class ViewSignalsTask {
    public final Context appContext;

    public ViewSignalsTask(Context context) {
        this.appContext = context.getApplicationContext();
    }
}
