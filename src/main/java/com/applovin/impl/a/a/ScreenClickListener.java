/*
 * Routes one view click to one of several screen actions, chosen by the integer given at
 * construction. The untyped target is cast to the type its action expects, so each listener's
 * action and target must be paired correctly or the click throws a ClassCastException. The actions
 * share text, pick a contact, open the gallery behind a storage permission check, close a screen,
 * delete a generated history item, toggle password masking, or log an event.
 */
package com.applovin.impl.a.a;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.qr_scanner.MainActivity;
import com.example.qr_scanner.AppGlobals;
import com.example.qr_scanner.activities.GalleryImages;
import com.example.qr_scanner.activities.Generator;
import com.example.qr_scanner.activities.History;
import com.example.qr_scanner.activities.Scan_Code;
import com.example.qr_scanner.activities.Setting;
import com.example.qr_scanner.activities.Show_Generated_History_Item;
import com.example.qr_scanner.activities.Validate_Code;

import app.ads2.AdsManager;

import app.barcode2.BarcodeViewModel;
import app.barcode2.HistoryStore;

import adconfig.AdConfig;

import database.BarcodeDatabaseHelper;

import dialogs.PermissionDialogs;

import model.GeneratedItem;

import kotlin.jvm.internal.Intrinsics;

import app.listeners2.RequestSavePermissionAction;

import widgets.PasswordField;

/** Click listener that picks its action by the index it was created with. */
public final class ScreenClickListener implements View.OnClickListener {

    /**
     * Values 0 to 7 select a dedicated case; any other value, negatives included, reaches the
     * default branch, which treats the target as a Context.
     */
    public final int action;
    /**
     * Holds the screen or widget the action works on; its real type is checked only when a click
     * arrives.
     */
    public final Object target;

    /**
     * Nothing is validated here, so a wrong action and target pairing only surfaces on the first
     * click.
     */
    public ScreenClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Delegates to a static handler, passing both the cast target and the clicked
                // view.
                a_2.onDismissClicked((a_2) this.target, view);
                return;

            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                boolean initScheduled = MainActivity.initScheduled;
                // Throws if the target is null, before any intent is built.
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setAction("android.intent.action.SEND");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("android.intent.extra.TEXT",
                        "Download this great app at: https://play.google.com/store/apps/details?id=com.example.app");
                    intent.setType("text/plain");
                    mainActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs whether or not the share sheet opened.
                mainActivity.closeDrawer();
                return;

            case 2:
                Generator generator = (Generator) this.target;
                BarcodeViewModel barcodeViewModel = Generator.generatorViewmodel;
                Intrinsics.checkNotNullParameter(generator, "this$0");
                generator.pickContact();
                return;

            case 3:
                Scan_Code scanCode = (Scan_Code) this.target;
                int defaultValue = Scan_Code.defaultValue;
                Intrinsics.checkNotNullParameter(scanCode, "this$0");
                String permission = scanCode.storagePermission;
                // A null permission name throws here rather than inside the permission check.
                Intrinsics.checkNotNullParameter(permission, "permission");
                // Without the storage permission granted, a dialog
                // explains the need instead of opening the gallery.
                if ((ContextCompat.checkSelfPermission(scanCode, permission) == PackageManager.PERMISSION_GRANTED)) {
                    scanCode.startActivity(new Intent(scanCode, GalleryImages.class));
                } else {
                    // The dialog receives a RequestSavePermissionAction built from the same
                    // activity.
                    PermissionDialogs.showPermissionDialog(scanCode, "Storage Permission is required to show photos in the gallery to read QR Code.", "StorageDialogShown", new RequestSavePermissionAction(scanCode));
                }
                return;

            case 4:
                Setting setting = (Setting) this.target;
                int privateMode = Setting.PRIVATE_MODE;
                Intrinsics.checkNotNullParameter(setting, "this$0");
                setting.onBackPressed();
                return;

            case 5:
                Show_Generated_History_Item historyItem = (Show_Generated_History_Item) this.target;
                int defaultState = Show_Generated_History_Item.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(historyItem, "this$0");
                historyItem.getHistoryViewmodel();
                BarcodeDatabaseHelper helper = historyItem.getDatabaseHelper();
                GeneratedItem item = AppGlobals.currentPayload;
                // Throws when no current payload is set, so nothing is deleted in that case.
                Intrinsics.checkNotNull(item);
                // The item's dateTime is the key used to find the row to delete.
                HistoryStore.deleteGeneratedItem(helper, item.dateTime);
                // The extra is the string "false", not a boolean, so the receiver must read it as
                // a string.
                historyItem.startActivity(new Intent(historyItem, History.class).putExtra("show_ad", "false"));
                // Finishing removes this screen, so going back cannot return to the deleted item.
                historyItem.finish();
                return;

            case 6:
                Validate_Code activity = (Validate_Code) this.target;
                int validateRequest = Validate_Code.VALIDATE_REQUEST;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;

            case 7:
                PasswordField passwordField = (PasswordField) this.target;
                TextView editText = passwordField.editText;
                // With no edit text attached, the click does nothing.
                if (editText != null) {
                    // Changing the transformation method can move the cursor, so its end position
                    // is saved now and restored below; a value of -1 means no selection and is
                    // skipped.
                    int selectionEnd = editText.getSelectionEnd();
                    TextView editTextView = passwordField.editText;
                    // A masked field, one with a PasswordTransformationMethod, becomes plain text;
                    // any other method, or none, becomes masked.
                    boolean hasPasswordMethod = editTextView != null && (editTextView.getTransformationMethod() instanceof PasswordTransformationMethod);
                    if (hasPasswordMethod) {
                        passwordField.editText.setTransformationMethod(null);
                    } else {
                        passwordField.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordField.editText.setSelection(selectionEnd);
                    }
                    // Refresh runs only after the new masking state and cursor are in place.
                    passwordField.refresh();
                }
                return;

            default:
                Context context = (Context) this.target;
                Intrinsics.checkNotNullParameter(context, "$context");
                AdConfig noAdsButton = AdsManager.config;
                // The Context is only null-checked; the only effect is logging this event through
                // the shared ads loader.
                AdsManager.loader.logEvent("No_Ads_Button_Clicked");
                return;
        }
    }
}
