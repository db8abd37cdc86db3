package app.ads3;

import java.util.function.Supplier;

/** Stands for Google Mobile Ads' flags about cached device info: how long a snapshot stays fresh. */
public final class CacheFlags {
    private CacheFlags() {
    }

    public static final Supplier<Long> infoTtlMs = () -> 60_000L;
}
