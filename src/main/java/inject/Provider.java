package inject;

/** Provides instances of a type (the injection framework's {@code Provider}). */
public interface Provider<T> {
    /**
     * Each call hands out an instance of T; the binding decides whether that instance is shared.
     */
    T get();
}
