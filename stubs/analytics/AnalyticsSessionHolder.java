// Stand-in for Firebase Crashlytics' analytics bridge: holds the receiver the events go to.
package analytics;

import events.BundleListener;

public class AnalyticsSessionHolder {
    public BundleListener listener;

    public AnalyticsSessionHolder(BundleListener listener) {
        this.listener = listener;
    }
}
