/*
 * Handles the action buttons of the scanned-result screen, with the constructor's mode picking one
 * of four branches inside onClick. Modes 0 and 1 pass a runnable built around the screen to
 * AdsManager2's loadInterstitialWithFrequency. Mode 2 shares the barcode's three detail lines as
 * text. Any other mode starts a VIEW intent on the raw link at once. Mode 0 also writes the link
 * it prepares into the screen's lastValue field, so that state is shared between this listener and
 * the screen.
 */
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
import kotlin.jvm.internal.Intrinsics;
import model.BarcodeObject;

public final class BarcodeActionListener2 implements View.OnClickListener {
	/**
	 * Chooses the branch in onClick. 0, 1 and 2 each have a case, and every other value, negatives
	 * included, falls to the default branch.
	 */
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
			Show_Scanned_Data screen = this.screen;

			int flags = Show_Scanned_Data.defaultFlags;
			Checks.checkNotNullParameter(barcodeObject, "$barcodeObject");
			Checks.checkNotNullParameter(screen, "this$0");
			
			String url = barcodeObject.url.url;
			
			// A null link stops mode 0 with a "Broken link" toast and no ad call.
			if (url != null) {
				// Links without a scheme get an https:// prefix
				if (!url.startsWith("http")) {
					String url2 = barcodeObject.url.url;
					Intrinsics.checkNotNullExpressionValue(url2, "barcodeObject.url.url");
					if (!url2.startsWith("https")) {
						screen.lastValue = new StringBuilder("https://").append(barcodeObject.url.url).toString();
					} else {
						String url3 = barcodeObject.url.url;
						Intrinsics.checkNotNullExpressionValue(url3, "barcodeObject.url.url");
						screen.lastValue = url3;
					}
				} else {
					String url3 = barcodeObject.url.url;
					Intrinsics.checkNotNullExpressionValue(url3, "barcodeObject.url.url");
					screen.lastValue = url3;
				}
				AdsManager2.Companion companion = AdsManager2.Companion;
				// lastValue is written before this call, so it already holds the prepared link by
				// the time the OpenLinkRunnable, which receives only the screen, is created.
				AdsManager2.Companion.loadInterstitialWithFrequency(screen, new OpenLinkRunnable(screen));
			} else {
				Toast.makeText(screen, "Broken link", Toast.LENGTH_SHORT).show();
			}
			return;
		}
		case 1: {
			Show_Scanned_Data screen = this.screen;
			BarcodeObject barcodeObject = this.barcode;

			int flags = Show_Scanned_Data.defaultFlags;
			Checks.checkNotNullParameter(screen, "this$0");
			Checks.checkNotNullParameter(barcodeObject, "$barcodeObject");
			AdsManager2.Companion companion = AdsManager2.Companion;
			AdsManager2.Companion.loadInterstitialWithFrequency(screen, new OpenLinkTask(barcodeObject, screen));
			return;
		}
		case 2: {
			Context context = this.screen;
			BarcodeObject barcodeObject = this.barcode;

			int flags = Show_Scanned_Data.defaultFlags;
			Checks.checkNotNullParameter(barcodeObject, "$barcodeObject");
			Checks.checkNotNullParameter(context, "this$0");
			// The three detail lines are joined with newlines and no trailing separator.
			// StringBuilder appends a null line as the text "null", so "A", "B", null gives
			// "A\nB\nnull".
			StringBuilder stringBuilder = new StringBuilder()
					.append(barcodeObject.details.line1);
			stringBuilder = stringBuilder.append("\n");
			stringBuilder = stringBuilder.append(barcodeObject.details.line2);
			stringBuilder = stringBuilder.append("\n");
			stringBuilder = stringBuilder.append(barcodeObject.details.line3);
			String details = stringBuilder.toString();
			Intent intent = new Intent("android.intent.action.SEND");
			intent.setType("text/plain");
			intent.putExtra("android.intent.extra.TEXT", details);
			// createChooser makes the system show an app picker each time rather than reuse a
			// default share target.
			context.startActivity(Intent.createChooser(intent, "Share Via..."));
			return;
		}
		default: {
			Context context = this.screen;
			BarcodeObject barcodeObject = this.barcode;

			int flags = Show_Scanned_Data.defaultFlags;
			Checks.checkNotNullParameter(context, "this$0");
			Checks.checkNotNullParameter(barcodeObject, "$barcodeObject");
			try {
				context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(barcodeObject.url.url)));
				return;
			}
			catch (ActivityNotFoundException activityNotFoundException) {
				// Reached when no installed app handles the VIEW intent for this URI; the click
				// then ends with only the toast.
				Toast.makeText(context, "No app can open this link", Toast.LENGTH_SHORT).show();
			}
		}
		}
	}

	/**
	 * Same fields as the other constructor with the first two arguments swapped, so callers may
	 * use either argument order.
	 */
	public BarcodeActionListener2(BarcodeObject barcode, Show_Scanned_Data screen, int mode) {
		this.mode = mode;
		this.barcode = barcode;
		this.screen = screen;
	}
}
