package app.requestmanager

import k5.d_2

/**
 * Equality on loader and name lets the scheduler skip an identical pending request.
 */
data class NativeRequest(
    val loader: d_2,
    val name:String
)
