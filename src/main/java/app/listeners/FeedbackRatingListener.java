/*
 * Feedback-dialog rating listener. A rating above 4 opens the store page, and any lower rating
 * shows a thank-you toast; in both cases the dialog is dismissed.
 */
package app.listeners;

import android.app.Dialog;
import android.widget.RatingBar;
import android.widget.Toast;

import app.runtime.Checks;
import com.example.qr_scanner.MainActivity;

public final class FeedbackRatingListener implements android.widget.RatingBar.OnRatingBarChangeListener {
    public final Dialog dialog;
    public final MainActivity mainActivity;

    public FeedbackRatingListener(MainActivity mainActivity, Dialog dialog) {
        super();
        this.mainActivity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
        Checks.checkNotNullParameter(mainActivity, "this$0");
        Checks.checkNotNullParameter(dialog, "$dialog");
        // The test is strictly greater, so exactly 4.0 takes the toast path.
        if (rating > (float) 4) {
            MainActivity.MarketLauncher.openMarketPage(mainActivity);
            dialog.dismiss();
        } else {
            Toast.makeText(
                    mainActivity, "Thanks for your feedback", Toast.LENGTH_SHORT
            ).show();
            // The isShowing check skips the dismiss when the dialog is already closed.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }

    }


}
