package util;

/** Callbacks of the bottom sheet's window insets handling. */
public final class SheetCallbacks {
    /**
     * The class only holds the Listener type and is never instantiated.
     */
    private SheetCallbacks() {
    }

    /** Marks an object that listens to the sheet's insets. */
    public interface Listener {
    }
}
