package lazyinit;

/**
 * A value made on first use (gd.d_2, Kotlin's Lazy as the compiled code names it).
 */
public interface LazyValue {
}
