package app.ads3;

import android.content.Context;

import java.util.WeakHashMap;

/** Stands for Google Mobile Ads' per-context cache of device info. */
public final class ContextCache {
    public final WeakHashMap<Context, CachedInfo> entries = new WeakHashMap<>();
}
