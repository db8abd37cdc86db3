package lazyinit;

/**
 * A value made on first use (as gd.SynchronizedLazy, a Kotlin Lazy, makes it).
 */
public interface LazyValue {
}
