/*
 * Polls a condition for tests, idling the main looper before each check so that posted callbacks
 * run.
 */
package com.jaldatra

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until the condition holds, for work that the app hands to other threads.
 */
fun waitFor(condition: () -> Boolean) {
    // At most 250 rounds with 20 ms sleeps, about five seconds in all, then it fails.
    repeat(250) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("condition not met")
}
