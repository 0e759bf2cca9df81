/*
 * Shows a full-screen dialog from a layout, with an optional message line. The message may be set
 * at any time: setMessage stores it, and refreshMessage applies it only after onCreate has found
 * the message TextView. onCreate then applies whatever message was stored earlier.
 */
package com.jaldatra.toolkits.feature_wallpaper.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jaldatra.toolkits.feature_wallpaper.R

class ProgressDialog constructor(
        mContext: Context,
        message: String?= null,
        style: Int = R.style.progress_dialog_style,
        private val layoutId: Int= R.layout.progress_dialog
) : Dialog(mContext, style) {
    private var message: String? = message
    private var messageView: TextView? = null

    init {
        // Both window dimensions are stretched to MATCH_PARENT; nothing happens if the dialog has
        // no window.
        window?.let {
            val layoutParams = it.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = layoutParams
        }
    }

    /**
     * Does nothing before onCreate. A null or empty message sets the view to GONE, so the view
     * takes no space.
     */
    private fun refreshMessage() {
        if (messageView != null) {
            if (!TextUtils.isEmpty(message)) {
                messageView!!.visibility = View.VISIBLE
                messageView!!.text = message
            } else {
                messageView!!.visibility = View.GONE
            }
        }
    }

    fun setMessage(message: String?) {
        this.message = message
        refreshMessage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        messageView = findViewById(R.id.progress_dialog_message)
        refreshMessage()
    }
}
