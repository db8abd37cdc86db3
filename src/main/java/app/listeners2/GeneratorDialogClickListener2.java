/*
 * Dispatches a click on the generator screens by mode, using three untyped slots whose meaning
 * depends on that mode. For mode 0 the slots are the Generator, its date listener and a Calendar;
 * for any other mode they are a Dialog, the BarcodeFormFragment and the Bitmap to save. The slots
 * are cast only inside onClick, so a wrong type passed to the constructor surfaces as a
 * ClassCastException on the first click, not when the listener is built.
 */
package app.listeners2;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import app.barcode.BarcodeFormFragment;
import app.barcode.BarcodeFormSaveCallback;
import permissions.PermissionRequester;
import app.barcode2.BarcodeViewModel;
import com.example.qr_scanner.activities.Generator;

import java.util.Calendar;

/**
 * Mode 0 opens the Generator date picker, as in GeneratorMultiClickListener. Any other mode closes
 * the save dialog and asks for storage permission, with BarcodeFormSaveCallback receiving the
 * bitmap.
 */
public final class GeneratorDialogClickListener2 implements View.OnClickListener {

    public final int mode;
    /**
     * Typed as Object so one class can serve both branches. The caller must supply the slots in
     * the order each mode expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public GeneratorDialogClickListener2(int mode, Object first, Object second, Object third) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View v) {

        switch (mode) {

            case 0:
                Generator generator = (Generator) first;
                DatePickerDialog.OnDateSetListener dateListener = (DatePickerDialog.OnDateSetListener) second;
                Calendar calendar = (Calendar) third;

                BarcodeViewModel viewModel = Generator.generatorViewmodel;
                pd.Intrinsics.checkNotNullParameter(generator, "this$0");
                pd.Intrinsics.checkNotNullParameter(dateListener, "$date1");
                pd.Intrinsics.checkNotNullExpressionValue(calendar, "myCalender1");

                generator.showDatePicker(dateListener, calendar);
                break;

            default:
                Dialog dialog = (Dialog) first;
                BarcodeFormFragment fragment = (BarcodeFormFragment) second;
                Bitmap bitmap = (Bitmap) third;

                int formMode = BarcodeFormFragment.DEFAULT_MODE;
                pd.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                pd.Intrinsics.checkNotNullParameter(fragment, "this$0");
                pd.Intrinsics.checkNotNullParameter(bitmap, "$bitmap");

                // The dialog closes here; "Saved" and the finish come from BarcodeFormSaveCallback
                // once the permission is granted and the image is written.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                // requireContext() throws IllegalStateException if the fragment is no longer
                // attached, so this click must happen while the fragment is attached.
                Context context = fragment.requireContext();
                PermissionRequester.PermissionRequestBuilder builder =
                        new PermissionRequester.PermissionRequestBuilder(context);
                // The listener and the permission array are both assigned before request() is
                // called. This method itself writes no file; the bitmap travels only inside
                // BarcodeFormSaveCallback.
                builder.listener = new BarcodeFormSaveCallback(bitmap, fragment);
                builder.permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

                builder.request();
                break;
        }
    }
}
