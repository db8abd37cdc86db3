package measurement;

/** Stands for Firebase Analytics' screen tracker: the entry shown now, or null. */
public final class EntryTracker {
    public volatile NamedEntry current;
}
