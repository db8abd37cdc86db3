package binding

import android.view.View
import android.view.ViewGroup

/** The view-binding lookup: the view with the id among the root's children, or null. */
object ViewLookup {
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? {
        // A root that is not a ViewGroup yields null, even when its own id matches.
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            // findViewById also checks the child itself and searches depth-first; the first match
            // in child order wins.
            val view = rootView.getChildAt(i).findViewById<View>(id)
            if (view != null) return view
        }
        return null
    }
}
