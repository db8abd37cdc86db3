package g

import android.content.Intent
import d.j_2

/**
 * Result contract: a builds the launch intent, c maps the returned intent and result code to the
 * output type.
 */
abstract class a_2<I, O>() {
  abstract fun a(context: j_2, input: I):Intent?
  abstract fun c(intent: Intent?, resultCode: Int):O
  // Result available without launching anything; null when none
  open fun b(context: j_2, input: I):a_3<O>?{
    return null
  }
  class a_3<T>(
    @JvmField val a:T
  ) {
  }
}
