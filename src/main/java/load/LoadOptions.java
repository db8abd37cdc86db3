package load;

/** The options a resource is loaded with (Glide's {@code Options} as the cache code names it). */
public final class LoadOptions {
}
