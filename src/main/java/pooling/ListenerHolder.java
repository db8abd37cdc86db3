package pooling;

import java.util.ArrayList;

/** The release listeners registered on one view, in the order they were added. */
public final class ListenerHolder {
    /**
     * Kept in add order; a listener added twice is held twice.
     */
    public final ArrayList<ReleaseListener> listeners = new ArrayList<>();
}
