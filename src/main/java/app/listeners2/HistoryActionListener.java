/*
 * Click handler for three history-related actions, picked by mode and fed by two untyped fields
 * whose types differ per mode. Mode 0 empties three history tables from the settings screen and
 * closes its dialog. Mode 1 shares a generated QR bitmap as an image file through a FileProvider
 * URI. Any other mode passes an SMS-sending action for a scanned history entry to the
 * frequency-limited interstitial call.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.example.qr_scanner.activities.Setting;
import com.example.qr_scanner.activities.Show_Generated_History_Item;
import com.example.qr_scanner.activities.Show_Scanned_History_Item;

import app.ads2.AdsManager2;
import app.barcode2.BarcodeViewModel;
import app.runtime.Checks;
import intents.IntentFactory;

import java.io.File;
import java.util.List;

public final class HistoryActionListener implements View.OnClickListener {
	public final int mode;
	public final Object data;
	public final Object extra;

	/**
	 * Note the argument order (data, mode, extra). data and extra are cast in onClick according to
	 * mode, so a mismatch throws ClassCastException there.
	 */
	public HistoryActionListener(Object data, int mode, Object extra) {
		this.mode = mode;
		this.data = data;
		this.extra = extra;
	}

	@Override
	public final void onClick(View view) {
		switch (this.mode) {
		case 0: {
			Setting setting = (Setting) this.data;
			Dialog dialog = (Dialog) this.extra;

			int privateMode = Setting.PRIVATE_MODE;
			Checks.checkNotNullParameter(setting, "this$0");
			Checks.checkNotNullParameter(dialog, "$dialog");
			// A null view model stops the wipe before any table is touched, because the throw null
			// that follows ends the click even if the helper returns.
			if (setting.settingsViewModel == null) {
				Checks.throwUninitializedPropertyAccessException("historyViewmodel");
				throw null;
			}
			SQLiteOpenHelper databaseHelper = setting.databaseHelper;
			if (databaseHelper == null) {
				Checks.throwUninitializedPropertyAccessException("databaseHelper");
				throw null;
			}
			SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
			// The where clause "1" is true for every row, so each table is emptied. The three
			// deletes are separate calls with no transaction around them, so a failure midway
			// leaves the earlier tables already cleared.
			writableDatabase.delete("scanned_data_table", "1", null);
			writableDatabase.delete("data_table", "1", null);
			writableDatabase.delete("barcode_data_table", "1", null);
			Toast.makeText(setting, "History Deleted", Toast.LENGTH_SHORT).show();
			// The toast is shown first. The dialog is dismissed only if still showing, and either
			// way the click ends here.
			if (dialog.isShowing()) {
				dialog.dismiss();
				return;
			}
			return;
		}
		case 1: {
			Bitmap bitmap = (Bitmap) this.data;
			Show_Generated_History_Item activity = (Show_Generated_History_Item) this.extra;

			int state = Show_Generated_History_Item.DEFAULT_STATE;
			Checks.checkNotNullParameter(activity, "this$0");
			// A null bitmap skips file writing and sharing and only shows the failure toast.
			if (bitmap != null) {
				activity.getGeneratorViewmodel();
				// The returned path is wrapped in a File and turned into a content URI. The
				// authority is the package name plus ".fileprovider", and getUriForFile throws
				// IllegalArgumentException if no matching provider covers that file.
				String path = BarcodeViewModel.saveBitmapToShared(bitmap, "contact");
				Intent shareIntent = IntentFactory.createIntent("android.intent.action.SEND", "image/*");
				String authority = activity.getPackageName() + ".fileprovider";
                shareIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(activity, authority, new File(path)));
                // The flag lets the receiving app read the
                // content URI.
                shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(shareIntent, "Share Via..."));
				return;
			}
			Toast.makeText(activity, "Failed to Generate QR", Toast.LENGTH_SHORT).show();
			return;
		}
		default: {
			Show_Scanned_History_Item activity = (Show_Scanned_History_Item) this.data;
			List<String> list = (List<String>) this.extra;
			int flags = Show_Scanned_History_Item.DEFAULT_FLAG;
			Checks.checkNotNullParameter(activity, "this$0");
			Checks.checkNotNullParameter(list, "$arr");
			AdsManager2.Companion companion = AdsManager2.Companion;
			// The SMS work is handed over inside SendHistorySmsAction; this branch only passes the
			// activity and list on.
			AdsManager2.Companion.loadInterstitialWithFrequency(activity, new SendHistorySmsAction(activity, list));
		}
		}
	}
}
