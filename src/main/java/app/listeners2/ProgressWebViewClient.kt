/*
 * When a page finishes loading, hides the progress bar and shows the WebView, so the page stays
 * hidden until it has loaded.
 */
package app.listeners2

import android.webkit.WebView
import android.widget.ProgressBar

class ProgressWebViewClient(
    val progressBar: ProgressBar,
    val webView: WebView,
) : android.webkit.WebViewClient() {
    override fun onPageFinished(
        view: android.webkit.WebView?,
        url: String?,
    ) {
        progressBar.visibility = android.view.View.GONE
        webView.visibility = android.view.View.VISIBLE
    }
}
