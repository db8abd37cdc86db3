package transport;

/** Where events go: the name of the backend that sends them. Events are stored under this key. */
public class TransportContext {
    private final String backendName;

    /**
     * backendName must not be null, because equals and hashCode dereference it.
     */
    public TransportContext(String backendName) {
        this.backendName = backendName;
    }

    public String getBackendName() {
        return backendName;
    }

    @Override
    public boolean equals(Object other) {
        // Any subclass instance with the same name is equal, so a TransportTarget equals a
        // TransportContext.
        return other instanceof TransportContext && backendName.equals(((TransportContext) other).backendName);
    }

    @Override
    public int hashCode() {
        return backendName.hashCode();
    }
}
