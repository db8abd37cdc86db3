package command;

import android.view.View;

/** An accessibility action performed on a view; true when it was handled. */
public interface ViewClickCallback {
    /**
     * Returning false reports that the action was not handled.
     */
    boolean onViewClick(View view);
}
