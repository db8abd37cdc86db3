/*
 * Activity-result contract for requesting several runtime permissions at once. createIntent packs
 * the requested names into the androidx request-permissions action. getSynchronousResult returns a
 * ready map when nothing is asked for or everything is already granted, and null otherwise.
 * parseResult turns the returned name and grant arrays into a map from name to granted.
 */
package g

import android.content.Intent
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import f7.Maps

class RequestPermissionsContract() : ResultContract<Array<String>, Map<String, Boolean>>() {
  override fun createIntent(context: Context, input: Array<String>):Intent?{
    val intent = Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS",
        input)
    return intent
  }

  // Answers at once when nothing is requested or every permission is already granted
  override fun getSynchronousResult(context: Context, input: Array<String>):ResultContract.SynchronousResult<Map<String, Boolean>>?{
    if (input.isEmpty()) return ResultContract.SynchronousResult<Map<String, Boolean>>(emptyMap())
    var allGranted = true

    for (permission in input) if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
      allGranted = false
      break
    }

    if (allGranted) {
      // The map's capacity is the mapCapacity of the input size, but never less than 16.
      val granted = LinkedHashMap<String, Boolean>(Maps.mapCapacity(input.size).coerceAtLeast(16))
      for(p in input) granted[p] = true
      return ResultContract.SynchronousResult<Map<String, Boolean>>(granted)
    }
    return null
  }

  override fun parseResult(intent: Intent?, resultCode: Int):Map<String, Boolean> {
    // -1 is Activity.RESULT_OK. Any other result code, or a missing intent, yields an empty map
    // rather than a set of denials.
    if (resultCode != -1 || intent == null) return emptyMap()
    val strings = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
    val ints = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
      if (ints != null && strings != null) {
      val list = ArrayList<Boolean>(ints.size)
      // A grant result of 0 is PERMISSION_GRANTED, so results [0, -1] become [true, false].
      for (result in ints) list.add(result == 0)
      val list2 = ArrayList<String>()
      for (permission in strings) if (permission != null) list2.add(permission)
      // zip pairs names and grants by index and stops at the shorter list; toMap keeps the last
      // value for a repeated name.
      return list2.zip(list).toMap()
    }

    return emptyMap()
  }
}
