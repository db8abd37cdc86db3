/*
 * Click handler for share and search buttons on two scan screens. The mode chooses the action and
 * decides how the untyped data and the ActivityHolder host are cast. Mode 0 shares a barcode's
 * link as plain text. Mode 1 opens a web search for the barcode product's name followed by
 * "price". Any other mode shares the first five entries of a scanned history list.
 */
package app.listeners2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.qr_scanner.activities.Show_Scanned_Data;
import com.example.qr_scanner.activities.Show_Scanned_History_Item;

import app.runtime.Checks;
import base.ActivityHolder;
import model.BarcodeObject;

import java.util.List;

public final class ShareOrSearchListener implements View.OnClickListener {
	public final int mode;
	public final Object data;
	public final ActivityHolder host;

	public ShareOrSearchListener(Object data, ActivityHolder host, int mode) {
		this.mode = mode;
		this.data = data;
		this.host = host;
	}

	@Override
	public final void onClick(View view) {
		switch (this.mode) {
		// The default branch is written first but still runs only for modes other than 0 and 1;
		// case order does not affect matching.
		default: {
			Show_Scanned_History_Item show_Scanned_History_Item = (Show_Scanned_History_Item) this.host;
			List<String> list = (List<String>) this.data;

			int n = Show_Scanned_History_Item.DEFAULT_FLAG;
			Checks.checkNotNullParameter(list, "$arr");
			Checks.checkNotNullParameter(show_Scanned_History_Item, "this$0");
			StringBuilder stringBuilder = new StringBuilder()
					.append((String) list.get(0));
			stringBuilder = stringBuilder.append("\n");
			stringBuilder = stringBuilder.append((String) list.get(1));
			stringBuilder = stringBuilder.append("\n");
			stringBuilder = stringBuilder.append((String) list.get(2));
			stringBuilder = stringBuilder.append("\n");
			stringBuilder = stringBuilder.append((String) list.get(3));
			stringBuilder = stringBuilder.append("\n");
			stringBuilder = stringBuilder.append((String) list.get(4));
			String text = stringBuilder.toString();
			Intent intent = new Intent("android.intent.action.SEND");
			intent.setType("text/plain");
			intent.putExtra("android.intent.extra.TEXT", text);
			show_Scanned_History_Item.startActivity(Intent.createChooser(intent, "Share Via..."));
			return;
		}
		case 1: {
			Show_Scanned_Data show_Scanned_Data = (Show_Scanned_Data) this.host;
			BarcodeObject barcodeObject = (BarcodeObject) this.data;

			int n = Show_Scanned_Data.defaultFlags;
			Checks.checkNotNullParameter(barcodeObject, "$barcodeObject");
			Checks.checkNotNullParameter(show_Scanned_Data, "this$0");
            try {
                // Uri.encode escapes the whole query, so a product named "Milk 1L" becomes
                // q=Milk%201L%20price, and spaces or & in the name cannot break the URL.
                show_Scanned_Data.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://www.google.com.pk/search?hl=en&q=" + Uri.encode(barcodeObject.product.name + " price"))));
            } catch (ActivityNotFoundException activityNotFoundException) {
                // Both catches only log, so a missing browser leaves the click with no visible
                // response.
                activityNotFoundException.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            return;
		}
		case 0: {
			Show_Scanned_Data show_Scanned_Data = (Show_Scanned_Data) this.host;
			BarcodeObject barcodeObject = (BarcodeObject) this.data;

			int n = Show_Scanned_Data.defaultFlags;
			Checks.checkNotNullParameter(barcodeObject, "$barcodeObject");
			Checks.checkNotNullParameter(show_Scanned_Data, "this$0");
			String url = barcodeObject.url.url;
			Intent intent = new Intent("android.intent.action.SEND");
			intent.setType("text/plain");
			intent.putExtra("android.intent.extra.TEXT", url);
			show_Scanned_Data.startActivity(Intent.createChooser(intent, "Share Via..."));
		}
		}
	}
}
