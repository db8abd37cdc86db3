/*
 * Click handler for the scanned-history screen. On each click it runs not-null checks on its
 * captured activity and its three ObjectRef holders. It then calls
 * AdsManager2.Companion.loadInterstitialWithFrequency with that activity and a new
 * AddHistoryEventAction built from the same four values.
 */
package app.listeners2;

import android.view.View;

import com.example.qr_scanner.activities.Show_Scanned_History_Item;

import app.ads2.AdsManager2;
import app.runtime.Checks;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Adds an event with its title, description and venue to the calendar after the interstitial ad
 * step; the three text values are handed to AddHistoryEventAction unchanged.
 */
public final class AddEventClickListener implements View.OnClickListener {
	public final Show_Scanned_History_Item activity;
	/**
	 * These are mutable holders. The holders themselves, not values read from them, are passed on
	 * to AddHistoryEventAction.
	 */
	public final ObjectRef title;
	public final ObjectRef desc;
	public final ObjectRef venue;

	public AddEventClickListener(Show_Scanned_History_Item activity, ObjectRef title, ObjectRef desc, ObjectRef venue) {
		this.activity = activity;
		this.title = title;
		this.desc = desc;
		this.venue = venue;
	}

	@Override
	public final void onClick(View view) {
		Show_Scanned_History_Item show_Scanned_History_Item = this.activity;
		ObjectRef title = this.title;
		ObjectRef desc = this.desc;
		ObjectRef venue = this.venue;

		int n = Show_Scanned_History_Item.DEFAULT_FLAG;
		Checks.checkNotNullParameter(show_Scanned_History_Item, "this$0");
		Checks.checkNotNullParameter(title, "$title");
		Checks.checkNotNullParameter(desc, "$desc");
		Checks.checkNotNullParameter(venue, "$venue");
		// No calendar work happens here. What runs, and when, is left to
		// loadInterstitialWithFrequency and the action passed to it.
		AdsManager2.Companion.loadInterstitialWithFrequency(show_Scanned_History_Item, new AddHistoryEventAction(show_Scanned_History_Item, title, desc, venue));
	}
}
