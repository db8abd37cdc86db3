/*
 * A click handler that performs no action; onClick reads one static constant and returns.
 */
package app.listeners2;

import android.view.View;

import com.example.qr_scanner.activities.Show_Scanned_History_Item;

public final class EmptyClickListener2 implements View.OnClickListener {
	@Override
	public final void onClick(View view) {
		
		int flags = Show_Scanned_History_Item.DEFAULT_FLAG;
		
	}
}
