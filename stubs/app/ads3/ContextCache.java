package app.ads3;

import java.util.WeakHashMap;

/** Stands for Google Mobile Ads' per-context cache of device info. */
public final class ContextCache {
    public final Object entries = new WeakHashMap<>();
}
