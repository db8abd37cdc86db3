package g

import android.content.Intent
import d.j_2
import f7.v_2

class b_2() : a_2<Array<String>, Map<String, Boolean>>() {
  override fun a(context: j_2, input: Array<String>):Intent?{
    val intent = Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS",
        input)
    return intent
  }

  // Answers at once when nothing is requested or every permission is already granted
  override fun b(context: j_2, input: Array<String>):a_2.a_3<Map<String, Boolean>>?{
    // An empty request is answered with an empty map without launching anything.
    if (input.isEmpty()) return a_2.a_3<Map<String, Boolean>>(emptyMap())
    var allGranted = true

    // A check result of 0 counts as granted; any other value sends the request through the launch
    // path.
    for (permission in input) if (g0.a_2.a(context, permission) != 0) {
      allGranted = false
      break
    }

    if (allGranted) {
      // Capacity is never below 16.
      val granted = LinkedHashMap<String, Boolean>(v_2.i(input.size).coerceAtLeast(16))
      for(p in input) granted[p] = true
      return a_2.a_3<Map<String, Boolean>>(granted)
    }
    // Null means at least one permission is missing, so the caller must launch the request intent.
    return null
  }

  override fun c(intent: Intent?, resultCode: Int):Map<String, Boolean> {
    // A result code other than -1 or a missing intent yields an empty map.
    if (resultCode != -1 || intent == null) return emptyMap()
    val strings = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
    val ints = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
      if (ints != null && strings != null) {
      val list = ArrayList<Boolean>(ints.size)
      // Only a grant result of 0 maps to true.
      for (result in ints) list.add(result == 0)
      val list2 = ArrayList<String>()
      for (permission in strings) if (permission != null) list2.add(permission)
      // Null names are dropped before zipping, so a dropped name shifts the later pairings; zip
      // stops at the shorter list.
      return list2.zip(list).toMap()
    }

    return emptyMap()
  }
}
