package app.listeners2;

import android.view.View;

import com.example.qr_scanner.activities.Show_Scanned_History_Item;

import app.ads2.AdsManager2;
import app.runtime.Checks;
import app.runtime.TextValue;

/**
 * Shares an event's title, description and venue after the interstitial ad step; the three text
 * values are handed to the share task unchanged.
 */
public final class AddEventClickListener implements View.OnClickListener {
	public final Show_Scanned_History_Item activity;
	public final TextValue title;
	public final TextValue desc;
	public final TextValue venue;

	public AddEventClickListener(Show_Scanned_History_Item activity, TextValue title, TextValue desc, TextValue venue) {
		this.activity = activity;
		this.title = title;
		this.desc = desc;
		this.venue = venue;
	}

	@Override
	public final void onClick(View view) {
		Show_Scanned_History_Item show_Scanned_History_Item = this.activity;
		TextValue textValue = this.title;
		TextValue textValue2 = this.desc;
		TextValue textValue3 = this.venue;

		int n = Show_Scanned_History_Item.DEFAULT_FLAG;
		// All four captured values must be non-null; otherwise the check throws before any ad
		// request is made.
		Checks.checkNotNullParameter(show_Scanned_History_Item, "this$0");
		Checks.checkNotNullParameter(textValue, "$title");
		Checks.checkNotNullParameter(textValue2, "$desc");
		Checks.checkNotNullParameter(textValue3, "$venue");
		AdsManager2.Companion companion = AdsManager2.Companion;
		AdsManager2.Companion.loadInterstitialWithFrequency(show_Scanned_History_Item, new AddHistoryEventAction(show_Scanned_History_Item, textValue, textValue2, textValue3));
	}
}
