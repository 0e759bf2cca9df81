/*
 * Keeps at most one ProgressDialog per string flag and reuses it across calls. If the flag's
 * dialog is showing for the same context, or for a ContextWrapper built on that context,
 * showDialog only updates its message. Otherwise showDialog builds a new dialog, shows it and
 * stores it. dismissDialog closes and forgets the dialog for a flag, treating null or empty as
 * "default". Both methods swallow exceptions, and showDialog then returns null.
 */
package com.jaldatra.toolkits.feature_wallpaper.dialog

import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.view.Window
import java.util.concurrent.ConcurrentHashMap

object DialogManager {

    /**
     * Holds one dialog per flag. Entries stay until the dialog is dismissed or cancelled.
     */
    private val dialogs = ConcurrentHashMap<String, ProgressDialog>(2)

    fun showDialog(context: Context,
                   flag: String = "default",
                   message: String? = null,
                   isOutsideTouchable: Boolean = false,
                   dismissListener: DialogInterface.OnCancelListener? = null): ProgressDialog? {
        return try {
            var dialog = dialogs[flag]
            if (null == dialog) {
                dialog = ProgressDialog(context, message) // 创建自定义样式dialog
            } else if (dialog.context != context && (dialog.context as? ContextWrapper)?.baseContext != context) {
                dialog.dismiss()
                dialog = ProgressDialog(context, message) // 创建自定义样式dialog
            } else {
                if (dialog.isShowing) {
                    // 如果上下文没有变化，而且dialog正在显示中，重新设置下消息，并直接返回dialog
                    dialog.setMessage(message)
                    return dialog
                }
                // A dialog that was cancelled already has its content and can take no window
                // feature again, so a new one is made.
                dialog = ProgressDialog(context, message)
            }
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Cancelling follows isOutsideTouchable, and dismissListener runs only on cancel, not
            // on a plain dismiss.
            dialog.setCancelable(isOutsideTouchable)
            dialog.setOnCancelListener(dismissListener)
            val shown: ProgressDialog = dialog
            // The two-argument remove drops the entry only while it still maps to this dialog, so
            // a replaced dialog's late dismissal cannot evict the newer one.
            dialog.setOnDismissListener { dialogs.remove(flag, shown) }
            dialog.show()
            dialogs[flag] = dialog
            dialog
        } catch (e: Exception) {
            null
        }

    }

    /**
     * 关闭当前类型的正在显示的dialog，请使用对应的flag
     *
     * @param flag dialog类型
     */
    fun dismissDialog(flag: String?) {
        try {
            var dialogFlag = flag
            if (dialogFlag == null || dialogFlag.isEmpty()) {
                dialogFlag = "default"
            }
            val dialog = dialogs[dialogFlag]
            if (null != dialog) {
                dialog.dismiss()
                dialogs.remove(dialogFlag)
            }
        } catch (ex: Exception) {
        }

    }

}
