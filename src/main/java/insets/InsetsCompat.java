package insets;

/** Window insets as the bottom sheet's insets animation callback passes them along unchanged. */
public final class InsetsCompat {
}
