/*
 * Inflates activity_splash without a parent and holds its three views, which are looked up once in
 * the constructor.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R

/**
 * View binding of activity_splash.
 */
class ActivitySplashBinding(val root: View) {
    val nativeFrame: FrameLayout = root.findViewById(R.id.native_frame)
    val appVersion: TextView = root.findViewById(R.id.app_version)
    val start: View = root.findViewById(R.id.start)

    companion object {
        // This has no @JvmStatic, so Java callers must reach it as
        // ActivitySplashBinding.Companion.inflate.
        fun inflate(inflater: LayoutInflater) = ActivitySplashBinding(inflater.inflate(R.layout.activity_splash, null, false))
    }
}
