/*
 * One click listener serves several unrelated screens; the kind passed at construction picks the
 * handler onClick runs and the type target is cast to. Cases close a fullscreen ad, forward a
 * debugger-screen click, log and show an ad before settings, switch a generate screen to its
 * second tab, toggle the scanner torch, open a rating dialog, and delete a generated history item
 * before reopening the history list. Any other kind dismisses a Dialog. The cases share no state;
 * only deletion reads outside its target, from AppGlobals.currentPayload.
 */
package com.applovin.impl.adview.activity.b;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import app.ads2.AdsManager;

import analytics.Analytics;

import app.listeners.SettingLambda;

import com.example.qr_scanner.AppGlobals;
import com.example.qr_scanner.MainActivity;
import com.example.qr_scanner.activities.Generate_Code;
import com.example.qr_scanner.activities.History;
import com.example.qr_scanner.activities.Scan_Code;
import com.example.qr_scanner.activities.Setting;
import com.example.qr_scanner.activities.Show_Generated_History_Item;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;

import database.BarcodeDatabaseHelper;

import app.listeners2.RatingChangeListener;

import model.GeneratedItem;

import app.barcode2.HistoryStore;

/**
 * Click listener that runs the handler selected by {@code kind} on {@code target}.
 */
public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 select a case; any other value treats target as a Dialog.
     */
    public final int kind;
    public final Object target;

    /**
     * A wrong target type for the kind surfaces only on click, as a ClassCastException from the
     * cast in onClick.
     */
    public ButtonClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                FullscreenAdPresenter.onCloseClicked((FullscreenAdPresenter) target, view);
                break;
            case 1:
                com.applovin.impl.mediation.debugger.ui.a.AdUnitDetailScreen.onViewClicked((com.applovin.impl.mediation.debugger.ui.a.AdUnitDetailScreen) target,
                        view);
                break;
            case 2: {
                MainActivity activity = (MainActivity) target;
                // The event is logged before showAd is called, so it is recorded on every click;
                // SettingLambda receives the activity and is passed to showAd as its callback.
                Analytics.Companion.logEvent("SETTINGS_CLICKED");
                AdsManager.Companion.showAd(activity, new SettingLambda(activity));
                break;
            }
            case 3: {
                Generate_Code activity = (Generate_Code) target;
                // Page 1 is the second tab, so the second tab gets the dark (active) colour and the
                // first the light one; both must change together or the tabs disagree.
                activity.getBinding().viewPager.setCurrentItem(1);
                activity.getBinding().barcodeTab.setBackgroundColor(activity.getResources().getColor(R.color.blue_dark));
                activity.getBinding().qrTab.setBackgroundColor(activity.getResources().getColor(R.color.blue));
                break;
            }
            case 4: {
                Scan_Code activity = (Scan_Code) target;
                try {
                    // toggleTorch runs first, so when it throws the flag and background keep
                    // matching the torch.
                    activity.getScannerView().toggleTorch();
                    // The flag holds the state before the toggle, so it is flipped and the
                    // background set for the new state: turning off shows left_circle_corners,
                    // turning on shows flash_selector.
                    if (activity.isTorchOn) {
                        activity.isTorchOn = false;
                        ((LinearLayout) activity.findCachedView(R.id.torch_v)).setBackgroundResource(R.drawable.left_circle_corners);
                    } else {
                        activity.isTorchOn = true;
                        ((LinearLayout) activity.findCachedView(R.id.torch_v)).setBackgroundResource(R.drawable.flash_selector);
                    }
                } catch (Exception e) {
                    e.getStackTrace();
                }
                break;
            }
            case 5: {
                Setting activity = (Setting) target;
                Dialog dialog = new Dialog(activity);
                // The feature must be requested before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window window = dialog.getWindow();
                // A transparent window background lets the rate_dialog layout draw its own shape
                // instead of the default dialog background.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView(R.layout.rate_dialog);
                View ratingView = dialog.findViewById(R.id.rate_view1);
                ((RatingBar) ratingView).setOnRatingBarChangeListener(new RatingChangeListener(activity, dialog));
                // A dialog created just above is not yet showing, so show() runs on every click.
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                break;
            }
            case 6: {
                Show_Generated_History_Item activity = (Show_Generated_History_Item) target;
                activity.getHistoryViewmodel();
                BarcodeDatabaseHelper databaseHelper = activity.getDatabaseHelper();
                // The item comes from AppGlobals.currentPayload, not from the activity; if that is
                // null, reading dateTime throws.
                GeneratedItem item = AppGlobals.currentPayload;
                HistoryStore.deleteGeneratedItem(databaseHelper, item.dateTime);
                // The extra is the string "false", not a boolean. finish() then removes this
                // screen, so going back does not return to the deleted item.
                activity.startActivity(new Intent(activity, History.class).putExtra("show_ad", "false"));
                activity.finish();
                break;
            }
            default: {
                Dialog dialog = (Dialog) target;
                // Dismissing only when showing makes a repeat click after the dialog closed do
                // nothing.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            }
        }
    }
}
