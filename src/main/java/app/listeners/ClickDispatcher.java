/*
 * One click listener shared by several screens, where the kind fixed at construction decides how
 * target is cast and which action runs. Kind 0 gates the generate flow on an image-read
 * permission, kinds 1 and 2 switch history pager tabs, and every other kind starts ISBN generation
 * from a barcode fragment. The generate and ISBN actions run through an interstitial, with the
 * next step passed as a callback object.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.ads2.AdsManager2;
import analytics.Analytics;
import app.barcode.BarcodeFragment;
import app.barcode.IsbnClickHandler;
import app.compat.PermissionHelper;
import dialogs.PermissionDialogs;
import app.runtime.Checks;
import com.example.qr_scanner.MainActivity;
import com.example.qr_scanner.activities.History;
import com.example.qr_scanner.activities.Scanned_History;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * This must be of the class the kind expects, or the cast fails with ClassCastException at
     * click time.
     */
    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) target;
                Checks.checkNotNullParameter(mainActivity, "this$0");
                Analytics.tracker.logEvent("GENERATE_BUTTON_CLICKED");
                String permission = mainActivity.readImagesPermission;
                Checks.checkNotNullParameter(permission, "permission");
                // A helper result of 0 counts as granted; otherwise a rationale dialog is shown
                // with StoragePermissionLambda as its callback.
                boolean granted = PermissionHelper.checkPermission(mainActivity, permission) == 0;

                if (granted) {
                    AdsManager2.Companion.showInterstitial(mainActivity, new GenerateLambda(mainActivity));
                } else {
                    PermissionDialogs.showPermissionDialog(mainActivity,
                            "Storage Permission is required to show photos in the gallery to read QR Code.",
                            "StorageDialogShown", new StoragePermissionLambda(mainActivity));
                }
                break;
            }
            case 1: {
                History history = (History) target;
                Checks.checkNotNullParameter(history, "this$0");
                // Page 0 is shown with its QR tab in pink_dark and the barcode tab in plain pink,
                // the reverse of the page-1 handler in DialogClickListener.
                history.getBinding().historyViewPager.setCurrentItem(0);
                history.getBinding().historyQrTab.setBackgroundColor(history.getResources().getColor(R.color.pink_dark));
                history.getBinding().historyBarcodeTab.setBackgroundColor(history.getResources().getColor(R.color.pink));
                break;
            }
            case 2: {
                // The same tab pattern applies on Scanned_History, but the views are looked up by
                // id on each click, and page 1 gets the barcode tab highlighted.
                Scanned_History scannedHistory = (Scanned_History) target;
                Checks.checkNotNullParameter(scannedHistory, "this$0");
                ((ViewPager) scannedHistory.findViewById(R.id.scanned_history_view_pager)).setCurrentItem(1);
                ((LinearLayout) scannedHistory.findViewById(R.id.scanned_history_qr_tab)).setBackgroundColor(scannedHistory.getResources().getColor(R.color.pink));
                ((LinearLayout) scannedHistory.findViewById(R.id.scanned_history_barcode_tab)).setBackgroundColor(scannedHistory.getResources().getColor(R.color.pink_dark));
                break;
            }
            // This is reached by any kind other than 0 to 2, so an unexpected kind is treated as
            // the ISBN action and needs a BarcodeFragment target.
            default: {
                BarcodeFragment fragment = (BarcodeFragment) target;
                Checks.checkNotNullParameter(fragment, "this$0");
                Analytics.tracker.logEvent("1A_Generate_ISBN");
                AdsManager2.Companion.showInterstitial(fragment.requireActivity(), new IsbnClickHandler(fragment));
            }
        }

    }
}
