package load;

/** A key of a cached resource (Glide's {@code Key} as the cache code names it). */
public interface CacheKey {
}
