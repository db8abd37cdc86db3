/*
 * Sets the view id that keyboard cluster navigation reaches after target.
 */
package app.util;

import android.view.View;

public final class FocusOrderHelper {

    public static void setClusterForwardId(int focusedId, View target) {
        target.setNextClusterForwardId(focusedId);
    }
}
