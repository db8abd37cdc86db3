package ads;

/** Supplies the handler that posts to the main thread. */
public interface HandlerSupplier {
    /**
     * The handler is typed as Object, so a caller has to cast it to Handler before posting.
     */
    Object getMainHandler();
}
