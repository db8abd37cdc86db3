package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads2.AdsManager2;
import app.runtime.Checks;
import com.example.qr_scanner.activities.Show_Scanned_Data;
import model.BarcodeObject;

/**
 * One click listener that dispatches on a fixed action code, so several buttons on the
 * scanned-result screen share this class.
 */
public final class BarcodeShareListener implements View.OnClickListener {
   public final int action;
   public final BarcodeObject barcodeObject;
   public final Show_Scanned_Data activity;

   /**
    * Action 0 shares the URL, 1 the WhatsApp message, 2 opens the link, 3 runs the barcode action,
    * and any other value shares the calendar event.
    */
   public BarcodeShareListener(BarcodeObject barcodeObject, Show_Scanned_Data show, int action) {
      this.action = action;
      this.barcodeObject = barcodeObject;
      this.activity = show;
   }

   @Override
   public final void onClick(View view) {
      // Each case returns on its own, so adding a case needs its own return to avoid falling into
      // the next one.
      switch(this.action) {
      case 0:
         BarcodeObject barcodeObj = this.barcodeObject;
         Context context = this.activity;
         int DEFAULT_FLAG = Show_Scanned_Data.defaultFlags;
         Checks.checkNotNullParameter(barcodeObj, "$barcodeObject");
         Checks.checkNotNullParameter(context, "this$0");
         // Reads url.url straight away, so a BarcodeObject without a url part fails here before
         // any chooser is shown.
         String url = barcodeObj.url.url;
         Intent barcodeobjIntent = new Intent("android.intent.action.SEND");
         barcodeobjIntent.setType("text/plain");
         barcodeobjIntent.putExtra("android.intent.extra.TEXT", url);
         // The chooser lets the user pick the target app rather than using a remembered default.
         context.startActivity(Intent.createChooser(barcodeobjIntent, "Share Via..."));
         return;
      case 1:
         BarcodeObject barcodeObj1 = this.barcodeObject;
         Context context1 = this.activity;
         int DEFAULT_FLAG1 = Show_Scanned_Data.defaultFlags;
         Checks.checkNotNullParameter(barcodeObj1, "$barcodeObject");
         Checks.checkNotNullParameter(context1, "this$0");
         String whatsappMsg = barcodeObj1.whatsapp.message;
         Intent whatsappMsgIntent = new Intent("android.intent.action.SEND");
         whatsappMsgIntent.setType("text/plain");
         whatsappMsgIntent.putExtra("android.intent.extra.TEXT", whatsappMsg);
         context1.startActivity(Intent.createChooser(whatsappMsgIntent, "Share Via..."));
         return;
      case 2:
         BarcodeObject barcodeobj3 = this.barcodeObject;
         Show_Scanned_Data scanner4 = this.activity;
         int DEFAULT_FLAG2 = Show_Scanned_Data.defaultFlags;
         Checks.checkNotNullParameter(barcodeobj3, "$barcodeObject");
         Checks.checkNotNullParameter(scanner4, "this$0");
         String barcodeurl = barcodeobj3.url.url;
         // A null link shows a toast instead of opening anything.
         if (barcodeurl != null) {
            // Links without an http(s) prefix are opened as https
            if (!barcodeobj3.url.url.startsWith("http") && !barcodeobj3.url.url.startsWith("https")) {
               StringBuilder stringBuilder4 = new StringBuilder("https://");
               stringBuilder4.append(barcodeobj3.url.url);
               // lastValue is stored on the activity so OpenLinkCallback can read it after the
               // interstitial finishes.
               scanner4.lastValue = stringBuilder4.toString();
            } else {
               String barcodeobjurl = barcodeobj3.url.url;
               Checks.checkNotNullExpressionValue(barcodeobjurl, "barcodeObject.url.url");
               scanner4.lastValue = barcodeobjurl;
            }

            AdsManager2.AdsManagerCompanion adsManagerCompanion = AdsManager2.companion;
            OpenLinkCallback openLinkCallback = new OpenLinkCallback(scanner4);
            // The link opens inside the callback, after the frequency-limited interstitial, not
            // right after the click.
            AdsManager2.AdsManagerCompanion.loadInterstitialWithFrequency(scanner4, openLinkCallback);
         } else {
            Toast.makeText(scanner4, "Broken link", 0).show();
         }
         return;
      case 3:
         Show_Scanned_Data scanner = this.activity;
         BarcodeObject barcodeObj2 = this.barcodeObject;
         int DEFAULT_FLAG3 = Show_Scanned_Data.defaultFlags;
         Checks.checkNotNullParameter(scanner, "this$0");
         Checks.checkNotNullParameter(barcodeObj2, "$barcodeObject");
         AdsManager2.AdsManagerCompanion adsManagerCompanion = AdsManager2.companion;
         BarcodeActionCallback barcodeActionCallback = new BarcodeActionCallback(barcodeObj2, scanner);
         AdsManager2.AdsManagerCompanion.loadInterstitialWithFrequency(scanner, barcodeActionCallback);
         return;
      default:
         BarcodeObject barcodeObj3 = this.barcodeObject;
         Context context3 = this.activity;
         int DEFAULT_FLAG4 = Show_Scanned_Data.defaultFlags;
         Checks.checkNotNullParameter(barcodeObj3, "$barcodeObject");
         Checks.checkNotNullParameter(context3, "this$0");
         // The five calendar fields are joined by newlines in a fixed order; a null field is
         // appended as the text "null".
         StringBuilder stringBuilder5 = new StringBuilder();
         stringBuilder5.append(barcodeObj3.calendar.summary);
         stringBuilder5.append("\n");
         stringBuilder5.append(barcodeObj3.calendar.location);
         stringBuilder5.append("\n");
         stringBuilder5.append(barcodeObj3.calendar.start);
         stringBuilder5.append("\n");
         stringBuilder5.append(barcodeObj3.calendar.end);
         stringBuilder5.append("\n");
         stringBuilder5.append(barcodeObj3.calendar.description);
         String calendarText = stringBuilder5.toString();
         Intent calendarIntent = new Intent("android.intent.action.SEND");
         calendarIntent.setType("text/plain");
         calendarIntent.putExtra("android.intent.extra.TEXT", calendarText);
         context3.startActivity(Intent.createChooser(calendarIntent, "Share Via..."));
      }

   }

   // Always runs the barcode action (case 3)
   public BarcodeShareListener(Show_Scanned_Data show, BarcodeObject barcodeObject) {
      this.action = 3;
      this.activity = show;
      this.barcodeObject = barcodeObject;
   }
}
