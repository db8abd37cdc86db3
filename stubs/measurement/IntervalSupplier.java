package measurement;

/** Stands for Firebase Analytics' supplier of a flag value: the settings refresh interval. */
public interface IntervalSupplier {
    Object getRefreshInterval();
}
