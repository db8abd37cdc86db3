/*
 * Saves freshly generated Wi-Fi or Facebook QR codes into the generated history, or, for any other
 * action code, closes the app-update dialog and records today's date in preferences. The save
 * branches pull their payload from the AppGlobals.wifiQr or AppGlobals.facebookQr globals, stamp
 * it with the current time, write it through Generator's static history store and database helper,
 * and then ask AdsManager2 for an interstitial with a callback that does nothing further. Those
 * Generator statics must be set before a click, otherwise the branch throws before saving.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads2.AdsManager2;
import app.barcode2.HistoryStore;
import app.runtime.Checks;
import kotlin.jvm.internal.Intrinsics;
import dates.DateFormats;
import com.example.qr_scanner.AppGlobals;
import com.example.qr_scanner.MainActivity;
import com.example.qr_scanner.activities.Generator;
import com.example.qr_scanner.activities.Validate_Code;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;
import database.BarcodeDatabaseHelper;
import model.GeneratedItem;
import qrdata.FacebookQrData;
import qrdata.WifiQrData;
import prefs.PrefsHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class GeneratedQrSaveListener implements View.OnClickListener {
   public final int action;
   /**
    * owner and host change type with the action: actions 0 and 1 expect a Validate_Code and the
    * root View holding the save controls, any other action a Dialog and a MainActivity;
    * KeyEvent.Callback is a type that View and Activity both implement.
    */
   public final Object owner;
   public final KeyEvent.Callback host;

   public GeneratedQrSaveListener(Object owner, KeyEvent.Callback host, int action) {
      this.action = action;
      this.owner = owner;
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         Validate_Code validate = (Validate_Code)this.owner;
         View v = (View)this.host;
         int requestCode = Validate_Code.requestCode;
         Checks.checkNotNullParameter(validate, "this$0");
         Date now = Calendar.getInstance().getTime();
         String formattedTime = DateFormats.format("dd-MMM-yyyy hh:mm:ss", now);
         // The global is read and null-checked once per field; a null wifiQr throws
         // NullPointerException from Intrinsics.checkNotNull at the first read.
         WifiQrData wifiPayload1 = AppGlobals.wifiQr;
         Intrinsics.checkNotNull(wifiPayload1);
         String ssid = wifiPayload1.ssid;
         WifiQrData wifiPayload2 = AppGlobals.wifiQr;
         Intrinsics.checkNotNull(wifiPayload2);
         String password = wifiPayload2.password;
         WifiQrData wifiPayload3 = AppGlobals.wifiQr;
         Intrinsics.checkNotNull(wifiPayload3);
         String security = wifiPayload3.security;
         WifiQrData wifiPayload4 = AppGlobals.wifiQr;
         Intrinsics.checkNotNull(wifiPayload4);
         String hidden = wifiPayload4.hidden;
         Intrinsics.checkNotNullExpressionValue(formattedTime, "formattedDate");
         // Argument order follows GeneratedItem's constructor: ssid, password, security, an empty
         // fourth value, hidden, then the constants 'qr' and 'Wifi' and the timestamp.
         GeneratedItem item = new GeneratedItem(ssid, password, security, "", hidden, "qr", "Wifi", formattedTime);
         HistoryStore historyViewmodel1 = Generator.sharedViewModel;
         // throw null after the helper call makes the branch end in any case: if
         // throwUninitializedPropertyAccessException ever returned, the throw would raise
         // NullPointerException instead.
         if (historyViewmodel1 == null) {
            Checks.throwUninitializedPropertyAccessException("historyViewmodel");
            throw null;
         }

         BarcodeDatabaseHelper databaseHelper1 = Generator.databaseHelper;
         if (databaseHelper1 == null) {
            Checks.throwUninitializedPropertyAccessException("databaseHelper");
            throw null;
         }

         // The text and layout are looked up in the host view and handed to saveGenerated together
         // with the activity; the not-null checks fail fast if the layout lacks those ids.
         TextView wifiText = (TextView)v.findViewById(R.id.wifi_text);
         Intrinsics.checkNotNullExpressionValue(wifiText, "view.wifi_text");
         LinearLayout wifiLayout = (LinearLayout)v.findViewById(R.id.val_save_wifi_qr_in_history);
         Intrinsics.checkNotNullExpressionValue(wifiLayout, "view.val_save_wifi_qr_in_history");
         historyViewmodel1.saveGenerated(databaseHelper1, item, validate, wifiText, wifiLayout);
         AdsManager2.AdsManagerCompanion adsManagerCompanion2 = AdsManager2.companion;
         NoOpBooleanAction9 wifiCallback = NoOpBooleanAction9.INSTANCE;
         // The ad is requested only after saveGenerated has returned; its callback is a shared
         // no-op instance.
         AdsManager2.AdsManagerCompanion.loadInterstitialWithFrequency(validate, wifiCallback);
         return;
      case 1:
         Validate_Code validate1 = (Validate_Code)this.owner;
         View view1 = (View)this.host;
         int requestCode1 = Validate_Code.requestCode;
         Checks.checkNotNullParameter(validate1, "this$0");
         Date now1 = Calendar.getInstance().getTime();
         String formattedTime1 = DateFormats.format("dd-MMM-yyyy hh:mm:ss", now1);
         FacebookQrData facebookData = AppGlobals.facebookQr;
         Intrinsics.checkNotNull(facebookData);
         // Unlike the Wi-Fi branch, url and qrValue are themselves checked, so a Facebook payload
         // missing either one throws before anything is stored.
         String url = facebookData.url;
         if (url == null) {
            Checks.throwUninitializedPropertyAccessException("url");
            throw null;
         }

         FacebookQrData facebookData2 = AppGlobals.facebookQr;
         Intrinsics.checkNotNull(facebookData2);
         String qrValue = facebookData2.qrValue;
         if (qrValue == null) {
            Checks.throwUninitializedPropertyAccessException("qrValue");
            throw null;
         }

         Intrinsics.checkNotNullExpressionValue(formattedTime1, "formattedDate");
         // The Facebook url goes in the first slot and qrValue in the fifth, where the Wi-Fi
         // branch puts hidden; slots two to four stay empty.
         GeneratedItem fbItem = new GeneratedItem(url, "", "", "", qrValue, "qr", "Facebook", formattedTime1);
         HistoryStore historyStore = Generator.sharedViewModel;
         if (historyStore == null) {
            Checks.throwUninitializedPropertyAccessException("historyViewmodel");
            throw null;
         }

         BarcodeDatabaseHelper dbHelper = Generator.databaseHelper;
         if (dbHelper == null) {
            Checks.throwUninitializedPropertyAccessException("databaseHelper");
            throw null;
         }

         TextView fbText = (TextView)view1.findViewById(R.id.fb_text);
         Intrinsics.checkNotNullExpressionValue(fbText, "view.fb_text");
         LinearLayout fbLayout = (LinearLayout)view1.findViewById(R.id.val_save_fb_qr_in_history);
         Intrinsics.checkNotNullExpressionValue(fbLayout, "view.val_save_fb_qr_in_history");
         historyStore.saveGenerated(dbHelper, fbItem, validate1, fbText, fbLayout);
         AdsManager2.AdsManagerCompanion companion = AdsManager2.companion;
         NoOpBooleanAction10 facebookCallback = NoOpBooleanAction10.INSTANCE;
         AdsManager2.AdsManagerCompanion.loadInterstitialWithFrequency(validate1, facebookCallback);
         return;
      default:
         Dialog dialog = (Dialog)this.owner;
         MainActivity mainActivity = (MainActivity)this.host;
         boolean initScheduled = MainActivity.initScheduled;
         Checks.checkNotNullParameter(dialog, "$dialog");
         Checks.checkNotNullParameter(mainActivity, "this$0");
         // isShowing guards dismiss so a click after the dialog has closed leaves it alone and
         // still updates the preferences.
         if (dialog.isShowing()) {
            dialog.dismiss();
         }

         // Stores today's date alongside the cleared update-message flag
         SimpleDateFormat dayFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
         String today = dayFormat.format(new Date());
         PrefsHolder.getEditor().putBoolean("app_update_msg_status", false);
         PrefsHolder.getEditor().putString("date_today", today);
      }

   }
}
