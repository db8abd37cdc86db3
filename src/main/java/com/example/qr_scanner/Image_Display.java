/*
 * Screen that shows a picked image in a crop view and decodes a barcode from the cropped part.
 * onCreate starts the ad loading, gets the shared ScanResultCache and loads the image named by the
 * "img_uri" extra. Tapping scan passes the cropped bitmap to ScannerView. A result is turned into
 * a BarcodeObject, stored in ScanResultHolder, and then Show_Scanned_Data is opened and this
 * screen closed. If nothing decodes, a toast is shown.
 */
package com.example.qr_scanner;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.ScannerView;

import com.example.qr_scanner.activities.Show_Scanned_Data;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.ads2.AdsManager;
import app.ads2.AdsManager2;

import app.listeners.ImageDisplayCallback;

import barcode.BarcodeCallback;

import java.io.File;

import parser.ScanResultCache;

import decoder.BarcodeResult;

import model.BarcodeObject;

import analytics.Analytics;

public class Image_Display extends androidx.appcompat.app.AppCompatActivity {

    public static final int INITIAL_STATE = 0;
    public CropImageView cropView;
    public Button scanButton;

    public ScanResultCache resultCache;

    public FrameLayout nativeBannerAd;

    public TextView dummyAd;


    public ScannerView adLoader;


    @Override
    public final void onBackPressed() {
        // Reports to the ad manager before the default back handling closes the screen.
        AdsManager2.companion.onScreenOpened(this);
        super.onBackPressed();
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image__display);

        AdsManager2.companion.loadResumeAd(this,new ImageDisplayCallback());

        Analytics.Companion.logEvent("USER_ON_RESULT_SCREEN");


        cropView = findViewById(R.id.cropImageView);
        scanButton = findViewById(R.id.scan);

        nativeBannerAd = findViewById(R.id.native_banner_crop);
        dummyAd = findViewById(R.id.nb_dummy_ad_crop);

        adLoader = new ScannerView(this);


        // Both branches show the banner container and hide the placeholder. Only the first one
        // requests a native banner.
        if(AdsManager2.observers!=null)
        {
            nativeBannerAd.setVisibility(View.VISIBLE);
            dummyAd.setVisibility(View.GONE);

            AdsManager.Companion.loadNativeBanner(this, nativeBannerAd);
        }else {

            nativeBannerAd.setVisibility(View.VISIBLE);
            dummyAd.setVisibility(View.GONE);
        }

        ImageDisplayAdCallback adListener = new ImageDisplayAdCallback();

        // Gets the shared cache with a no-op listener, since this screen does not react to its ad
        // events.
        resultCache = ScanResultCache.getInstance(adListener);

        // The intent must carry extras with an "img_uri" entry; otherwise this line throws a
        // NullPointerException.
        String value = getIntent().getExtras().get("img_uri").toString();


        Uri uri = null;

        // A file path (GalleryImages) becomes a file URI; a URI (the scanner's gallery pick) is
        // parsed.
        if (value != null) {
            File file = new File(value);
            uri = value.contains("://") ? Uri.parse(value) : Uri.fromFile(file);
            // Loads in the background, so the crop view may still be empty for a moment after
            // onCreate.
            cropView.setImageUriAsync(uri);
        }




        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decodes only the region the user has currently cropped.
                adLoader.getResultsFromCroppedImage(cropView.getCroppedImage(), new BarcodeCallback() {
                    @Override
                    public void onResult(BarcodeResult result) {
                        if (result != null) {
                            BarcodeObject barcodeObject;

                            // Both spellings of each format name are accepted; the comparison
                            // ignores case. For these 1D formats the text is prefixed with the
                            // format, so EAN_13 with "4006381333931" becomes
                            // "EAN_13:4006381333931". All other formats, such as QR codes, pass
                            // their raw text to the parser.
                            if (result.format.name().toLowerCase().equalsIgnoreCase("upca") ||
                                    result.format.name().toLowerCase().equalsIgnoreCase("upce") ||
                                    result.format.name().toLowerCase().equalsIgnoreCase("ean13") ||
                                    result.format.name().toLowerCase().equalsIgnoreCase("code128") ||
                                    result.format.name().toLowerCase().equalsIgnoreCase("ean8") ||
                                    result.format.name().toLowerCase().equalsIgnoreCase("code39") ||
                                    result.format.name().toLowerCase().equalsIgnoreCase("upc_a") ||
                                    result.format.name().toLowerCase().equalsIgnoreCase("upc_e") ||
                                    result.format.name().toLowerCase().equalsIgnoreCase("ean_13") ||
                                    result.format.name().toLowerCase().equalsIgnoreCase("code_128") ||
                                    result.format.name().toLowerCase().equalsIgnoreCase("ean_8") ||
                                    result.format.name().toLowerCase().equalsIgnoreCase("code_39")) {
                                barcodeObject = resultCache.toBarcodeObject(Image_Display.this, result.format.name() + ":" + result.text);

                            } else {
                                barcodeObject = resultCache.toBarcodeObject(Image_Display.this, result.text);
                            }

                            // Toasts and starting activities are handed to the main thread, since
                            // the callback is not assumed to run on it.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    if (result == null) {
                                        Toast.makeText(Image_Display.this, "Error", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // The next screen reads the object from this static holder
                                        // rather than from intent extras, so it must be set before
                                        // startActivity.
                                        ScanResultHolder.barcodeObject = barcodeObject;
                                        Intent i = new Intent(Image_Display.this, Show_Scanned_Data.class);
                                        i.putExtra("format", result.format.name());
                                        startActivity(i);
                                        // Closes the crop screen, so back from the result screen
                                        // skips it.
                                        finish();
                                    }

                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(Image_Display.this, "Failed to read the image", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                });

            }
        });
    }








}
