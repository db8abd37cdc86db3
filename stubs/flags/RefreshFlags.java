package flags;

import java.util.function.Supplier;

/** Stands for a Firebase Analytics phenotype flag, the refresh settings: how often, in milliseconds, cached settings are refreshed. */
public final class RefreshFlags {
    private RefreshFlags() {
    }

    public interface Values {
        long refreshInterval();
    }

    public static final Supplier<Values> supplier = () -> () -> 43_200_000L;
}
