/*
 * Base for carousel strategies: subclasses build a child's keyline state, decide item visibility
 * and supply a path, while the scroll and item hooks do nothing unless overridden.
 */
package dispatch

import android.graphics.Path
import android.view.View
import carousel.CarouselHost
import com.google.android.material.carousel.KeylineState
import layout.ScrollParams

abstract class CarouselStrategy {
    abstract fun createLayout(
        carousel: CarouselHost, child: View
    ): KeylineState

    abstract fun isItemVisible(
        carousel: CarouselHost, position: Int
    ): Boolean

    abstract fun createPath(left: Float, top: Float, right: Float, bottom: Float): Path

    open fun onScrollChanged(scrollParams: ScrollParams) {}

    open fun onItemChanged(item: Any?) {}

    companion object {
        /**
         * Returns 1 - (childStart - childEnd) / (childCenter - childEnd).
         */
        @JvmStatic
        fun computeProgress(
            childStart: Float, childCenter: Float, childEnd: Float
        ): Float {
            // With childStart 25, childCenter 50 and childEnd 0, this gives 1 - 25/50 = 0.5. The
            // result is 1 when childStart equals childEnd and 0 when it equals childCenter, and it
            // divides by zero when childCenter equals childEnd.
            return 1.0f - (childStart - childEnd) / (childCenter - childEnd)
        }
    }
}
