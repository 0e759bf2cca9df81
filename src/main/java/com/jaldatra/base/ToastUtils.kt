/*
 * Shows toasts through the application context held by AppRuntime, so callers need no context of
 * their own.
 */
package com.jaldatra.base

import android.widget.Toast

object ToastUtils {
    /**
     * Shows a short toast with the application context; does nothing before AppRuntime has one.
     */
    @JvmStatic
    fun show(text: CharSequence?) {
        val context = AppRuntime.context() ?: return
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
