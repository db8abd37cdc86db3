package g

import android.content.Intent
import d.j_2

/**
 * Passes the intent through unchanged and wraps the returned intent with its result code.
 */
class c_2() : a_2<Intent?, f.a_2>() {
  override fun a(context: j_2, input: Intent?):Intent?{ return input }
  override fun c(intent: Intent?, resultCode: Int):f.a_2{ return f.a_2(intent, resultCode) }
}
