// Stand-in for a Firebase Crashlytics report store: load returns what it holds.
package store;

public interface ReportSource {
    Object load();
}
