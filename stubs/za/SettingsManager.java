// Stand-in for a library's settings controller (the callers do not name the library): there is no
// server to fetch settings from, so a refresh only notes when it was asked for.
package za;

public class SettingsManager {
    public long lastRefreshMillis;
    public boolean lastRefreshForced;

    public void refresh(boolean force) {
        lastRefreshForced = force;
        lastRefreshMillis = System.currentTimeMillis();
    }
}
