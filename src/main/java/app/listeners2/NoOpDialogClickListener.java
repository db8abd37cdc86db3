/*
 * On a dialog click, reads a static value into a local and returns. Mode 0 reads the generator
 * screen's shared view model, and any other mode reads the product form's default index. The
 * dialog and the pressed button are not used.
 */
package app.listeners2;

import android.content.DialogInterface;

import app.barcode2.BarcodeViewModel;
import app.barcode.ProductFormFragment;
import com.example.qr_scanner.activities.Generator;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog this listener belongs to.
    public final int mode;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                BarcodeViewModel viewModel = Generator.generatorViewmodel;
                return;
            }
            default: {
                int i2 = ProductFormFragment.DEFAULT_INDEX;
                return;
            }
        }
    }

    public NoOpDialogClickListener(int i) {
        this.mode = i;
    }
}
