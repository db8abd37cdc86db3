// Stand-in for Firebase Crashlytics' analytics event receiver: takes the parameters of one event.
package events;

import android.os.Bundle;

public interface BundleListener {
    void onBundle(Bundle bundle);
}
