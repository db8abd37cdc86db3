package app.ads3;

import futures.ObservableFuture;

/** Stands for Google Mobile Ads' async function: maps a value to a future. */
public interface AsyncTransform {
    ObservableFuture apply(Object input) throws Exception;
}
