package measurement;

/** Stands for Firebase Analytics' current screen entry: its screen name and screen class. */
public final class NamedEntry {
    public final String primaryName;
    public final String secondaryName;

    public NamedEntry(String primaryName, String secondaryName) {
        this.primaryName = primaryName;
        this.secondaryName = secondaryName;
    }
}
