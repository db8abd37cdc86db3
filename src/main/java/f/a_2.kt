package f

import android.content.Intent

/** The result of an activity: the intent it returned and its result code. */
class a_2(@JvmField val a: Intent?, @JvmField val b: Int)
