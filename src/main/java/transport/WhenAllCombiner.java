package transport;

/** The scheduler of event uploads; its name tags the upload log. */
public final class WhenAllCombiner {
    /**
     * The class is never instantiated; only its name is used.
     */
    private WhenAllCombiner() {
    }
}
