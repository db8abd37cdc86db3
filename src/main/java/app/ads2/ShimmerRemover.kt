package app.ads2

import android.view.View
import android.widget.FrameLayout
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Removes a placeholder shimmer once the configured delay has passed, unless real content has
 * already replaced it.
 */
class ShimmerRemover(private val shimmerLayout: FrameLayout?) {
    suspend fun remove() {
        try {


            val delayMillis = adConfig.shimmerDelay
            // Suspends without blocking, so cancelling the caller's scope skips the removal.
            delay(delayMillis)

            // View changes must run on the main thread.
            withContext(Dispatchers.Main) {
                shimmerLayout?.let { layout ->
                    // If the first child is still the shimmer, remove it
                    val firstChild = layout.getChildAt(0)
                    if (firstChild.tag == "shimmer") {
                        // Tag "no" marks the layout as emptied, and GONE frees its space.
                        layout.tag = "no"
                        layout.removeAllViews()
                        layout.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {
            // A cancelled caller stays cancelled; other failures are only logged, so the shimmer
            // may stay visible.
            if (e is CancellationException) throw e
            e.printStackTrace()
        }
    }

}
