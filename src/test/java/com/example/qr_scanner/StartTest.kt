/*
 * Covers the splash's two ways out. After the looper is advanced seven seconds, its timer must
 * start MainActivity. Its start button must start MainActivity at once, and the timer must then
 * start nothing more.
 */
package com.example.qr_scanner

import com.example.qr_scanner.activities.Splash
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun splashOpensTheHomeScreenAfterItsDelay() {
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        // Building the activity creates the application first, so its static instance must already
        // be set here.
        assertNotNull(QR_Application.instance)
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Building MainActivity from the recorded intent only checks that the home screen sets up
        // without throwing.
        Robolectric.buildActivity(MainActivity::class.java, next).setup()
    }

    @Test
    fun startButtonOpensTheHomeScreenOnceAndTheTimerNothingMore() {
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        splash.findViewById<android.view.View>(R.id.start).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS)
        // The click's start was already taken off the queue above, so null here means the timer
        // added no second start.
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
