/*
 * Saves the barcode shown on the scanned-result screen into the scanned history, one record kind
 * per action: 0 a website URL, 1 a WhatsApp number, 2 a phone number, any other value a calendar
 * event. Each branch runs only when the activity's barcodeFormat is 'QR_CODE' or 'QRCODE';
 * otherwise the click stores nothing and requests no ad. A branch builds a HistoryRecord from the
 * barcode data, the format, 'qr', a category label and the current time, hands it to the
 * activity's history store with three views found under the saved root view, then requests an
 * interstitial with a branch-specific callback.
 */
package app.listeners2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads2.AdsManager2;
import app.barcode2.HistoryStore;
import app.runtime.Checks;
import kotlin.jvm.internal.Intrinsics;
import dates.DateFormats;
import com.example.qr_scanner.activities.Show_Scanned_Data;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;
import database.BarcodeDatabaseHelper;
import model.HistoryRecord;
import model.BarcodeObject;

import java.util.Calendar;
import java.util.Date;

public final class ScannedResultSaveListener implements View.OnClickListener {
   /**
    * Selects the record kind; any value other than 0, 1 or 2 takes the calendar branch.
    */
   public final int action;
   public final Show_Scanned_Data activity;
   public final BarcodeObject barcodeObject;
   /**
    * Root view under which each branch looks up its text, layout and save button ids, so it must
    * contain the ids of the branch that will run.
    */
   public final View view;

   public ScannedResultSaveListener(Show_Scanned_Data activity, BarcodeObject barcodeObject, View view, int action) {
      this.action = action;
      this.activity = activity;
      this.barcodeObject = barcodeObject;
      this.view = view;
   }

