package app.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;
import android.widget.Toast;

import com.example.qr_scanner.activities.Setting;

import app.runtime.Checks;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
	public final Setting setting;
	public final Dialog dialog;

	public RatingChangeListener(Setting setting, Dialog dialog) {
		this.setting = setting;
		this.dialog = dialog;
	}

	@Override
	public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
		Setting setting = this.setting;
		Dialog dialog = this.dialog;

		int n = Setting.PRIVATE_MODE;
		Checks.checkNotNullParameter(setting, "this$0");
		Checks.checkNotNullParameter(dialog, "$dialog");
		// Strictly greater than 4: a rating of 4.0 gets the thank-you toast, while 4.5 or 5.0 goes
		// to the store page.
		if (rating > 4.0f) {
			try {
				Intent intent = new Intent("android.intent.action.VIEW",
						Uri.parse("market://details?id=" + setting.getPackageName()));
				setting.startActivity(intent);
			} catch (ActivityNotFoundException activityNotFoundException) {
				activityNotFoundException.printStackTrace();
			} catch (Exception exception) {
				exception.printStackTrace();
			}
			// Dismissed unconditionally here, even when no store app could be started, since both
			// catches only log.
			dialog.dismiss();
			return;
		}
		Toast.makeText(setting, "Thanks for your feedback", Toast.LENGTH_SHORT).show();
		if (dialog.isShowing()) {
			dialog.dismiss();
			return;
		}
		return;
	}
}
