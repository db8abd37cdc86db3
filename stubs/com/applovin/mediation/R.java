// Stands for the R class of the AppLovin mediation AAR (not served here): its attributes are the
// app's merged resource attributes of the same names.
package com.applovin.mediation;

public final class R {
    public static final class attr {
        public static final int fontProviderSystemFontFamily = com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.fontProviderSystemFontFamily;
        public static final int lStar = com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.lStar;
    }
}
