package common

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

/** Shows the progress bar while the privacy page loads, then the page in place of it. */
class PrivacyWebViewClient(private val progress: ProgressBar, private val webView: WebView) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        progress.visibility = View.GONE
        webView.visibility = View.VISIBLE
    }
}
