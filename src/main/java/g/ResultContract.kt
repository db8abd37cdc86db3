package g

import android.content.Intent
import android.content.Context

/**
 * Result contract: createIntent builds the launch intent, parseResult maps the returned intent and result code to the
 * output type.
 */
abstract class ResultContract<I, O>() {
  abstract fun createIntent(context: Context, input: I):Intent?
  abstract fun parseResult(intent: Intent?, resultCode: Int):O
  // Result available without launching anything; null when none
  open fun getSynchronousResult(context: Context, input: I):SynchronousResult<O>?{
    return null
  }
  /**
   * A null wrapper means there is no synchronous result, while the wrapped value itself may still
   * be null.
   */
  class SynchronousResult<T>(
    @JvmField val value:T
  ) {
  }
}
