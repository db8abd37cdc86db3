package engine;

/** A loaded resource (Glide's {@code Resource} as the cache code names it). */
public interface LoadedResource<Z> {
    /**
     * Returns the object this resource wraps.
     */
    Z get();
}
