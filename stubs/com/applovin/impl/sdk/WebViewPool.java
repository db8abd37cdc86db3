// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk): the SDK's web view pool; a web
// view handed back to it is destroyed.
package com.applovin.impl.sdk;

import android.webkit.WebView;

public class WebViewPool {
    public static void release(WebViewPool pool, WebView webView) {
        webView.destroy();
    }
}
