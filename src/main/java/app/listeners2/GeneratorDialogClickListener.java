/*
 * Reacts to any dialog button by reading the generator screen's shared view model into a local;
 * the dialog and the button index are ignored.
 */
package app.listeners2;

import android.content.DialogInterface;

import app.barcode2.BarcodeViewModel;
import com.example.qr_scanner.activities.Generator;

public final class GeneratorDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BarcodeViewModel viewModel = Generator.generatorViewmodel;
    }
}
