package pooling;

/** Told when the view it was added to is released from its pooling container. */
public interface ReleaseListener {
    /**
     * Takes no arguments, so a listener keeps any view state it needs.
     */
    void onRelease();
}