   @Override
   public final void onClick(View clicked) {
      switch(this.action) {
      case 0:
         Show_Scanned_Data scanner1 = this.activity;
         BarcodeObject barcode1 = this.barcodeObject;
         View rootView1 = this.view;
         int DEFAULT_FLAG = Show_Scanned_Data.defaultFlags;
         Checks.checkNotNullParameter(scanner1, "this$0");
         Checks.checkNotNullParameter(barcode1, "$barcodeObject");
         Date now1 = Calendar.getInstance().getTime();
         String dateTime = DateFormats.format("dd-MMM-yyyy hh:mm:ss", now1);
         // Intrinsics.areEqual compares with equals and tolerates null, so an unset barcodeFormat
         // simply fails both tests and the branch ends without saving.
         if (Intrinsics.areEqual(scanner1.barcodeFormat, "QR_CODE") || Intrinsics.areEqual(scanner1.barcodeFormat, "QRCODE")) {
            String url = barcode1.url.url;
            // A null URL makes this check throw, naming the expression, before the record is
            // built.
            Intrinsics.checkNotNullExpressionValue(url, "barcodeObject.url.url");
            String format = scanner1.barcodeFormat;
            Intrinsics.checkNotNullExpressionValue(dateTime, "formattedDate");
            // Argument order: the URL as content, the scanned format, the constant 'qr', the
            // category 'Website' and the time string.
            HistoryRecord record = new HistoryRecord(url, format, "qr", "Website", dateTime);
            // The history store and database helper come from the activity's getters, while the
            // three views come from the root view held by this listener.
            HistoryStore viewmodel4 = scanner1.getHistoryViewModel();
            HistoryStore viewmodel3 = viewmodel4;
            BarcodeDatabaseHelper dbhelper1 = scanner1.getDatabaseHelper();
            View linkView = rootView1;
            BarcodeDatabaseHelper linkHelper = dbhelper1;
            TextView linkText = (TextView)linkView.findViewById(R.id.link_text);
            Intrinsics.checkNotNullExpressionValue(linkText, "view.link_text");
            View linkSource = linkView;
            TextView linkTextView = linkText;
            LinearLayout linkMain = (LinearLayout)linkSource.findViewById(R.id.link_main);
            Intrinsics.checkNotNullExpressionValue(linkMain, "view.link_main");
            LinearLayout linkLayout = linkMain;
            ImageButton linkSave = (ImageButton)linkSource.findViewById(R.id.save_history);
            Intrinsics.checkNotNullExpressionValue(linkSave, "view.save_history");
            ImageButton linkSaveButton = linkSave;
            // saveScanned gets the database helper, the record, the activity and the three views;
            // the save_history id is this branch's button, while the other branches use their own
            // button ids.
            viewmodel3.saveScanned(linkHelper, record, scanner1, linkTextView, linkLayout, linkSaveButton);
            SaveUrlCallback urlCallback = SaveUrlCallback.INSTANCE;
            // The ad is requested only after saveScanned returns, through SaveUrlCallback's shared
            // instance.
            AdsManager2.AdsManagerCompanion.loadInterstitialWithFrequency(scanner1, urlCallback);
         }

         return;
      case 1:
         Show_Scanned_Data scanner2 = this.activity;
         BarcodeObject barcode2 = this.barcodeObject;
         View rootView2 = this.view;
         int DEFAULT_FLAG1 = Show_Scanned_Data.defaultFlags;
         Checks.checkNotNullParameter(scanner2, "this$0");
         Checks.checkNotNullParameter(barcode2, "$barcodeObject");
         Date now2 = Calendar.getInstance().getTime();
         String dateTime2 = DateFormats.format("dd-MMM-yyyy hh:mm:ss", now2);
         // Same QR-only gate as the website branch: non-QR scans leave the history untouched.
         if (Intrinsics.areEqual(scanner2.barcodeFormat, "QR_CODE") || Intrinsics.areEqual(scanner2.barcodeFormat, "QRCODE")) {
            String number = barcode2.whatsapp.number;
            // Only the WhatsApp number is stored; the message text shared by BarcodeShareListener
            // is not part of this record.
            Intrinsics.checkNotNullExpressionValue(number, "barcodeObject.whatsapp.number");
            String format1 = scanner2.barcodeFormat;
            Intrinsics.checkNotNullExpressionValue(dateTime2, "formattedDate");
            // Same shape as the website record with the category 'WhatsApp'.
            HistoryRecord waRecord = new HistoryRecord(number, format1, "qr", "WhatsApp", dateTime2);
            HistoryStore historyViewmodel2 = scanner2.getHistoryViewModel();
            BarcodeDatabaseHelper waHelper = scanner2.getDatabaseHelper();
            View waView = rootView2;
            HistoryStore viewmodel1 = historyViewmodel2;
            BarcodeDatabaseHelper waDbHelper = waHelper;
            TextView waText = (TextView)waView.findViewById(R.id.wa_text);
            Intrinsics.checkNotNullExpressionValue(waText, "view.wa_text");
            View waSource = waView;
            TextView waTextView = waText;
            LinearLayout waMain = (LinearLayout)waSource.findViewById(R.id.wa_main);
            Intrinsics.checkNotNullExpressionValue(waMain, "view.wa_main");
            LinearLayout waLayout = waMain;
            ImageButton waSave = (ImageButton)waSource.findViewById(R.id.save_wa_scanned_history);
            Intrinsics.checkNotNullExpressionValue(waSave, "view.save_wa_scanned_history");
            ImageButton waSaveButton = waSave;
            // The WhatsApp views are wa_text, wa_main and save_wa_scanned_history under the root
            // view; missing ids fail the not-null checks before saveScanned runs.
            viewmodel1.saveScanned(waDbHelper, waRecord, scanner2, waTextView, waLayout, waSaveButton);
            SaveWhatsappCallback whatsappCallback = SaveWhatsappCallback.INSTANCE;
            AdsManager2.AdsManagerCompanion.loadInterstitialWithFrequency(scanner2, whatsappCallback);
         }

         return;
      case 2:
         Show_Scanned_Data scanner3 = this.activity;
         BarcodeObject barcode3 = this.barcodeObject;
         View rootView3 = this.view;
         int DEFAULT_FLAG2 = Show_Scanned_Data.defaultFlags;
         Checks.checkNotNullParameter(scanner3, "this$0");
         Checks.checkNotNullParameter(barcode3, "$barcodeObject");
         Date now3 = Calendar.getInstance().getTime();
         String formattedTime1 = DateFormats.format("dd-MMM-yyyy hh:mm:ss", now3);
         if (Intrinsics.areEqual(scanner3.barcodeFormat, "QR_CODE") || Intrinsics.areEqual(scanner3.barcodeFormat, "QRCODE")) {
            // A null phone number stops the branch at the check below, before any record or ad
            // request.
            String currentNumber = barcode3.phone.number;
            Intrinsics.checkNotNullExpressionValue(currentNumber, "barcodeObject.phone.number");
            String phoneFormat = scanner3.barcodeFormat;
            Intrinsics.checkNotNullExpressionValue(formattedTime1, "formattedDate");
            // The record pairs the number with the category 'Tel' and the same 'qr' constant used
            // by every branch.
            HistoryRecord phoneRecord = new HistoryRecord(currentNumber, phoneFormat, "qr", "Tel", formattedTime1);
            HistoryStore viewmodel0 = scanner3.getHistoryViewModel();
            BarcodeDatabaseHelper helper1 = scanner3.getDatabaseHelper();
            View phoneView = rootView3;
            HistoryStore viewModel0 = viewmodel0;
            BarcodeDatabaseHelper helper0 = helper1;
            TextView phoneText = (TextView)phoneView.findViewById(R.id.phone_text);
            Intrinsics.checkNotNullExpressionValue(phoneText, "view.phone_text");
            View phoneSource = phoneView;
            TextView phoneTextView = phoneText;
            LinearLayout phoneMain = (LinearLayout)phoneSource.findViewById(R.id.phone_main);
            Intrinsics.checkNotNullExpressionValue(phoneMain, "view.phone_main");
            LinearLayout phoneLayout = phoneMain;
            ImageButton phoneSave = (ImageButton)phoneSource.findViewById(R.id.save_number_scanned_history);
            Intrinsics.checkNotNullExpressionValue(phoneSave, "view.save_number_scanned_history");
            ImageButton phoneSaveButton = phoneSave;
            // The views come from the phone ids, so the root view must hold phone_text, phone_main
            // and save_number_scanned_history.
            viewModel0.saveScanned(helper0, phoneRecord, scanner3, phoneTextView, phoneLayout, phoneSaveButton);
            SavePhoneCallback phoneCallback = SavePhoneCallback.INSTANCE;
            AdsManager2.AdsManagerCompanion.loadInterstitialWithFrequency(scanner3, phoneCallback);
         }

         return;
      default:
         Show_Scanned_Data scanner = this.activity;
         BarcodeObject barcode = this.barcodeObject;
         View rootView = this.view;
         int DEFAULT_FLAG3 = Show_Scanned_Data.defaultFlags;
         Checks.checkNotNullParameter(scanner, "this$0");
         Checks.checkNotNullParameter(barcode, "$barcodeObject");
         Date now = Calendar.getInstance().getTime();
         String calendarDate = DateFormats.format("dd-MMM-yyyy hh:mm:ss", now);
         // The calendar branch keeps the same gate, so a calendar event read from a non-QR format
         // is not saved.
         if (Intrinsics.areEqual(scanner.barcodeFormat, "QR_CODE") || Intrinsics.areEqual(scanner.barcodeFormat, "QRCODE")) {
            // Joins summary, start, end and location with ';' in that order, so a summary 'Team
            // sync' and location 'Room 4' give 'Team sync;<start>;<end>;Room 4'; description is
            // left out, and a null field is written as 'null'.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(barcode.calendar.summary);
            stringBuilder.append(";");
            stringBuilder.append(barcode.calendar.start);
            stringBuilder.append(';');
            stringBuilder.append(barcode.calendar.end);
            stringBuilder.append(';');
            stringBuilder.append(barcode.calendar.location);
            String calendarContent = stringBuilder.toString();
            String format = scanner.barcodeFormat;
            Intrinsics.checkNotNullExpressionValue(calendarDate, "formattedDate");
            // Unlike the other branches, content here is built text rather than one barcode field,
            // and the category is 'Calendar'.
            HistoryRecord calendarRecord = new HistoryRecord(calendarContent, format, "qr", "Calendar", calendarDate);
            HistoryStore viewmodel = scanner.getHistoryViewModel();
            BarcodeDatabaseHelper helper = scanner.getDatabaseHelper();
            View calView = rootView;
            HistoryStore viewModel = viewmodel;
            BarcodeDatabaseHelper help = helper;
            TextView calText = (TextView)calView.findViewById(R.id.cal_text);
            Intrinsics.checkNotNullExpressionValue(calText, "view.cal_text");
            View calSource = calView;
            TextView calTextView = calText;
            LinearLayout calMain = (LinearLayout)calSource.findViewById(R.id.cal_main);
            Intrinsics.checkNotNullExpressionValue(calMain, "view.cal_main");
            LinearLayout calLayout = calMain;
            ImageButton calSave = (ImageButton)calSource.findViewById(R.id.save_cal_scanned_history);
            Intrinsics.checkNotNullExpressionValue(calSave, "view.save_cal_scanned_history");
            ImageButton calSaveButton = calSave;
            // The calendar branch finds cal_text, cal_main and save_cal_scanned_history, then
            // hands them to saveScanned like the others.
            viewModel.saveScanned(help, calendarRecord, scanner, calTextView, calLayout, calSaveButton);
            SaveCalendarCallback calendarCallback = SaveCalendarCallback.INSTANCE;
            AdsManager2.AdsManagerCompanion.loadInterstitialWithFrequency(scanner, calendarCallback);
         }
      }

   }
}
