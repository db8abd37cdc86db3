/*
 * Value type holding a nullable FrameLayout, a callingPlace string and a shimmer flag that
 * defaults to true.
 */
package app.ads

import android.widget.FrameLayout

data class PendingNativeToLoad @JvmOverloads constructor(val layout: FrameLayout?, val callingPlace: String, val shimmer: Boolean = true)
