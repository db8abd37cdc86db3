/*
 * Saves a generated QR code into history from the validation screen, for one of two code types
 * chosen by mode. Mode 0 uses the AppGlobals.whatsAppQr holder and the wa_* views; any other mode
 * uses the AppGlobals.spotifyQr holder and the spoti_* views. Each branch stamps the current time,
 * null-checks each holder field and the static Generator.sharedViewModel and
 * Generator.databaseHelper, builds a GeneratedItem, and hands it to saveGenerated with the
 * activity and two views. Only after that does it ask for an interstitial ad, so Generator must
 * have set both statics before this click.
 */
package app.listeners2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads2.AdsManager2;
import database.BarcodeDatabaseHelper;
import model.GeneratedItem;
import dates.DateFormats;
import app.barcode2.HistoryStore;
import com.example.qr_scanner.AppGlobals;
import com.example.qr_scanner.activities.Generator;
import com.example.qr_scanner.activities.Validate_Code;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;

import java.util.Calendar;

public final class ValidateSaveClickListener implements View.OnClickListener {

    /**
     * 0 selects the number-based save; every other value selects the artist-and-song save.
     */
    public final int mode;
    public final Validate_Code validateCode;
    /**
     * The root view in which the result TextView and the save LinearLayout are looked up. It must
     * contain the ids for whichever branch runs.
     */
    public final View view;

    public ValidateSaveClickListener(Validate_Code validateCode, View view, int mode) {
        this.mode = mode;
        this.validateCode = validateCode;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                Validate_Code activity = validateCode;
                View rootView = view;
                int value = Validate_Code.DEFAULT_VALUE;

                pd.Intrinsics.checkNotNullParameter(activity, "this$0");

                // The timestamp is taken at click time, so two saves of the same code get separate
                // stamps.
                String formattedDate = DateFormats.format("dd-MMM-yyyy hh:mm:ss", Calendar.getInstance().getTime());

                // The values are read from the shared AppGlobals.whatsAppQr holder, so they
                // reflect whatever was last written there.
                String rawNumber = (String) AppGlobals.whatsAppQr.number;
                // A null field goes to the throw helper named after it, before any item is built
                // or anything is saved.
                if (rawNumber == null) pd.Intrinsics.throwUninitializedPropertyAccessException("number");
                String number = rawNumber;

                String rawQrValue = (String) AppGlobals.whatsAppQr.qrValue;
                if (rawQrValue == null) pd.Intrinsics.throwUninitializedPropertyAccessException("qrValue");
                String qrValue = rawQrValue;

                pd.Intrinsics.checkNotNullExpressionValue(formattedDate, "formattedDate");

                // The number takes the first of four text slots and the other three stay empty
                // strings, followed by the QR value, the kind "qr", the type label and the
                // timestamp. The other save listeners reuse the same eight positions with their
                // own fields.
                GeneratedItem generatedItem = new GeneratedItem(
                        number,
                        "",
                        "",
                        "",
                        qrValue,
                        "qr",
                        "WhatsApp",
                        formattedDate
                );

                HistoryStore historyStore = Generator.sharedViewModel;
                // Both statics are checked before any view lookup, so a missing one stops the
                // branch before the views are searched.
                if (historyStore == null) pd.Intrinsics.throwUninitializedPropertyAccessException("historyViewmodel");

                BarcodeDatabaseHelper helper = Generator.databaseHelper;
                if (helper == null) pd.Intrinsics.throwUninitializedPropertyAccessException("databaseHelper");

                // findViewById returns null when rootView lacks the id. The check that follows is
                // labelled with that id.
                TextView waText = rootView.findViewById(R.id.wa_text);
                pd.Intrinsics.checkNotNullExpressionValue(waText, "view.wa_text");

                LinearLayout saveLayout = rootView.findViewById(R.id.val_save_wa_qr_in_history);
                pd.Intrinsics.checkNotNullExpressionValue(saveLayout, "view.val_save_wa_qr_in_history");

                // The views go to saveGenerated together with the item; this method does not
                // change them itself.
                historyStore.saveGenerated(
                        helper,
                        generatedItem,
                        activity,
                        waText,
                        saveLayout
                );

                // The save call has already been made by the time the ad is requested, so the save
                // does not wait on the ad.
                AdsManager2.AdsManagerCompanion.loadInterstitialWithFrequency(
                        activity,
                        NoOpBooleanAction5.INSTANCE
                );
                return;
            }
            // Spotify path: artist and song fill the first two slots. Otherwise it matches mode 0,
            // reading from AppGlobals.spotifyQr and the spoti_* views.
            default: {
                Validate_Code activity = validateCode;
                View rootView = view;
                int value = Validate_Code.DEFAULT_VALUE;

                pd.Intrinsics.checkNotNullParameter(activity, "this$0");

                String formattedDate = DateFormats.format("dd-MMM-yyyy hh:mm:ss", Calendar.getInstance().getTime());

                String rawArtistName = (String) AppGlobals.spotifyQr.artistName;
                if (rawArtistName == null) pd.Intrinsics.throwUninitializedPropertyAccessException("artistName");
                String artistName = rawArtistName;

                String rawSongName = (String) AppGlobals.spotifyQr.songName;
                if (rawSongName == null) pd.Intrinsics.throwUninitializedPropertyAccessException("songName");
                String songName = rawSongName;

                String rawQrValue = (String) AppGlobals.spotifyQr.qrValue;
                if (rawQrValue == null) pd.Intrinsics.throwUninitializedPropertyAccessException("qrValue");
                String qrValue = rawQrValue;

                pd.Intrinsics.checkNotNullExpressionValue(formattedDate, "formattedDate");

                GeneratedItem generatedItem = new GeneratedItem(
                        artistName,
                        songName,
                        "",
                        "",
                        qrValue,
                        "qr",
                        "Spotify",
                        formattedDate
                );

                HistoryStore historyStore = Generator.sharedViewModel;
                if (historyStore == null) pd.Intrinsics.throwUninitializedPropertyAccessException("historyViewmodel");

                BarcodeDatabaseHelper helper = Generator.databaseHelper;
                if (helper == null) pd.Intrinsics.throwUninitializedPropertyAccessException("databaseHelper");

                TextView spotiText = rootView.findViewById(R.id.spoti_text);
                pd.Intrinsics.checkNotNullExpressionValue(spotiText, "view.spoti_text");

                LinearLayout saveLayout = rootView.findViewById(R.id.val_save_spotify_qr_in_history);
                pd.Intrinsics.checkNotNullExpressionValue(saveLayout, "view.val_save_spotify_qr_in_history");

                historyStore.saveGenerated(
                        helper,
                        generatedItem,
                        activity,
                        spotiText,
                        saveLayout
                );

                // NoOpBooleanAction6 is the counterpart of NoOpBooleanAction5 in mode 0.
                AdsManager2.AdsManagerCompanion.loadInterstitialWithFrequency(
                        activity,
                        NoOpBooleanAction6.INSTANCE
                );
                return;
            }
        }
    }
}
