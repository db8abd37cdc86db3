package app.listeners2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.example.qr_scanner.activities.Show_Scanned_Data;

import app.ads2.AdsManager2;
import app.runtime.Checks;
import model.BarcodeObject;

/**
 * Click handler for the scanned-data screen keyed on mode: 0 normalises and stores the link and
 * then requests an ad, 1 opens the link after an ad, 2 shares three detail lines, and any other
 * value opens the URL directly.
 */
public final class BarcodeActionListener2 implements View.OnClickListener {
	public final int mode;
	public final Show_Scanned_Data screen;
	public final BarcodeObject barcode;

	public BarcodeActionListener2(Show_Scanned_Data screen, BarcodeObject barcode, int mode) {
		this.mode = mode;
		this.screen = screen;
		this.barcode = barcode;
	}

	@Override
	public final void onClick(View view) {
		switch (this.mode) {
		case 0: {
			BarcodeObject barcodeObject = this.barcode;
			Show_Scanned_Data show_Scanned_Data = this.screen;

			int n = Show_Scanned_Data.defaultFlags;
			Checks.checkNotNullParameter(barcodeObject, "$barcodeObject");
			Checks.checkNotNullParameter(show_Scanned_Data, "this$0");
			
			String string2 = barcodeObject.url.url;
			
			if (string2 != null) {
				// Links without a scheme get an https:// prefix
				if (!string2.startsWith("http")) {
					String string3 = barcodeObject.url.url;
					Checks.checkNotNullExpressionValue(string3, "barcodeObject.url.url");
					if (!string3.startsWith("https")) {
						show_Scanned_Data.lastValue = new StringBuilder("https://").append(barcodeObject.url.url).toString();
					} else {
						String string4 = barcodeObject.url.url;
						Checks.checkNotNullExpressionValue(string4, "barcodeObject.url.url");
						show_Scanned_Data.lastValue = string4;
					}
				} else {
					String string4 = barcodeObject.url.url;
					Checks.checkNotNullExpressionValue(string4, "barcodeObject.url.url");
					show_Scanned_Data.lastValue = string4;
				}
				AdsManager2.Companion companion = AdsManager2.Companion;
				AdsManager2.Companion.loadInterstitialWithFrequency(show_Scanned_Data, new OpenLinkRunnable(show_Scanned_Data));
			} else {
				Toast.makeText(show_Scanned_Data, "Broken link", 0).show();
			}
			return;
		}
		case 1: {
			Show_Scanned_Data show_Scanned_Data = this.screen;
			BarcodeObject barcodeObject = this.barcode;

			int n = Show_Scanned_Data.defaultFlags;
			Checks.checkNotNullParameter(show_Scanned_Data, "this$0");
			Checks.checkNotNullParameter(barcodeObject, "$barcodeObject");
			AdsManager2.Companion companion = AdsManager2.Companion;
			AdsManager2.Companion.loadInterstitialWithFrequency(show_Scanned_Data, new OpenLinkTask(barcodeObject, show_Scanned_Data));
			return;
		}
		case 2: {
			Context context = this.screen;
			BarcodeObject barcodeObject = this.barcode;

			int n = Show_Scanned_Data.defaultFlags;
			Checks.checkNotNullParameter(barcodeObject, "$barcodeObject");
			Checks.checkNotNullParameter(context, "this$0");
			// Null detail lines are appended as the text "null".
			StringBuilder stringBuilder = new StringBuilder()
					.append(barcodeObject.details.line1);
			stringBuilder = stringBuilder.append("\n");
			stringBuilder = stringBuilder.append(barcodeObject.details.line2);
			stringBuilder = stringBuilder.append("\n");
			stringBuilder = stringBuilder.append(barcodeObject.details.line3);
			String string5 = stringBuilder.toString();
			Intent intent = new Intent("android.intent.action.SEND");
			intent.setType("text/plain");
			intent.putExtra("android.intent.extra.TEXT", string5);
			context.startActivity(Intent.createChooser(intent, "Share Via..."));
			return;
		}
		default: {
			Context context = this.screen;
			BarcodeObject barcodeObject = this.barcode;

			int n = Show_Scanned_Data.defaultFlags;
			Checks.checkNotNullParameter(context, "this$0");
			Checks.checkNotNullParameter(barcodeObject, "$barcodeObject");
			try {
				context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(barcodeObject.url.url)));
				return;
			}
			catch (ActivityNotFoundException activityNotFoundException) {
				Toast.makeText(context, "No app can open this link", Toast.LENGTH_SHORT).show();
			}
		}
		}
	}

	/**
	 * Same as the other constructor with the argument order reversed; both set all three fields.
	 */
	public BarcodeActionListener2(BarcodeObject barcode, Show_Scanned_Data screen, int mode) {
		this.mode = mode;
		this.barcode = barcode;
		this.screen = screen;
	}
}
