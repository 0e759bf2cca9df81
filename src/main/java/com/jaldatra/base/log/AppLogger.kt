/*
 * Writes debug-only log lines tagged with, and prefixed by, the location of the code that called
 * the logger. Each public log method returns early unless AppRuntime.isDebug() is true. It then
 * walks the current thread's stack trace to the first frame whose class is not AppLogger. From
 * that frame it derives a tag from the class name and prefixes the message with class, method,
 * file and line. An explicit tag argument replaces only the derived tag, not the location prefix.
 */
package com.jaldatra.base.log

import android.util.Log
import com.jaldatra.base.AppRuntime

object AppLogger {
    private fun isEnabled(): Boolean {
        return AppRuntime.isDebug()
    }

    @JvmStatic
    fun truncateTag(string: String): String {
        // Names longer than 20 characters keep their first 19, so a 25-character name becomes
        // "AL_" plus 19 characters, while a 20-character name is kept whole with the prefix.
        return if (string.length > 20) {
            "AL_${string.substring(0, 20 - 1)}"
        } else "AL_${string}"
    }

    @JvmStatic
    private fun simpleClassName(className: String) = className.substring(className.indexOf(".") + 1)

    @JvmStatic
    private fun callerIndex(stackTraceArray: Array<StackTraceElement>): Int {
        val size = stackTraceArray.size
        var index = -1
        // Scanning starts at index 2, past the stack-trace frames themselves. The returned value
        // is one below the first frame outside AppLogger, or -1 when every scanned frame belongs
        // to AppLogger.
        for (i in (2 until size)) {
            val name = stackTraceArray[i].className
            if (name != AppLogger::class.java.name) {
                index = i - 1
                break
            }
        }
        return index
    }

    @JvmStatic
    fun tagFor(stackTraceElement: StackTraceElement): String {
        val className = stackTraceElement.className
        val simpleClassName = simpleClassName(className)
        return truncateTag(simpleClassName)
    }

    @JvmStatic
    fun callerElement(): StackTraceElement {
        val stackTrace = Thread.currentThread().stackTrace
        val callerIndex = callerIndex(stackTrace)
        // Adding one undoes the offset from callerIndex, so this is the first frame outside
        // AppLogger; a -1 result becomes index 0.
        val index = callerIndex + 1

        return stackTrace[if (index > stackTrace.size) stackTrace.size - 1 else index]
    }

    @JvmStatic
    private fun buildMessage(stackTraceElement: StackTraceElement, any: String): String {
        val className = stackTraceElement.className

        // Produces text like "Foo.bar  (Foo.kt:42) | message", with two spaces before the
        // parenthesis.
        val sb = StringBuilder()
        sb.append(simpleClassName(className))
        sb.append(".")
        sb.append(stackTraceElement.methodName)
        sb.append("  (")
        sb.append(stackTraceElement.fileName)
        sb.append(":")
        sb.append(stackTraceElement.lineNumber)
        sb.append(") | ")
        sb.append(any)

        return sb.toString()
    }

    @JvmStatic
    fun error(e: Throwable, tag: String? = null) {
        if (!isEnabled()) return

        val callerElement = callerElement()
        Log.e(tag ?: tagFor(callerElement), buildMessage(callerElement, e.toString()), e)
    }

    @JvmStatic
    fun debug(message: String, tag: String? = null) {
        if (!isEnabled()) return

        val callerElement = callerElement()
        Log.d(tag ?: tagFor(callerElement), buildMessage(callerElement, message))
    }

    @JvmStatic
    fun info(message: String, tag: String? = null) {
        if (!isEnabled()) return

        val callerElement = callerElement()
        Log.i(tag ?: tagFor(callerElement), buildMessage(callerElement, message))
    }
}
