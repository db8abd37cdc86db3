/*
 * Runs the launch path under Robolectric with native graphics. The splash screen is built and its
 * texts are printed. The main looper is then advanced seven seconds so a delayed start can fire.
 * The activity the splash asked for is built from that same intent, printed and drawn into a PNG.
 * The text walk goes down the view tree and keeps only visible, non-blank TextView texts.
 */
package com.example.qr_scanner

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.qr_scanner.activities.Splash
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the app as Android does (manifest, QR_Application, Splash, then the screen it opens), prints
 * each screen and saves the last one as target/home.png. Run with `mvn -q test -Dtest=Launch`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    @Test
    fun start() {
        // setup() drives the activity through create, start, resume and its first layout, so the
        // splash's views exist before they are read.
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        show(splash)
        // Runs main-looper tasks posted up to seven seconds ahead; a splash start scheduled later
        // than that never fires, and the method then ends at the next line.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS)
        // If the splash started nothing, the test ends quietly with no screenshot rather than
        // failing.
        val next = shadowOf(splash).nextStartedActivity ?: return
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<Activity>
        // Passing the splash's own intent keeps its extras for the new screen.
        val home = Robolectric.buildActivity(type, next).setup().get()
        show(home)
        val root = home.window.decorView
        // The decor view may measure zero on a side; coerceAtLeast(1) keeps createBitmap from
        // getting a zero width or height, so the worst case is a 1x1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory; PNG is lossless, so the quality value 100
        // has no effect.
        File("target/home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/home.png")
    }

    private fun show(activity: Activity) {
        println("screen: " + activity.javaClass.name)
        texts(activity.window.decorView).forEach { println("  " + it) }
    }

    /**
     * A hidden view drops its whole subtree. A TextView, including subclasses such as Button,
     * gives its text unless blank. A ViewGroup joins its children's results in child order, so
     * texts come out depth first in layout order.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
