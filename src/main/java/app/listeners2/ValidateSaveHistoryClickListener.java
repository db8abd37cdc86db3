/*
 * Saves a generated QR code to history from the validation screen. Mode 0 takes calendar data from
 * AppGlobals.calendarQr, and any other mode takes email data from AppGlobals.emailQr. Each branch
 * stamps the current time, builds a GeneratedItem, checks the static Generator.sharedViewModel and
 * Generator.databaseHelper, and finds the result TextView and save layout inside the root view. It
 * then passes all of them to saveGenerated and requests an ad. The two statics are read again at
 * the call, so they must stay set between the check and the save.
 */
package app.listeners2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads2.AdsManager2;
import model.GeneratedItem;
import dates.DateFormats;
import com.example.qr_scanner.AppGlobals;
import com.example.qr_scanner.activities.Generator;
import com.example.qr_scanner.activities.Validate_Code;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;

import java.util.Calendar;

public final class ValidateSaveHistoryClickListener implements View.OnClickListener {

    /**
     * 0 is the calendar branch; every other value, not only 1, is the email branch.
     */
    public final int mode;
    public final Validate_Code validateCode;
    /**
     * Must hold cal_text and val_save_cal_qr_in_history for mode 0, or email_text and
     * val_save_email_qr_in_history otherwise.
     */
    public final View view;

    public ValidateSaveHistoryClickListener(Validate_Code validateCode, View view, int mode) {
        this.mode = mode;
        this.validateCode = validateCode;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {

        switch (mode) {

            case 0: // calendar
                Validate_Code calendarActivity = validateCode;
                View calendarRootView = view;
                int calendarValueFlag = Validate_Code.DEFAULT_VALUE;

                pd.Intrinsics.checkNotNullParameter(calendarActivity, "this$0");

                // Stamped at click time with the same pattern as the other save listeners, so
                // history entries share one date format.
                String formattedDate = DateFormats.format(
                        "dd-MMM-yyyy hh:mm:ss",
                        Calendar.getInstance().getTime()
                );

                // The five calendar fields are read from AppGlobals.calendarQr at click time.
                // Strings are immutable, so later changes to the holder do not reach the item
                // built here.
                String title = AppGlobals.calendarQr.title;
                String start = AppGlobals.calendarQr.start;
                String end = AppGlobals.calendarQr.end;
                String location = AppGlobals.calendarQr.location;
                String calendarValue = AppGlobals.calendarQr.qrValue;

                pd.Intrinsics.checkNotNullExpressionValue(formattedDate, "formattedDate");

                // All four text slots are used, in the order title, start, end, location, followed
                // by the value, "qr", the type label and the stamp.
                GeneratedItem generatedItem = new GeneratedItem(
                        title,
                        start,
                        end,
                        location,
                        calendarValue,
                        "qr",
                        "Calendar",
                        formattedDate
                );

                if (Generator.sharedViewModel == null)
                    pd.Intrinsics.throwUninitializedPropertyAccessException("historyViewmodel");
                if (Generator.databaseHelper == null)
                    pd.Intrinsics.throwUninitializedPropertyAccessException("databaseHelper");

                TextView calText = calendarRootView.findViewById(R.id.cal_text);
                pd.Intrinsics.checkNotNullExpressionValue(calText, "view.cal_text");
                LinearLayout calLayout = calendarRootView.findViewById(R.id.val_save_cal_qr_in_history);
                pd.Intrinsics.checkNotNullExpressionValue(calLayout, "view.val_save_cal_qr_in_history");

                // Called on the static store with the static helper, the item, the activity and
                // the two views found above.
                Generator.sharedViewModel.saveGenerated(
                        Generator.databaseHelper,
                        generatedItem,
                        calendarActivity,
                        calText,
                        calLayout
                );

                AdsManager2.AdsManagerCompanion.loadInterstitialWithFrequency(
                        calendarActivity,
                        NoOpBooleanAction7.INSTANCE
                );
                break;

            default: // email
                Validate_Code emailActivity = validateCode;
                View emailRootView = view;
                int emailValueFlag = Validate_Code.DEFAULT_VALUE;

                pd.Intrinsics.checkNotNullParameter(emailActivity, "this$0");

                String emailFormattedDate = DateFormats.format(
                        "dd-MMM-yyyy hh:mm:ss",
                        Calendar.getInstance().getTime()
                );

                // Email data comes from AppGlobals.emailQr, the same holder the email image
                // share reads its bitmap from.
                String rawEmail = (String) AppGlobals.emailQr.email;
                // The four email fields are checked in turn. The first null one goes to the throw
                // helper named for it, before the item is built.
                if (rawEmail == null) pd.Intrinsics.throwUninitializedPropertyAccessException("email");
                String email = rawEmail;

                String rawSub = (String) AppGlobals.emailQr.sub;
                if (rawSub == null) pd.Intrinsics.throwUninitializedPropertyAccessException("sub");
                String sub = rawSub;

                String rawMsg = (String) AppGlobals.emailQr.msg;
                if (rawMsg == null) pd.Intrinsics.throwUninitializedPropertyAccessException("msg");
                String msg = rawMsg;

                String rawQrValue = (String) AppGlobals.emailQr.qrValue;
                if (rawQrValue == null) pd.Intrinsics.throwUninitializedPropertyAccessException("qrValue");
                String qrValue = rawQrValue;

                pd.Intrinsics.checkNotNullExpressionValue(emailFormattedDate, "formattedDate");

                // Email, subject and message fill three text slots and the fourth is an empty
                // string, matching the slot layout used by the other saves.
                GeneratedItem emailItem = new GeneratedItem(
                        email,
                        sub,
                        msg,
                        "",
                        qrValue,
                        "qr",
                        "Email",
                        emailFormattedDate
                );

                if (Generator.sharedViewModel == null)
                    pd.Intrinsics.throwUninitializedPropertyAccessException("historyViewmodel");
                if (Generator.databaseHelper == null)
                    pd.Intrinsics.throwUninitializedPropertyAccessException("databaseHelper");

                // These ids differ from the calendar branch, so the root view passed in must match
                // the mode.
                TextView emailText = emailRootView.findViewById(R.id.email_text);
                pd.Intrinsics.checkNotNullExpressionValue(emailText, "view.email_text");
                LinearLayout emailLayout = emailRootView.findViewById(R.id.val_save_email_qr_in_history);
                pd.Intrinsics.checkNotNullExpressionValue(emailLayout, "view.val_save_email_qr_in_history");

                Generator.sharedViewModel.saveGenerated(
                        Generator.databaseHelper,
                        emailItem,
                        emailActivity,
                        emailText,
                        emailLayout
                );

                // This path requests a native ad with NoOpBooleanAction8, whereas the calendar path
                // requests an interstitial.
                AdsManager2.AdsManagerCompanion.loadNativeWithFrequency(
                        emailActivity,
                        NoOpBooleanAction8.INSTANCE
                );
                break;
        }
    }
}
