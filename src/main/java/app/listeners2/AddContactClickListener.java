/*
 * Handles a click in one of three ways chosen by the mode passed at construction, with host and
 * argument cast to different types in each branch. Mode 0 writes a generated website QR bitmap to
 * shared storage and offers it to other apps through a FileProvider URI and a chooser. Mode 1
 * wraps the scanned-history activity and a list in an AddContactFromHistoryAction and hands it to
 * AdsManager2's interstitial call. Any other mode checks the product code length for the
 * fragment's barcode type, then renders, shows and saves the barcode, or raises an error dialog.
 */
package app.listeners2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.ads2.AdsManager2;
import app.barcode.ProductFormFragment;
import app.barcode2.BarcodeViewModel;
import com.example.qr_scanner.activities.BarcodeGenerator;
import com.example.qr_scanner.activities.Show_Generated_History_Item;
import com.example.qr_scanner.activities.Show_Scanned_History_Item;
import com.google.zxing.WriterException;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;
import intents.IntentFactory;

import java.io.File;
import java.util.List;

/**
 * One listener class serves several screens, so callers must pass a host and an argument of the
 * types that the chosen mode casts to; a mismatch throws ClassCastException inside onClick.
 */
public final class AddContactClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 are specific cases, and every other value falls into
     * the product-barcode branch.
     */
    public final int mode;
    /**
     * Cast per mode: a Bitmap (which may be null) in mode 0, a Show_Scanned_History_Item in mode
     * 1, and a ProductFormFragment otherwise.
     */
    public final Object host;
    /**
     * Cast per mode: a Show_Generated_History_Item in mode 0 and a List in mode 1; the default
     * branch never reads it.
     */
    public final Object argument;

    public AddContactClickListener(Object host, int mode, Object argument) {
        this.mode = mode;
        this.host = host;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // Case 0: Share generated website QR image (Show_Generated_History_Item)
                Bitmap iconBitmap = (Bitmap) host;
                Show_Generated_History_Item generatedActivity = (Show_Generated_History_Item) argument;
                // A null host bitmap ends in the failure toast, and nothing is written or shared.
                if (iconBitmap != null) {
                    generatedActivity.getGeneratorViewmodel();
                    // The returned path is wrapped in a File so that FileProvider can turn it into
                    // a content URI; getUriForFile throws IllegalArgumentException if the path
                    // lies outside the provider's configured roots.
                    String imagePath = BarcodeViewModel.saveBitmapToShared(iconBitmap, "website");
                    Intent shareIntent = IntentFactory.createIntent("android.intent.action.SEND", "image/*");
                    // The authority is the package name plus ".fileprovider" and must match the
                    // FileProvider declared in the manifest, or getUriForFile fails.
                    String authority = generatedActivity.getPackageName() + ".fileprovider";
                    shareIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(generatedActivity, authority, new File(imagePath)));
                    // setFlags replaces all flags, so read
                    // access to the URI is the only grant the receiving app gets.
                    shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Wrapping the intent in a chooser makes the system show the app picker each
                    // time instead of going straight to a default share target.
                    generatedActivity.startActivity(Intent.createChooser(shareIntent, "Share Via..."));
                } else {
                    Toast.makeText(generatedActivity, "Failed to Generate QR", Toast.LENGTH_SHORT).show();
                }
                return;
            }

            case 1: {
                // Case 1: Add Contact from history (Show_Scanned_History_Item)
                Show_Scanned_History_Item scannedActivity = (Show_Scanned_History_Item) host;
                List parts = (List) argument;
                // The contact-adding work is packaged as an action object and passed to the
                // interstitial helper rather than run here, so when it runs depends on that
                // helper.
                AdsManager2.AdsManagerCompanion.loadInterstitialWithFrequency(scannedActivity, new AddContactFromHistoryAction(scannedActivity, parts));
                return;
            }

            default: {
                // Default case: generate the product barcode, or show an error dialog when the input is invalid
                ProductFormFragment fragment = (ProductFormFragment) host;
                Bitmap bitmap = null;
                // The branches compare barcodeType with fixed format names in turn. Each fixed
                // format needs an exact character count in the product code field: UPCE 8, UPCA
                // 12, EAN8 8 and EAN13 13. Any other type needs only a non-empty field. For
                // example, EAN13 with 12 characters typed shows the error dialog and generates
                // nothing.
                if (pd.Intrinsics.areEqual(fragment.barcodeType, "UPCE")) {
                    // The length is read from the EditText at click time, while the text encoded
                    // is fragment.codeText, so the two are expected to hold the same code.
                    if (((EditText) fragment.findCachedView(R.id.product_code_et)).getText().toString().length() == 8) {
                        String barcodeText = fragment.codeText;
                        // A WriterException is only printed. The bitmap then stays null, so the
                        // check below skips the dialog, the history save and the keyboard hiding,
                        // and the user sees no message.
                        try {
                            bitmap = BarcodeGenerator.ViewModelAccess.getGeneratorViewModel().generateBitmap(barcodeText, fragment.barcodeType);
                        } catch (WriterException writerEx) {
                            writerEx.printStackTrace();
                        }
                        if (bitmap != null) {
                            // The result is shown first, then saved to history, then the keyboard
                            // is hidden; history is written only when a bitmap exists.
                            fragment.showBarcodeDialog(bitmap, fragment.codeText);
                            fragment.saveToHistory(barcodeText, fragment.barcodeType);
                            fragment.hideKeyboard();
                        }
                    } else {
                        // The builder uses requireContext, which throws IllegalStateException if
                        // the fragment is no longer attached when the click arrives.
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext());
                        // title, message and non-cancelable flag of the dialog
                        builder.setTitle("Error");
                        builder.setMessage("All fields must be filled");
                        // The dialog cannot be cancelled, so the Ok button is the only way to
                        // close it.
                        builder.setCancelable(false);
                        builder.setPositiveButton("Ok", new MultiChoiceDialogClickListener(2));
                        builder.create();
                        builder.show();
                    }
                } else if (pd.Intrinsics.areEqual(fragment.barcodeType, "UPCA")) {
                    if (((EditText) fragment.findCachedView(R.id.product_code_et)).getText().toString().length() == 12) {
                        String codeText = fragment.codeText;
                        try {
                            bitmap = BarcodeGenerator.ViewModelAccess.getGeneratorViewModel().generateBitmap(codeText, fragment.barcodeType);
                        } catch (WriterException writerEx) {
                            writerEx.printStackTrace();
                        }
                        if (bitmap != null) {
                            fragment.showBarcodeDialog(bitmap, fragment.codeText);
                            fragment.saveToHistory(codeText, fragment.barcodeType);
                            fragment.hideKeyboard();
                        }
                    } else {
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext());
                        builder.setTitle("Error");
                        builder.setMessage("All fields must be filled");
                        builder.setCancelable(false);
                        builder.setPositiveButton("Ok", new MultiChoiceDialogClickListener(2));
                        builder.create();
                        builder.show();
                    }
                } else if (pd.Intrinsics.areEqual(fragment.barcodeType, "EAN8")) {
                    if (((EditText) fragment.findCachedView(R.id.product_code_et)).getText().toString().length() == 8) {
                        String codeText2 = fragment.codeText;
                        try {
                            bitmap = BarcodeGenerator.ViewModelAccess.getGeneratorViewModel().generateBitmap(codeText2, fragment.barcodeType);
                        } catch (WriterException writerEx) {
                            writerEx.printStackTrace();
                        }
                        if (bitmap != null) {
                            fragment.showBarcodeDialog(bitmap, fragment.codeText);
                            fragment.saveToHistory(codeText2, fragment.barcodeType);
                            fragment.hideKeyboard();
                        }
                    } else {
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext());
                        builder.setTitle("Error");
                        builder.setMessage("All fields must be filled");
                        builder.setCancelable(false);
                        builder.setPositiveButton("Ok", new MultiChoiceDialogClickListener(2));
                        builder.create();
                        builder.show();
                    }
                } else if (pd.Intrinsics.areEqual(fragment.barcodeType, "EAN13")) {
                    if (((EditText) fragment.findCachedView(R.id.product_code_et)).getText().toString().length() == 13) {
                        String codeText3 = fragment.codeText;
                        try {
                            bitmap = BarcodeGenerator.ViewModelAccess.getGeneratorViewModel().generateBitmap(codeText3, fragment.barcodeType);
                        } catch (WriterException writerEx) {
                            writerEx.printStackTrace();
                        }
                        if (bitmap != null) {
                            fragment.showBarcodeDialog(bitmap, fragment.codeText);
                            fragment.saveToHistory(codeText3, fragment.barcodeType);
                            fragment.hideKeyboard();
                        }
                    } else {
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext());
                        builder.setTitle("Error");
                        builder.setMessage("All fields must be filled");
                        builder.setCancelable(false);
                        builder.setPositiveButton("Ok", new MultiChoiceDialogClickListener(2));
                        builder.create();
                        builder.show();
                    }
                } else if (((EditText) fragment.findCachedView(R.id.product_code_et)).getText().toString().length() > 0) {
                    String codeText4 = fragment.codeText;
                    try {
                        bitmap = BarcodeGenerator.ViewModelAccess.getGeneratorViewModel().generateBitmap(codeText4, fragment.barcodeType);
                    } catch (WriterException writerEx) {
                        writerEx.printStackTrace();
                    }
                    if (bitmap != null) {
                        fragment.showBarcodeDialog(bitmap, fragment.codeText);
                        fragment.saveToHistory(codeText4, fragment.barcodeType);
                        fragment.hideKeyboard();
                    }
                } else {
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext());
                    builder.setTitle("Error");
                    builder.setMessage("All fields must be filled");
                    builder.setCancelable(false);
                    builder.setPositiveButton("Ok", new MultiChoiceDialogClickListener(2));
                    builder.create();
                    builder.show();
                }
                return;
            }
        }
    }

}
