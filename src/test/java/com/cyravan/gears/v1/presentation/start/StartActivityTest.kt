/*
 * Checks the launch screen. The launcher intent must open StartActivity, which shows version
 * 1.0.0. After at least two seconds it must start MainActivity in a new, cleared task. Finishing
 * it before then must start nothing.
 */
package com.cyravan.gears.v1.presentation.start

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import com.cyravan.gears.v1.R
import com.cyravan.gears.v1.awaitStartedActivity
import com.cyravan.gears.v1.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun grantBluetooth() {
        // All four Bluetooth permissions are granted before each test.
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN,
        )
    }

    @Test
    fun launcherShowsVersionAndOpensMainScreenAfterTwoSeconds() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(StartActivity::class.java.name, launch.component!!.className)

        val startedAt = System.currentTimeMillis()
        val start = Robolectric.buildActivity(StartActivity::class.java, launch).setup().get()
        assertEquals("1.0.0", start.findViewById<TextView>(R.id.tvAppVersion)!!.text.toString())

        val main = awaitStartedActivity(start)
        // Timed from before setup, so a start sooner than two seconds fails; awaitStartedActivity
        // idles the main looper until the start happens.
        assertTrue(System.currentTimeMillis() - startedAt >= 2_000)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        val taskFlags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Masking keeps only the two task flags, so any other flags on the intent don't affect the
        // check.
        assertEquals(taskFlags, main.flags and taskFlags)

        val mainActivity = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        assertNotNull(mainActivity.findViewById<WebView>(R.id.webView))
    }

    @Test
    fun leavingWithinTwoSecondsOpensNothing() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup()
        start.get().finish()
        start.pause().stop().destroy()

        // Waits past the two-second delay and runs whatever was posted, to show the pending start
        // was dropped when the screen was left.
        Thread.sleep(2_500)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(start.get()).nextStartedActivity)
    }
}
