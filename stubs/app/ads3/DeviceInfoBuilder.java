package app.ads3;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Stands for Google Mobile Ads' device info builder: reads the display metrics of the context, or
 * starts from a cached snapshot.
 */
public final class DeviceInfoBuilder {
    private final Context context;
    private final DeviceInfo cached;

    public DeviceInfoBuilder(Context context) {
        this(context, null);
    }

    public DeviceInfoBuilder(Context context, DeviceInfo cached) {
        this.context = context;
        this.cached = cached;
    }

    public DeviceInfo build() {
        if (cached != null) {
            return new DeviceInfo(cached.widthPixels, cached.heightPixels, cached.density);
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new DeviceInfo(metrics.widthPixels, metrics.heightPixels, metrics.density);
    }
}
