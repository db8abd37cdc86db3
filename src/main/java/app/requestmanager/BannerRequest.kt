package app.requestmanager

import k5.g_2

/**
 * Equality covers both fields, so the same view and name queued twice counts as a duplicate.
 */
data class BannerRequest(
    val adView: g_2,
    val name:String
)
