/*
 * Saves the current Twitter QR (mode 0) or YouTube QR (any other mode) as a generated-history
 * record, then calls the frequency-limited interstitial. Both branches read the QR's url and
 * qrValue from a static AppGlobals holder and stamp the record with the current time. They hand it
 * to Generator's static sharedViewModel and databaseHelper together with a text view and layout
 * found in the stored view. Those statics and the matching AppGlobals entry must be set before a
 * click, since nothing here creates them.
 */
package app.listeners2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.qr_scanner.AppGlobals;
import com.example.qr_scanner.activities.Generator;
import com.example.qr_scanner.activities.Validate_Code;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;

import dates.DateFormats;
import app.ads2.AdsManager2;
import app.barcode2.HistoryStore;
import app.runtime.Checks;
import kotlin.jvm.internal.Intrinsics;
import database.BarcodeDatabaseHelper;
import model.GeneratedItem;
import qrdata.YoutubeQrData;
import qrdata.TwitterQrData;

import java.util.Calendar;

public final class SocialHistorySaveListener implements View.OnClickListener {
	public final int mode;
	public final Validate_Code activity;
	/**
	 * The layout searched by findViewById in onClick. It must contain the id pair for whichever
	 * mode the listener was built with.
	 */
	public final View view;

	public SocialHistorySaveListener(Validate_Code activity, View view, int mode) {
		this.mode = mode;
		this.activity = activity;
		this.view = view;
	}

	@Override
	public final void onClick(View view) {
		switch (this.mode) {
		case 0: {
			Validate_Code validate_Code = this.activity;
			// The view passed to onClick is replaced by the stored one, so the id lookups below
			// search the layout given at construction rather than the clicked view.
			view = this.view;

			int n = Validate_Code.DEFAULT_FLAG;
			Checks.checkNotNullParameter(validate_Code, "this$0");
			String datePattern = "dd-MMM-yyyy hh:mm:ss";
			Calendar calendar = Calendar.getInstance();
			String formattedDate = DateFormats.formatDate(datePattern, calendar.getTime());
			TwitterQrData socialQrData = AppGlobals.twitterQr;
			Intrinsics.checkNotNull(socialQrData);
			String twitterUrl = (String) socialQrData.url;
			if (twitterUrl == null) {
				// A null url or qrValue ends the click with an exception before the record is
				// built, because the throw null that follows runs even if the helper returns.
				Checks.throwUninitializedPropertyAccessException("url");
				throw null;
			}
			TwitterQrData socialQrData2 = AppGlobals.twitterQr;
			Intrinsics.checkNotNull(socialQrData2);
			String twitterValue = (String) socialQrData2.qrValue;
			if (twitterValue == null) {
				Checks.throwUninitializedPropertyAccessException("qrValue");
				throw null;
			}
			Intrinsics.checkNotNullExpressionValue(formattedDate, "formattedDate");
			// Argument order: the Twitter URL, three empty strings, the QR value, then the
			// literals "qr" and "Twitter" and the timestamp. The YouTube branch differs only in
			// its source data, label and ids.
			GeneratedItem generatedItem = new GeneratedItem(twitterUrl, "", "", "", twitterValue, "qr", "Twitter", formattedDate);
			HistoryStore historyViewmodel = Generator.sharedViewModel;
			if (historyViewmodel == null) {
				Checks.throwUninitializedPropertyAccessException("historyViewmodel");
				throw null;
			}
			BarcodeDatabaseHelper barcodeDatabaseHelper = Generator.databaseHelper;
			if (barcodeDatabaseHelper == null) {
				Checks.throwUninitializedPropertyAccessException("databaseHelper");
				throw null;
			}
            TextView textView = view.findViewById(R.id.twitter_text);
            Intrinsics.checkNotNullExpressionValue(textView, "view.twitter_text");
            LinearLayout linearLayout = view.findViewById(R.id.val_save_twitter_qr_in_history);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "view.val_save_twitter_qr_in_history");
            // The activity, text view and layout are passed with the record. Both lookups must
            // find their ids, or the not-null checks just above throw first.
            historyViewmodel.saveGenerated(barcodeDatabaseHelper, generatedItem, validate_Code, textView, linearLayout);
			// Runs only after saveGenerated returns, so the save is requested before any ad work
			// starts.
			AdsManager2.Companion.loadInterstitialWithFrequency(validate_Code, NoOpBooleanAction42.INSTANCE);
			return;
		}
		default: {
			Validate_Code validate_Code = this.activity;
			view = this.view;

			int n = Validate_Code.DEFAULT_FLAG;
			Checks.checkNotNullParameter(validate_Code, "this$0");
			String datePattern = "dd-MMM-yyyy hh:mm:ss";
			Calendar calendar = Calendar.getInstance();
			String formattedDate = DateFormats.formatDate(datePattern, calendar.getTime());
			YoutubeQrData qrCodeInfo = AppGlobals.youtubeQr;
			Intrinsics.checkNotNull(qrCodeInfo);
			// This branch has no null checks on url or qrValue, so whatever they hold goes
			// straight into the GeneratedItem.
			String youtubeUrl = (String) qrCodeInfo.url;
			YoutubeQrData qrCodeInfo2 = AppGlobals.youtubeQr;
			Intrinsics.checkNotNull(qrCodeInfo2);
			String youtubeValue = (String) qrCodeInfo2.qrValue;
			Intrinsics.checkNotNullExpressionValue(formattedDate, "formattedDate");
			GeneratedItem generatedItem = new GeneratedItem(youtubeUrl, "", "", "", youtubeValue, "qr", "Youtube", formattedDate);
			HistoryStore historyViewmodel = Generator.sharedViewModel;
			if (historyViewmodel == null) {
				Checks.throwUninitializedPropertyAccessException("historyViewmodel");
				throw null;
			}
			BarcodeDatabaseHelper barcodeDatabaseHelper = Generator.databaseHelper;
			if (barcodeDatabaseHelper == null) {
				Checks.throwUninitializedPropertyAccessException("databaseHelper");
				throw null;
			}
            TextView textView = view.findViewById(R.id.youtube_text);
            Intrinsics.checkNotNullExpressionValue(textView, "view.youtube_text");
            LinearLayout linearLayout = view.findViewById(R.id.val_save_youtube_qr_in_history);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "view.val_save_youtube_qr_in_history");
            historyViewmodel.saveGenerated(barcodeDatabaseHelper, generatedItem, validate_Code, textView, linearLayout);
			// Both branches pass the same NoOpBooleanAction42.INSTANCE, so the ad step is called
			// identically for Twitter and YouTube saves.
			AdsManager2.Companion.loadInterstitialWithFrequency(validate_Code, NoOpBooleanAction42.INSTANCE);
		}
		}
	}
}
