// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk.ae): the SDK's web view pool; a web
// view handed back to it is destroyed.
package com.applovin.impl.sdk;

import android.webkit.WebView;

public class ae_2 {
    public static void a(ae_2 pool, WebView webView) {
        webView.destroy();
    }
}
