/*
 * Writes debug-only logcat lines tagged and prefixed with the calling class, method, file and
 * line. Each public call checks AppRuntime first, then walks the current thread's stack for the
 * first frame outside AppLogger and derives both the default tag and the message prefix from it.
 */
package com.jaldatra.base.logging

import android.util.Log
import com.jaldatra.base.AppRuntime

object AppLogger {

    // --- Public API ---
    @JvmStatic
    fun info(message: String, tag: String? = null) {
        // Every logging call does nothing unless AppRuntime reports a debug build.
        if (!isEnabled()) return
        val element = callerElement()
        Log.i(tag ?: tagFor(element), formatMessage(element, message))
    }

    @JvmStatic
    fun error(t: Throwable, tag: String? = null) {
        if (!isEnabled()) return
        val element = callerElement()
        Log.e(tag ?: tagFor(element), formatMessage(element, t.toString()), t)
    }

    @JvmStatic
    fun debug(message: String, tag: String? = null) {
        if (!isEnabled()) return
        val element = callerElement()
        Log.d(tag ?: tagFor(element), formatMessage(element, message))
    }

    // --- Helpers ---
    private fun isEnabled(): Boolean = AppRuntime.isDebug()

    @JvmStatic
    fun tagFor(element: StackTraceElement): String =
        shortenTag(element.className.simpleName())

    private fun formatMessage(element: StackTraceElement, message: String): String {
        val location = "${element.fileName}:${element.lineNumber}"
        // For example a call in FeatureMoreFragment.initLogic gives "FeatureMoreFragment.initLogic
        // (FeatureMoreFragment.kt:42) | msg".
        return "${element.className.simpleName()}.${element.methodName}  ($location) | $message"
    }

    // Resolve the first stack frame outside this logger class
    @JvmStatic
    fun callerElement(): StackTraceElement {
        val stack = Thread.currentThread().stackTrace
        val startIdx = findCallerIndex(stack)
        // findCallerIndex returns one less than the frame it found, so adding one lands on that
        // frame; when no frame qualifies, the -1 becomes index 0.
        val index = if (startIdx + 1 <= stack.size) startIdx + 1 else stack.size - 1
        return stack[index]
    }

    private fun findCallerIndex(stack: Array<StackTraceElement>): Int {
        // Scanning starts at index 2, and frames of AppLogger itself, including its
        // default-argument wrappers, are skipped.
        for (i in 2 until stack.size) {
            if (stack[i].className != AppLogger::class.java.name) return i - 1
        }
        return -1
    }

    private fun String.simpleName(): String = substring(lastIndexOf(".") + 1)

    @JvmStatic
    fun shortenTag(tag: String): String = if (tag.length > 20) "AL_${tag.substring(0, 19)}" else "AL_$tag"
}
