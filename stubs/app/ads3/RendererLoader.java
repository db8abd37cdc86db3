package app.ads3;

import futures.ObservableFuture;

/** Stands for Google Mobile Ads' first-party renderer loader: renders the ad of a response future. */
public interface RendererLoader {
    ObservableFuture load(ObservableFuture response);
}
