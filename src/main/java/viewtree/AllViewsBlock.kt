package viewtree

import android.view.View
import androidx.core.view.allViews
import kotlin.coroutines.Continuation

/**
 * The block that yields a view and all its descendants, depth first (AndroidX core-ktx's
 * `View.allViews`). The completion is not used: the views come from [views].
 */
class AllViewsBlock(private val view: View, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) {
    /**
     * A lazy sequence, walked as it is iterated, starting with the view itself.
     */
    fun views(): Sequence<View> = view.allViews
}
