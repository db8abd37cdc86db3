/*
 * Launches the given intent unchanged and wraps the returned code and data intent in an
 * ActivityResult.
 */
package g

import android.content.Intent
import android.content.Context
import androidx.activity.result.ActivityResult

class StartForResultContract() : ResultContract<Intent?, ActivityResult>() {
  override fun createIntent(context: Context, input: Intent?):Intent?{ return input }
  override fun parseResult(intent: Intent?, resultCode: Int):ActivityResult{ return ActivityResult(resultCode, intent) }
}
