/*
 * Handles the two buttons on a generated-history item screen: action 0 returns to History, any
 * other action first deletes the item held in AppGlobals.currentPayload and then returns. Both
 * paths start History with show_ad set to the string 'false' and finish the current activity so it
 * leaves the back stack.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import app.barcode2.HistoryStore;
import app.runtime.Checks;
import kotlin.jvm.internal.Intrinsics;
import com.example.qr_scanner.AppGlobals;
import com.example.qr_scanner.activities.History;
import com.example.qr_scanner.activities.Show_Generated_History_Item;
import database.BarcodeDatabaseHelper;
import model.GeneratedItem;

public final class HistoryNavigationListener implements View.OnClickListener {
   public final int action;
   public final Show_Generated_History_Item activity;

   public HistoryNavigationListener(Show_Generated_History_Item activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         Show_Generated_History_Item activity2 = this.activity;
         int state = Show_Generated_History_Item.DEFAULT_STATE;
         Checks.checkNotNullParameter(activity2, "this$0");
         activity2.startActivity(((new Intent(activity2, History.class)).putExtra("show_ad", "false")));
         activity2.finish();
         return;
      default:
         Show_Generated_History_Item activity = this.activity;
         int state1 = Show_Generated_History_Item.DEFAULT_STATE;
         Checks.checkNotNullParameter(activity, "this$0");
         HistoryStore historyViewmodel = activity.getHistoryViewmodel();
         BarcodeDatabaseHelper databaseHelper = activity.getDatabaseHelper();
         // The item to delete comes from the shared global rather than from this listener, so it
         // must be set before the click; the item's date string is the key passed to
         // deleteGeneratedItem.
         GeneratedItem generatedItem = AppGlobals.currentPayload;
         Intrinsics.checkNotNull(generatedItem);
         historyViewmodel.deleteGeneratedItem(databaseHelper, generatedItem.date);
         activity.startActivity(((new Intent(activity, History.class)).putExtra("show_ad", "false")));
         activity.finish();
         return;
      }
   }
}
