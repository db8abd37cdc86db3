/*
 * Dismisses the dialog it was built with when clicked, but only while that dialog is showing. A
 * click after the dialog was closed some other way therefore does nothing. Type 0 and every other
 * type run the same dismissal steps.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.example.qr_scanner.activities.Setting;
import app.barcode.ProductFormFragment;

public final class DialogDismissListener implements View.OnClickListener {
    public final int type;

    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int type) {

        this.type = type;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Dialog dialog = this.dialog;
                int mode = Setting.PRIVATE_MODE;
                pd.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The isShowing check stops dismiss from running again on a dialog that has
                // already been closed.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    break;
                }
                break;
            default:
                Dialog dialog2 = this.dialog;
                int index = ProductFormFragment.DEFAULT_INDEX;
                pd.Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                if (dialog2.isShowing()) {
                    dialog2.dismiss();
                    break;
                }
                break;
        }

    }
}
