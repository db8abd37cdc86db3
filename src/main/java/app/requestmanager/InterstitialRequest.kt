/*
 * Queued interstitial load: the context, ad id and callback passed to InterstitialAd.load, plus a
 * log name.
 */
package app.requestmanager

import android.content.Context
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

data class InterstitialRequest(
    val context: Context,
    val adId:String,
    val loadCallback: InterstitialAdLoadCallback,
    val name:String
)
