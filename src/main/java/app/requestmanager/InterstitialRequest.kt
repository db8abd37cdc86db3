package app.requestmanager

import android.content.Context
import t5.b_2

/**
 * Data class equality lets the scheduler drop a request equal in all four fields to one still
 * waiting.
 */
data class InterstitialRequest(
    val context: Context,
    val adId:String,
    val loadCallback: b_2,
    val name:String
)
