// Stand-in for a Google Mobile Ads full-screen ad (an interstitial or app-open ad), as the app's
// code names it. Ads never fill here, so no instance is ever made.
package adtypes;

import android.app.Activity;

public interface AdInstance {
    void show(Activity activity);
}
