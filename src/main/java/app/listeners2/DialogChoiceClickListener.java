/*
 * Handles a dialog button press by reading one static value chosen by mode. Mode 0 reads the
 * generator screen's shared view model, and any other mode reads the barcode form's default mode.
 * The value goes into a local and the method then returns with no further effect.
 */
package app.listeners2;

import android.content.DialogInterface;

import app.barcode2.BarcodeViewModel;
import app.barcode.BarcodeFormFragment;
import com.example.qr_scanner.activities.Generator;

public final class DialogChoiceClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog this listener belongs to.
    public final int mode;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Neither dialog nor which is consulted, so every button of a dialog wired to this
        // listener takes the same branch.
        switch (mode) {
            case 0: {
                BarcodeViewModel viewModel = Generator.generatorViewmodel;
                return;
            }
            default: {
                int formMode = BarcodeFormFragment.DEFAULT_MODE;
                return;
            }
        }
    }

    public DialogChoiceClickListener(int mode) {
        this.mode = mode;
    }
}
