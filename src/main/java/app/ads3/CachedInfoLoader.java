/*
 * Builds device info for a context, reusing the cached info when it is still fresh, and writes the
 * result back to the shared cache.
 */
package app.ads3;

import android.content.Context;

import java.util.concurrent.Callable;

import runtime.AdRuntime;

public final class CachedInfoLoader implements Callable {
    public final ContextCache cacheHolder;
    public final Context context;

    public CachedInfoLoader(ContextCache cache, Context context) {
        cacheHolder = cache;
        this.context = context;
    }

    @Override
    public final Object call() throws Exception {
        CachedInfo cached = cacheHolder.entries.get(context);
        DeviceInfo info;
        if (cached != null) {
            long ttlMs = CacheFlags.infoTtlMs.get();
            long timestamp = cached.timestamp;
            AdRuntime.instance.clock.getClass();
            // The cache entry is still fresh while its stored time plus the TTL is not before now.
            // For example, an entry stored at 1000 with a TTL of 500 is reused up to and including
            // 1500.
            if (timestamp + ttlMs >= System.currentTimeMillis()) {
                info = new DeviceInfoBuilder(context, cached.info).build();
            } else {
                info = new DeviceInfoBuilder(context).build();
            }
        } else {
            info = new DeviceInfoBuilder(context).build();
        }
        // Every call writes a new entry for this context, whether the info was rebuilt or reused.
        cacheHolder.entries.put(context, new CachedInfo(info));
        return info;
    }
}
