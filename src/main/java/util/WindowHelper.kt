package util

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

/**
 * Lets a screen draw behind the system bars.
 */
object WindowHelper {
    @JvmStatic
    fun enableEdgeToEdge(activity: Activity) {
        // Passing false lets content draw under the system bars; views must then handle the
        // insets.
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        activity.window.statusBarColor = Color.TRANSPARENT
    }
}
