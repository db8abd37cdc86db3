/*
 * Dispatches a click by mode, casting host and argument differently in each branch. Mode 0 saves a
 * generated SMS QR bitmap to shared storage and opens a share chooser with a FileProvider URI.
 * Mode 1 builds a GeneratedItem from the global Instagram QR data, stores it through the
 * HistoryStore and database helper held statically on Generator, then calls the interstitial
 * helper. Mode 2 checks the book code length for the fragment's barcode type and either renders,
 * shows and saves the barcode or raises an error dialog. Any other mode runs a wrapped listener
 * and dismisses its Snackbar.
 */
package app.listeners2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.ads2.AdsManager2;
import app.barcode.BarcodeFormFragment;
import app.barcode2.BarcodeViewModel;
import app.barcode2.HistoryStore;
import com.example.qr_scanner.AppGlobals;
import com.example.qr_scanner.activities.BarcodeGenerator;
import com.example.qr_scanner.activities.Generator;
import com.example.qr_scanner.activities.Show_Generated_History_Item;
import com.example.qr_scanner.activities.Validate_Code;
import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.WriterException;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;
import database.BarcodeDatabaseHelper;
import dates.DateFormats;
import intents.IntentFactory;
import model.GeneratedItem;
import qrdata.InstagramQrData;

import java.io.File;
import java.util.Calendar;

/**
 * Callers must match host and argument to the casts of the chosen mode; a mismatch throws
 * ClassCastException in onClick.
 */
