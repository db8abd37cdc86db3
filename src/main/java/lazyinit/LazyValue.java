package lazyinit;

/**
 * A value made on first use (gd.SynchronizedLazy, Kotlin's Lazy as the compiled code names it).
 */
public interface LazyValue {
}
