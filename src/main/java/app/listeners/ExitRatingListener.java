/*
 * Rating listener for an exit dialog. Ratings above 4 open the store page and close the dialog,
 * while lower ratings only show a thank-you toast and leave the dialog open.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.widget.RatingBar;
import android.widget.Toast;

import app.runtime.Checks;
import com.example.qr_scanner.MainActivity;

public final class ExitRatingListener implements android.widget.RatingBar.OnRatingBarChangeListener {
    public final Activity activity;
    public final Dialog exitDialog;

    public ExitRatingListener(Activity activity, Dialog exitDialog) {
        super();
        this.activity = activity;
        this.exitDialog = exitDialog;
    }

    @Override
    public final void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
        Checks.checkNotNullParameter(activity, "$activity");
        Checks.checkNotNullParameter(exitDialog, "$exitDialog");
        // The test is strictly greater than 4, so 5 or 4.5 opens the store while 4.0 shows the
        // toast.
        if (rating > (float) 4) {
            MainActivity.MarketLauncher.openMarketPage(activity);
            exitDialog.dismiss();
        } else {
            Toast.makeText(activity, "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        }

    }


}
