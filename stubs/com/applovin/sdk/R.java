// Stands for the R class of the AppLovin SDK AAR (not served here): its attributes are the
// app's merged resource attributes and ids of the same names.
package com.applovin.sdk;

public final class R {
    public static final class attr {
        public static final int alpha = com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.alpha;
        public static final int elevation = com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.elevation;
        public static final int font = com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.font;
        public static final int fontProviderAuthority = com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.fontProviderAuthority;
        public static final int fontProviderCerts = com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.fontProviderCerts;
        public static final int fontProviderFetchStrategy = com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.fontProviderFetchStrategy;
        public static final int fontProviderFetchTimeout = com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.fontProviderFetchTimeout;
        public static final int fontProviderPackage = com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.fontProviderPackage;
        public static final int fontProviderQuery = com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.fontProviderQuery;
        public static final int fontStyle = com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.fontStyle;
        public static final int fontVariationSettings = com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.fontVariationSettings;
        public static final int fontWeight = com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.fontWeight;
        public static final int ttcIndex = com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.attr.ttcIndex;
    }

    public static final class id {
        public static final int title = com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.id.title;
        public static final int top = com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R.id.top;
    }
}
