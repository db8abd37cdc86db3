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
import database.BarcodeDatabaseHelper;
import app.barcode2.HistoryStore;
import model.GeneratedItem;
import qrdata.WebsiteQrData;

import java.util.Calendar;
import java.util.List;

/**
 * Click handler keyed on mode: 0 opens an email chooser for a history item, any other value saves
 * the generated website QR code to history and then requests an interstitial ad. The meaning of
 * data and target changes with mode.
 */
public final class EmailOrWebSaveListener implements View.OnClickListener {
	public final int mode;
	public final Object data;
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
			Show_Scanned_History_Item show_Scanned_History_Item = (Show_Scanned_History_Item) this.target;
			List<String> list = (List<String>) this.data;

			int n = Show_Scanned_History_Item.DEFAULT_FLAG;
			Checks.checkNotNullParameter(list, "$arr");
			Checks.checkNotNullParameter(show_Scanned_History_Item, "this$0");
			Intent intent = new Intent("android.intent.action.SEND");
			// The mailto data is set before setType, and Intent.setType clears data, so the
			// chooser gets only the type and the address extra.
			intent.setData(Uri.parse("mailto:"));
			intent.setType("text/plain");
			// Index 3 of the history list is used as the recipient, so the list needs at least
			// four entries.
			intent.putExtra("android.intent.extra.EMAIL", new String[]{list.get(3)});
			try {
				show_Scanned_History_Item.startActivity(Intent.createChooser(intent, "Send Via..."));
			} catch (Exception exception) {
				// Failures are shown to the user as a long toast and not rethrown.
				Toast.makeText(show_Scanned_History_Item, exception.getMessage(), 1).show();
			}
			return;
		}
		default: {
			Validate_Code validate_Code = (Validate_Code) this.data;
			View view2 = (View) this.target;

			int n = Validate_Code.DEFAULT_FLAG;
			Checks.checkNotNullParameter(validate_Code, "this$0");
			String string2 = "dd-MMM-yyyy hh:mm:ss";
			Calendar calendar = Calendar.getInstance();
			String string3 = DateFormats.formatDate(string2, calendar.getTime());
			WebsiteQrData qrScanData = AppGlobals.adConfig;
			// Both url and qrValue must be set on the shared scan data before this click; if
			// either is missing, an uninitialized-property exception ends the save before anything
			// is written.
			Checks.checkNotNull(qrScanData);
			String string4 = (String) qrScanData.url;
			if (string4 == null) {
				Checks.throwUninitializedPropertyAccessException("url");
				throw null;
			}
			WebsiteQrData qrScanData2 = AppGlobals.adConfig;
			Checks.checkNotNull(qrScanData2);
			String string5 = (String) qrScanData2.qrValue;
			if (string5 == null) {
				Checks.throwUninitializedPropertyAccessException("qrValue");
				throw null;
			}
			Checks.checkNotNullExpressionValue(string3, "formattedDate");
			// The three empty strings fill unused fields; "qr" and "Website" tag the saved row's
			// format and category.
			GeneratedItem generatedItem = new GeneratedItem(string4, "", "", "", string5, "qr", "Website", string3);
			HistoryStore historyViewmodel = Generator.sharedViewModel;
			// The static history store and database helper are set by the generator screen;
			// opening this screen without it causes an exception here.
			if (historyViewmodel == null) {
				Checks.throwUninitializedPropertyAccessException("historyViewmodel");
				throw null;
			}
			BarcodeDatabaseHelper barcodeDatabaseHelper = Generator.helper;
			if (barcodeDatabaseHelper == null) {
				Checks.throwUninitializedPropertyAccessException("databaseHelper");
				throw null;
			}
            TextView textView = view2.findViewById(R.id.web_text);
            Checks.checkNotNullExpressionValue(textView, "view.web_text");
            LinearLayout linearLayout = view2.findViewById(R.id.val_save_qr_in_history);
            Checks.checkNotNullExpressionValue(linearLayout, "view.val_save_qr_in_history");
            // The save runs before the ad request, so the record is stored whether or not the ad
            // is shown.
            historyViewmodel.saveGenerated(barcodeDatabaseHelper, generatedItem, validate_Code, textView, linearLayout);
			AdsManager2.AdsManagerCompanion companion = AdsManager2.Companion;
			AdsManager2.Companion.loadInterstitialWithFrequency(validate_Code, NoOpBooleanAction22.INSTANCE);
		}
		}
	}
}
