package app.ads3;

import java.util.concurrent.TimeUnit;

import futures.ObservableFuture;

/** Stands for Google Mobile Ads' future helpers: a future already done with a value. */
public final class FutureUtils {
    private FutureUtils() {
    }

    public static ObservableFuture immediate(final Object value) {
        return new ObservableFuture() {
            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return false;
            }

            @Override
            public boolean isCancelled() {
                return false;
            }

            @Override
            public boolean isDone() {
                return true;
            }

            @Override
            public Object get() {
                return value;
            }

            @Override
            public Object get(long timeout, TimeUnit unit) {
                return value;
            }
        };
    }
}
