/*
 * Click listener whose kind picks the action on its target. It can open generation history after
 * an interstitial, go back from History or from a product form's activity, or close a dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.ads2.AdsManager2;
import analytics.Analytics;
import app.barcode.ProductFormFragment;
import app.runtime.Checks;
import com.example.qr_scanner.MainActivity;
import com.example.qr_scanner.activities.History;

public final class ContextMenuClickListener implements View.OnClickListener {

    /**
     * The field is typed as OnCreateContextMenuListener so activities, fragments and dialogs all
     * fit, and each branch casts it to the class it needs.
     */
    public final View.OnCreateContextMenuListener target;
    public final int kind;

    public ContextMenuClickListener(View.OnCreateContextMenuListener target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view){
        switch(kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) target;
                Checks.checkNotNullParameter(mainActivity, "this$0");
                Analytics.tracker.logEvent("HG_BUTTON_CLICKED");
                AdsManager2.Companion.showInterstitial(mainActivity, new HistoryLambda(mainActivity));
                break;
            }
            case 1: {
                History history = (History) target;
                Checks.checkNotNullParameter(history, "this$0");
                history.onBackPressed();
                break;
            }
            case 2: {
                ProductFormFragment fragment = (ProductFormFragment) target;
                Checks.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().onBackPressed();
                break;
            }
            // Any kind above 2 treats target as a Dialog and dismisses it only while it is
            // showing, so a click on an already closed dialog does nothing.
            default: {
                Dialog dialog = (Dialog) target;
                Checks.checkNotNullParameter(dialog, "$dialog");
                if(dialog.isShowing()) {
                    dialog.dismiss();
                    break;
                }
            }
        }

    }
}