public final class SaveClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 are specific branches; any other value is treated as a Snackbar action.
     */
    public final int mode;
    /**
     * Holds a Bitmap in mode 0, a Validate_Code in mode 1, a BarcodeFormFragment in mode 2, and a
     * Snackbar otherwise.
     */
    public final Object host;
    /**
     * Holds a Show_Generated_History_Item in mode 0, the form View in modes 1 and 2, and the
     * wrapped OnClickListener otherwise.
     */
    public final Object argument;

    public SaveClickListener(Object host, int mode, Object argument) {
        this.mode = mode;
        this.host = host;
        this.argument = argument;
    }

    @Override
    public final void onClick(View it) {
        // Shared by every mode 2 branch; it stays null when generation throws, which suppresses
        // the dialog and the history save.
        Bitmap bitmap = null;

        switch (mode) {
            case 0: {
                // Share the generated SMS QR image
                Bitmap qrBitmap = (Bitmap) host;
                Show_Generated_History_Item activity = (Show_Generated_History_Item) argument;

                // A null bitmap produces only the failure toast.
                if (qrBitmap != null) {
                    activity.getGeneratorViewmodel();
                    // "sms" labels the saved copy. The returned path must fall under the
                    // FileProvider's configured paths, or getUriForFile throws
                    // IllegalArgumentException.
                    String filePath = BarcodeViewModel.saveBitmapToShared(qrBitmap, "sms");
                    Intent shareIntent = IntentFactory.createIntent("android.intent.action.SEND", "image/*");
                    String authority = activity.getPackageName() + ".fileprovider";
                    File imageFile = new File(filePath);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, authority, imageFile));
                    // Without this grant, the receiving app could not open the content URI.
                    shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(Intent.createChooser(shareIntent, "Share Via..."));
                } else {
                    Toast.makeText(activity, "Failed to Generate QR", Toast.LENGTH_SHORT).show();
                }
                return;
            }

            case 1: {
                // Save the generated Instagram QR in the history
                Validate_Code activity = (Validate_Code) host;
                View formView = (View) argument;

                // The timestamp stored with the history item is taken at click time.
                String formattedDate = DateFormats.format("dd-MMM-yyyy hh:mm:ss", Calendar.getInstance().getTime());

                // url and qrValue both come from AppGlobals.instagramQr. If either is null, the
                // click ends in an exception before anything is stored.
                InstagramQrData urlQr = AppGlobals.instagramQr;
                pd.Intrinsics.checkNotNull(urlQr);
                String url = (String) urlQr.url;
                if (url == null) {
                    pd.Intrinsics.throwUninitializedPropertyAccessException("url");
                    throw null;
                }

                InstagramQrData qrResult = AppGlobals.instagramQr;
                pd.Intrinsics.checkNotNull(qrResult);
                String qrValue = (String) qrResult.qrValue;
                if (qrValue == null) {
                    pd.Intrinsics.throwUninitializedPropertyAccessException("qrValue");
                    throw null;
                }

                // The item is built with the Instagram URL, three empty strings, the QR value, the
                // type string "qr", the label "Instagram" and the timestamp, in that argument
                // order.
                GeneratedItem item = new GeneratedItem(
                        url,
                        "",
                        "",
                        "",
                        qrValue,
                        "qr",
                        "Instagram",
                        formattedDate
                );

                // The store and the database helper are both static fields on Generator. If either
                // is null, the branch ends in an exception and the item is not saved; throw null
                // raises NullPointerException if the preceding call returns.
                HistoryStore historyViewmodel = Generator.sharedViewModel;
                if (historyViewmodel == null) {
                    pd.Intrinsics.throwUninitializedPropertyAccessException("historyViewmodel");
                    throw null;
                }

                BarcodeDatabaseHelper databaseHelper = Generator.databaseHelper;
                if (databaseHelper == null) {
                    pd.Intrinsics.throwUninitializedPropertyAccessException("databaseHelper");
                    throw null;
                }

                // Both views are looked up in the form View passed as argument, not in the
                // activity; findViewById returns null if that form lacks an id.
                TextView barcodeText = (TextView) formView.findViewById(R.id.insta_text);
                LinearLayout savedGeneratedQR = (LinearLayout) formView.findViewById(R.id.val_save_insta_qr_in_history);

                // Persisting is delegated to the store, which receives the database helper, the
                // item, the activity and the two views, so any UI change after saving happens
                // there.
                historyViewmodel.saveGenerated(databaseHelper, item, activity, barcodeText, savedGeneratedQR);

                // The interstitial helper is called only after saveGenerated returns, with
                // NoOpBooleanAction2.INSTANCE as its callback argument.
                AdsManager2.AdsManagerCompanion.loadInterstitialWithFrequency(activity, NoOpBooleanAction2.INSTANCE);
                return;
            }

            case 2: {
                // Generate the book barcode, or show an error dialog when the input is invalid
                BarcodeFormFragment fragment = (BarcodeFormFragment) host;
                View formView = (View) argument;

                // Required lengths of the book code field per format: UPCA 12, UPCE 8, EAN8 8 and
                // EAN13 13; any other type needs at least one character. For example, UPCA with 11
                // digits raises the error dialog and generates nothing.
                if (pd.Intrinsics.areEqual(fragment.barcodeType, "UPCA")) {
                    // The length is taken from the book_code_et field in the passed form View,
                    // while the text encoded is fragment.codeText, so both are expected to hold
                    // the same code.
                    boolean lengthValid = ((EditText) formView.findViewById(R.id.book_code_et)).getText().toString().length() == 12;

                    if (lengthValid) {
                        String barcodeText = fragment.codeText;
                        // A WriterException is printed and swallowed. With the bitmap still null,
                        // no dialog, history entry or keyboard change follows, and the user gets
                        // no message.
                        try {
                            bitmap = BarcodeGenerator.ViewModelAccess.getGeneratorViewModel()
                                    .generateBitmap(barcodeText, fragment.barcodeType);
                        } catch (WriterException e) {
                            e.printStackTrace();
                        }
                        if (bitmap != null) {
                            // History is saved only after the dialog is shown, and only for a
                            // non-null bitmap.
                            fragment.showBarcodeDialog(bitmap, barcodeText);
                            fragment.saveToHistory(barcodeText, fragment.barcodeType);
                            fragment.hideKeyboard();
                        }
                    } else {
                        // requireContext throws IllegalStateException if the fragment is detached
                        // when the click arrives.
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext());
                        // title, message and non-cancelable flag of the dialog
                        builder.setTitle("Error");
                        builder.setMessage("All fields must be filled");
                        builder.setCancelable(false);
                        builder.setPositiveButton("Ok", new DialogChoiceClickListener(1));
                        builder.create();
                        builder.show();
                    }
                } else if (pd.Intrinsics.areEqual(fragment.barcodeType, "UPCE")) {
                    boolean lengthValid = ((EditText) formView.findViewById(R.id.book_code_et)).getText().toString().length() == 8;

                    if (lengthValid) {
                        String barcodeText = fragment.codeText;
                        try {
                            bitmap = BarcodeGenerator.ViewModelAccess.getGeneratorViewModel()
                                    .generateBitmap(barcodeText, fragment.barcodeType);
                        } catch (WriterException e) {
                            e.printStackTrace();
                        }
                        if (bitmap != null) {
                            fragment.showBarcodeDialog(bitmap, barcodeText);
                            fragment.saveToHistory(barcodeText, fragment.barcodeType);
                            fragment.hideKeyboard();
                        }
                    } else {
                        // This branch builds the dialog on the host activity via requireActivity,
                        // which also throws IllegalStateException when the fragment is detached.
                        androidx.fragment.app.FragmentActivity activityRef = fragment.requireActivity();
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activityRef);
                        builder.setTitle("Error");
                        builder.setMessage("All fields must be filled");
                        builder.setCancelable(false);
                        builder.setPositiveButton("Ok", new DialogChoiceClickListener(1));
                        builder.create();
                        builder.show();
                    }
                } else if (pd.Intrinsics.areEqual(fragment.barcodeType, "EAN8")) {
                    boolean lengthValid = ((EditText) formView.findViewById(R.id.book_code_et)).getText().toString().length() == 8;

                    if (lengthValid) {
                        String barcodeText = fragment.codeText;
                        try {
                            bitmap = BarcodeGenerator.ViewModelAccess.getGeneratorViewModel()
                                    .generateBitmap(barcodeText, fragment.barcodeType);
                        } catch (WriterException e) {
                            e.printStackTrace();
                        }
                        if (bitmap != null) {
                            fragment.showBarcodeDialog(bitmap, barcodeText);
                            fragment.saveToHistory(barcodeText, fragment.barcodeType);
                            fragment.hideKeyboard();
                        }
                    } else {
                        androidx.fragment.app.FragmentActivity activityRef = fragment.requireActivity();
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activityRef);
                        builder.setTitle("Error");
                        builder.setMessage("All fields must be filled");
                        builder.setCancelable(false);
                        builder.setPositiveButton("Ok", new DialogChoiceClickListener(1));
                        builder.create();
                        builder.show();
                    }
                } else if (pd.Intrinsics.areEqual(fragment.barcodeType, "EAN13")) {
                    boolean lengthValid = ((EditText) formView.findViewById(R.id.book_code_et)).getText().toString().length() == 13;

                    if (lengthValid) {
                        String barcodeText = fragment.codeText;
                        try {
                            bitmap = BarcodeGenerator.ViewModelAccess.getGeneratorViewModel()
                                    .generateBitmap(barcodeText, fragment.barcodeType);
                        } catch (WriterException e) {
                            e.printStackTrace();
                        }
                        if (bitmap != null) {
                            fragment.showBarcodeDialog(bitmap, barcodeText);
                            fragment.saveToHistory(barcodeText, fragment.barcodeType);
                            fragment.hideKeyboard();
                        }
                    } else {
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext());
                        builder.setTitle("Error");
                        builder.setMessage("All fields must be filled");
                        builder.setCancelable(false);
                        builder.setPositiveButton("Ok", new DialogChoiceClickListener(1));
                        builder.create();
                        builder.show();
                    }
                } else {
                    // Formats without a fixed length here pass any non-empty text to
                    // generateBitmap, which then decides whether it can be encoded.
                    boolean lengthValid = ((EditText) formView.findViewById(R.id.book_code_et)).getText().toString().length() > 0;

                    if (lengthValid) {
                        String barcodeText = fragment.codeText;
                        try {
                            bitmap = BarcodeGenerator.ViewModelAccess.getGeneratorViewModel()
                                    .generateBitmap(barcodeText, fragment.barcodeType);
                        } catch (WriterException e) {
                            e.printStackTrace();
                        }
                        if (bitmap != null) {
                            fragment.showBarcodeDialog(bitmap, barcodeText);
                            fragment.saveToHistory(barcodeText, fragment.barcodeType);
                            fragment.hideKeyboard();
                        }
                    } else {
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext());
                        builder.setTitle("Error");
                        builder.setMessage("All fields must be filled");
                        builder.setCancelable(false);
                        builder.setPositiveButton("Ok", new DialogChoiceClickListener(1));
                        builder.create();
                        builder.show();
                    }
                }
                return;
            }

            default: {
                // Snackbar action: run the listener, then dismiss the snackbar
                Snackbar snackbar = (Snackbar) host;
                // The argument is the action listener, and it receives the same clicked view.
                View.OnClickListener listener = (View.OnClickListener) argument;
                // The wrapped action runs before dismiss, so it executes while the Snackbar is
                // still on screen.
                listener.onClick(it);
                snackbar.dismiss();
                return;
            }
        }
    }
}
