/*
 * Sets up a screen with a fixed title, a web view that loads one fixed page, and a back button
 * that closes the screen.
 */
package com.example.qr_scanner.activities

import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.listeners2.ProgressWebViewClient
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R

/** Shows the privacy policy page; the progress bar stays until the page has loaded. */
class WebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.privacy_dialog)
        findViewById<TextView>(R.id.title).text = "Privacy and Policy"
        val webView = findViewById<WebView>(R.id.webview_privacy)
        // The client is attached before loadUrl below, so it receives the callbacks for this first
        // load.
        webView.webViewClient = ProgressWebViewClient(findViewById<ProgressBar>(R.id.progress_webview), webView)
        webView.loadUrl("https://policy.example/home")
        // finish() ends this activity, returning to the screen that started it.
        findViewById<ImageButton>(R.id.back_privacy).setOnClickListener { finish() }
    }
}
