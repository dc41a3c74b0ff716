package com.cyravan.gears.v1

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until the activity has started another one, which work on other threads
 * may post there late; fails after ten seconds.
 */
fun awaitStartedActivity(activity: Activity): Intent {
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(activity).nextStartedActivity?.let { return it }
        check(System.currentTimeMillis() < deadline) { "no activity was started" }
        Thread.sleep(50)
    }
}
