package app.runtime;

/**
 * Null and state checks that compiled Kotlin code calls: a failed check throws, as Kotlin's own do.
 */
public final class Checks {
    private Checks() {
    }

    /**
     * For name "item" the message reads "Parameter specified as non-null is null: item".
     */
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    /**
     * This method always throws and never returns normally.
     */
    public static void throwUninitializedPropertyAccessException(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
