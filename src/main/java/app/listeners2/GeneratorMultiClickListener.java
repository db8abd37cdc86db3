/*
 * Handles three generator clicks chosen by mode, with three untyped slots cast per branch. Mode 0
 * opens the Generator date picker, mode 1 requests an interstitial ad and hands the generated
 * bitmap to SaveCalendarBitmapAction, and any other value writes the code image to shared storage
 * and offers it through a share chooser. For the share, the bitmap is saved to a file,
 * FileProvider turns that file into a content uri, and the uri goes out as the stream extra of a
 * SEND intent. A slot of the wrong type fails with ClassCastException only when its branch runs.
 */
package app.listeners2;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import app.ads2.AdsManager2;
import app.barcode.BarcodeFormFragment;
import intents.IntentFactory;
import app.barcode2.BarcodeViewModel;
import com.example.qr_scanner.activities.BarcodeGenerator;
import com.example.qr_scanner.activities.Generator;
import com.example.qr_scanner.activities.Show_Generated_History_Item;

import java.io.File;
import java.util.Calendar;

public final class GeneratorMultiClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * Slot order per mode. Mode 0: Generator, date listener, Calendar. Mode 1:
     * Show_Generated_History_Item, Bitmap, View. Any other mode: Bitmap, code String,
     * BarcodeFormFragment.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public GeneratorMultiClickListener(int mode, Object first, Object second, Object third) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View v) {

        switch (mode) {

            case 0:
                // date picker for the generator form
                Generator generator = (Generator) first;
                DatePickerDialog.OnDateSetListener dateListener = (DatePickerDialog.OnDateSetListener) second;
                Calendar calendar = (Calendar) third;
                BarcodeViewModel viewModel = Generator.generatorViewmodel;

                pd.Intrinsics.checkNotNullParameter(generator, "this$0");
                pd.Intrinsics.checkNotNullParameter(dateListener, "$date");
                pd.Intrinsics.checkNotNullExpressionValue(calendar, "myCalender");
                generator.showDatePicker(dateListener, calendar);

                break;

            case 1:
                // Nothing happens here beyond the ad request. The bitmap and view go to
                // SaveCalendarBitmapAction, which saves the image when it is called.
                Show_Generated_History_Item adItem = (Show_Generated_History_Item) first;
                Bitmap adBitmap = (Bitmap) second;
                View adView = (View) third;

                int state = Show_Generated_History_Item.DEFAULT_STATE;
                pd.Intrinsics.checkNotNullParameter(adItem, "this$0");

                AdsManager2.AdsManagerCompanion
                        .loadInterstitialWithFrequency(adItem,
                                new SaveCalendarBitmapAction(adBitmap, adView, adItem));

                break;

            default:
                // share the generated code image
                Bitmap bitmap = (Bitmap) first;
                String code = (String) second;
                BarcodeFormFragment fragment = (BarcodeFormFragment) third;

                // This local shadows the mode field. The switch has already read the field, so the
                // branch taken is not affected.
                int mode = BarcodeFormFragment.DEFAULT_MODE;
                pd.Intrinsics.checkNotNullParameter(bitmap, "$bitmap");
                pd.Intrinsics.checkNotNullParameter(code, "$code");
                pd.Intrinsics.checkNotNullParameter(fragment, "this$0");

                BarcodeViewModel generatorViewModel = BarcodeGenerator.generatorViewmodel;
                BarcodeGenerator.ViewModelAccess.getGeneratorViewModel();

                // The code string is passed along with the bitmap, and the returned path is
                // wrapped in a File below. That file must lie under a path the app's FileProvider
                // is configured for, or getUriForFile throws IllegalArgumentException.
                String filePath = BarcodeViewModel.saveBitmapToShared(bitmap, code);

                Intent shareIntent = IntentFactory.createIntent(
                        "android.intent.action.SEND",
                        "image/*"
                );

                FragmentActivity activity = fragment.requireActivity();

                // The authority is the package name plus ".fileprovider" (for example, package a.b
                // gives "a.b.fileprovider"). It must equal the authority of a provider the app
                // declares.
                String authority = fragment.requireActivity().getPackageName() + ".fileprovider";

                shareIntent.putExtra(
                        "android.intent.extra.STREAM",
                        FileProvider.getUriForFile(
                                activity,
                                authority,
                                new File(filePath)
                        )
                );
                // The flag grants the chosen app read access to the content uri. Without it, the
                // receiver cannot open the stream.
                shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The chooser is started from the fragment. The setFlags call above replaces
                // whatever flags the intent held, rather than adding one.
                fragment.startActivity(
                        Intent.createChooser(shareIntent, "Share Via...")
                );

                break;
        }
    }
}
