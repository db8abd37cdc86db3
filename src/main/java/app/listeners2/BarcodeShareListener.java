/*
 * Handles clicks on the scanned-result screen by turning one BarcodeObject into an outgoing action
 * chosen by the action code: 0 shares its URL as plain text, 1 shares its WhatsApp message, 2
 * opens its link after an interstitial, 3 runs an SMS/phone step after an interstitial, and any
 * other value shares its calendar event. Each branch reads the barcode and the Show_Scanned_Data
 * activity held in final fields, so one listener instance always performs the same action.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads2.AdsManager2;
import app.runtime.Checks;
import kotlin.jvm.internal.Intrinsics;
import com.example.qr_scanner.activities.Show_Scanned_Data;
import model.BarcodeObject;

public final class BarcodeShareListener implements View.OnClickListener {
   /**
    * Branch selector read by onClick; values other than 0 to 3 fall to the calendar share.
    */
   public final int action;
   public final BarcodeObject barcodeObject;
   public final Show_Scanned_Data activity;

   /**
    * The activity doubles as the Context that starts each share chooser and as the target whose
    * lastValue the link branch writes.
    */
   public BarcodeShareListener(BarcodeObject barcodeObject, Show_Scanned_Data activity, int action) {
      this.action = action;
      this.barcodeObject = barcodeObject;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         BarcodeObject urlBarcode = this.barcodeObject;
         Context context = this.activity;
         int flags = Show_Scanned_Data.defaultFlags;
         Checks.checkNotNullParameter(urlBarcode, "$barcodeObject");
         Checks.checkNotNullParameter(context, "this$0");
         // The URL object's url field is read directly, so a barcode without URL data fails here
         // before any intent is built.
         String url = urlBarcode.url.url;
         // ACTION_SEND with text/plain wrapped in a chooser lets the user pick any app that
         // accepts text, instead of going to a default handler.
         Intent urlIntent = new Intent("android.intent.action.SEND");
         urlIntent.setType("text/plain");
         urlIntent.putExtra("android.intent.extra.TEXT", url);
         context.startActivity(Intent.createChooser(urlIntent, "Share Via..."));
         return;
      case 1:
         BarcodeObject whatsappBarcode = this.barcodeObject;
         Context context1 = this.activity;
         int flags1 = Show_Scanned_Data.defaultFlags;
         Checks.checkNotNullParameter(whatsappBarcode, "$barcodeObject");
         Checks.checkNotNullParameter(context1, "this$0");
         String whatsappMsg = whatsappBarcode.whatsapp.message;
         Intent whatsappMsgIntent = new Intent("android.intent.action.SEND");
         whatsappMsgIntent.setType("text/plain");
         whatsappMsgIntent.putExtra("android.intent.extra.TEXT", whatsappMsg);
         context1.startActivity(Intent.createChooser(whatsappMsgIntent, "Share Via..."));
         return;
      case 2:
         BarcodeObject linkBarcode = this.barcodeObject;
         Show_Scanned_Data linkScreen = this.activity;
         int flags2 = Show_Scanned_Data.defaultFlags;
         Checks.checkNotNullParameter(linkBarcode, "$barcodeObject");
         Checks.checkNotNullParameter(linkScreen, "this$0");
         String link = linkBarcode.url.url;
         // A null link shows a short toast and does nothing else.
         if (link != null) {
            // Links without an http(s) prefix are opened as https
            if (!linkBarcode.url.url.startsWith("http") && !linkBarcode.url.url.startsWith("https")) {
               StringBuilder httpsUrl = new StringBuilder("https://");
               httpsUrl.append(linkBarcode.url.url);
               linkScreen.lastValue = httpsUrl.toString();
            } else {
               String linkUrl = linkBarcode.url.url;
               Intrinsics.checkNotNullExpressionValue(linkUrl, "barcodeObject.url.url");
               linkScreen.lastValue = linkUrl;
            }

            // OpenLinkCallback is built from the activity alone, so lastValue, written just above,
            // is the only way the link reaches the step that runs after the ad.
            AdsManager2.AdsManagerCompanion adsManagerCompanion = AdsManager2.companion;
            OpenLinkCallback openLinkCallback = new OpenLinkCallback(linkScreen);
            AdsManager2.AdsManagerCompanion.loadInterstitialWithFrequency(linkScreen, openLinkCallback);
         } else {
            Toast.makeText(linkScreen, "Broken link", Toast.LENGTH_SHORT).show();
         }
         return;
      case 3:
         Show_Scanned_Data screen = this.activity;
         BarcodeObject actionBarcode = this.barcodeObject;
         int flags3 = Show_Scanned_Data.defaultFlags;
         Checks.checkNotNullParameter(screen, "this$0");
         Checks.checkNotNullParameter(actionBarcode, "$barcodeObject");
         AdsManager2.AdsManagerCompanion adsManagerCompanion = AdsManager2.companion;
         // Same ad-first pattern as the link branch, but the barcode goes to the callback
         // directly, so no activity field is written.
         SendSmsToPhoneAction barcodeActionCallback = new SendSmsToPhoneAction(actionBarcode, screen);
         AdsManager2.AdsManagerCompanion.loadInterstitialWithFrequency(screen, barcodeActionCallback);
         return;
      default:
         BarcodeObject eventBarcode = this.barcodeObject;
         Context context3 = this.activity;
         int flags4 = Show_Scanned_Data.defaultFlags;
         Checks.checkNotNullParameter(eventBarcode, "$barcodeObject");
         Checks.checkNotNullParameter(context3, "this$0");
         // Joins summary, location, start, end and description with newlines, in that order;
         // StringBuilder writes a null field as 'null'. The saved calendar record in
         // ScannedResultSaveListener uses a different order and separator.
         StringBuilder eventText = new StringBuilder();
         eventText.append(eventBarcode.calendar.summary);
         eventText.append("\n");
         eventText.append(eventBarcode.calendar.location);
         eventText.append("\n");
         eventText.append(eventBarcode.calendar.start);
         eventText.append("\n");
         eventText.append(eventBarcode.calendar.end);
         eventText.append("\n");
         eventText.append(eventBarcode.calendar.description);
         String calendarText = eventText.toString();
         Intent calendarIntent = new Intent("android.intent.action.SEND");
         calendarIntent.setType("text/plain");
         calendarIntent.putExtra("android.intent.extra.TEXT", calendarText);
         context3.startActivity(Intent.createChooser(calendarIntent, "Share Via..."));
      }

   }

   // Always runs the barcode action (case 3)
   public BarcodeShareListener(Show_Scanned_Data activity, BarcodeObject barcodeObject) {
      this.action = 3;
      this.activity = activity;
      this.barcodeObject = barcodeObject;
   }
}
