/*
 * Dispatches a dialog click on mode to read one static value into a local. Mode 0 reads the
 * generator's shared view model, 1 reads the barcode form's default mode, and any other mode reads
 * the product form's default index. Nothing else follows.
 */
package app.listeners2;

import android.content.DialogInterface;

import app.barcode2.BarcodeViewModel;
import app.barcode.BarcodeFormFragment;
import app.barcode.ProductFormFragment;
import com.example.qr_scanner.activities.Generator;

public final class MultiChoiceDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog this listener belongs to.
    public final int mode;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Mode is fixed at construction, so one instance takes the same branch whichever button
        // was pressed.
        switch (mode) {
            case 0: {
                BarcodeViewModel viewModel = Generator.generatorViewmodel;
                return;
            }
            case 1: {
                int formMode = BarcodeFormFragment.DEFAULT_MODE;
                return;
            }
            default: {
                int index = ProductFormFragment.DEFAULT_INDEX;
                return;
            }
        }
    }

    public MultiChoiceDialogClickListener(int mode) {
        this.mode = mode;
    }
}
