/*
 * Click handler with two branches chosen by mode. Mode 0 opens an email chooser addressed from a
 * scanned history entry. Any other mode saves the current website QR as a generated-history record
 * and then calls the frequency-limited interstitial. The two untyped fields are cast differently
 * per mode. The save path reads process-wide state from AppGlobals.websiteQr and from Generator's
 * static sharedViewModel and databaseHelper, all of which must be set before the click.
 */
package app.listeners2;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.qr_scanner.AppGlobals;
import com.example.qr_scanner.activities.Generator;
import com.example.qr_scanner.activities.Show_Scanned_History_Item;
import com.example.qr_scanner.activities.Validate_Code;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;

import dates.DateFormats;
import app.ads2.AdsManager2;
import app.runtime.Checks;
import kotlin.jvm.internal.Intrinsics;
import database.BarcodeDatabaseHelper;
import app.barcode2.HistoryStore;
import model.GeneratedItem;
import qrdata.WebsiteQrData;

import java.util.Calendar;
import java.util.List;

public final class EmailOrWebSaveListener implements View.OnClickListener {
	public final int mode;
	public final Object data;
	/**
	 * Typed as KeyEvent.Callback because both an Activity (mode 0) and a View (other modes)
	 * implement that interface.
	 */
	public final KeyEvent.Callback target;

	public EmailOrWebSaveListener(Object data, KeyEvent.Callback target, int mode) {
		this.mode = mode;
		this.data = data;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		switch (this.mode) {
		case 0: {
			// The casts assume the pairing used at construction; a mismatched data or target type
			// fails here with ClassCastException.
			Show_Scanned_History_Item activity = (Show_Scanned_History_Item) this.target;
			List<String> list = (List<String>) this.data;

			int flags = Show_Scanned_History_Item.DEFAULT_FLAG;
			Checks.checkNotNullParameter(list, "$arr");
			Checks.checkNotNullParameter(activity, "this$0");
			Intent intent = new Intent("android.intent.action.SEND");
			intent.setData(Uri.parse("mailto:"));
			intent.setType("text/plain");
			// Only the fourth list entry is used, as the single recipient. The list needs at least
			// four items, or get(3) throws IndexOutOfBoundsException.
			intent.putExtra("android.intent.extra.EMAIL", new String[]{list.get(3)});
			try {
				activity.startActivity(Intent.createChooser(intent, "Send Via..."));
			} catch (Exception exception) {
				Toast.makeText(activity, exception.getMessage(), Toast.LENGTH_LONG).show();
			}
			return;
		}
		default: {
			Validate_Code validateCode = (Validate_Code) this.data;
			View v = (View) this.target;

			int flags = Validate_Code.DEFAULT_FLAG;
			Checks.checkNotNullParameter(validateCode, "this$0");
			String datePattern = "dd-MMM-yyyy hh:mm:ss";
			Calendar calendar = Calendar.getInstance();
			// The pattern string and the current time go to DateFormats, and the result becomes
			// the last GeneratedItem argument.
			String formattedDate = DateFormats.formatDate(datePattern, calendar.getTime());
			WebsiteQrData websiteData = AppGlobals.websiteQr;
			Intrinsics.checkNotNull(websiteData);
			String url = websiteData.url;
			if (url == null) {
				// Whether or not the helper throws, the throw null that follows ends the click, so
				// a missing url or qrValue saves nothing.
				Checks.throwUninitializedPropertyAccessException("url");
				throw null;
			}
			WebsiteQrData websiteData2 = AppGlobals.websiteQr;
			Intrinsics.checkNotNull(websiteData2);
			String qrValue = websiteData2.qrValue;
			if (qrValue == null) {
				Checks.throwUninitializedPropertyAccessException("qrValue");
				throw null;
			}
			Intrinsics.checkNotNullExpressionValue(formattedDate, "formattedDate");
			// The website URL goes first and the QR value fifth, with empty strings in the three
			// slots between. The fixed labels "qr" and "Website" come next, then the timestamp.
			GeneratedItem generatedItem = new GeneratedItem(url, "", "", "", qrValue, "qr", "Website", formattedDate);
			HistoryStore historyViewmodel = Generator.sharedViewModel;
			if (historyViewmodel == null) {
				Checks.throwUninitializedPropertyAccessException("historyViewmodel");
				throw null;
			}
			BarcodeDatabaseHelper databaseHelper = Generator.databaseHelper;
			if (databaseHelper == null) {
				Checks.throwUninitializedPropertyAccessException("databaseHelper");
				throw null;
			}
            // The text view and layout come from the stored view, not the activity, so that view
            // must contain both ids or the not-null checks throw.
            TextView textView = v.findViewById(R.id.web_text);
            Intrinsics.checkNotNullExpressionValue(textView, "view.web_text");
            LinearLayout linearLayout = v.findViewById(R.id.val_save_qr_in_history);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "view.val_save_qr_in_history");
            historyViewmodel.saveGenerated(databaseHelper, generatedItem, validateCode, textView, linearLayout);
			AdsManager2.AdsManagerCompanion companion = AdsManager2.Companion;
			// The ad call comes after saveGenerated returns, so the save is requested before any
			// ad work starts.
			AdsManager2.Companion.loadInterstitialWithFrequency(validateCode, NoOpBooleanAction22.INSTANCE);
		}
		}
	}
}
