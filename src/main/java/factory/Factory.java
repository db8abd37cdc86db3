package factory;

import inject.Provider;

/** A provider generated for one binding (the injection framework's {@code Factory}). */
public interface Factory<T> extends Provider<T> {
}
