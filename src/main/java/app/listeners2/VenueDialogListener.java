package app.listeners2;

import android.view.View;

import com.example.qr_scanner.activities.Show_Scanned_History_Item;

import app.ads2.AdsManager2;
import app.runtime.Checks;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Shares an event's title, description and venue after the interstitial ad step; the three text
 * values are handed to the share task unchanged.
 */
public final class VenueDialogListener implements View.OnClickListener {
	public final Show_Scanned_History_Item activity;
	public final ObjectRef title;
	public final ObjectRef desc;
	public final ObjectRef venue;

	public VenueDialogListener(Show_Scanned_History_Item show_Scanned_History_Item, ObjectRef v, ObjectRef v2, ObjectRef v3) {
		this.activity = show_Scanned_History_Item;
		this.title = v;
		this.desc = v2;
		this.venue = v3;
	}

	@Override
	public final void onClick(View view) {
		Show_Scanned_History_Item show_Scanned_History_Item = this.activity;
		ObjectRef textValue = this.title;
		ObjectRef textValue2 = this.desc;
		ObjectRef textValue3 = this.venue;

		int n = Show_Scanned_History_Item.DEFAULT_FLAG;
		// All four captured values must be non-null; otherwise the check throws before any ad
		// request is made.
		Checks.checkNotNullParameter(show_Scanned_History_Item, "this$0");
		Checks.checkNotNullParameter(textValue, "$title");
		Checks.checkNotNullParameter(textValue2, "$desc");
		Checks.checkNotNullParameter(textValue3, "$venue");
		AdsManager2.Companion companion = AdsManager2.Companion;
		AdsManager2.Companion.loadInterstitialWithFrequency(show_Scanned_History_Item, new VenueShareTask(show_Scanned_History_Item, textValue, textValue2, textValue3));
	}
}
