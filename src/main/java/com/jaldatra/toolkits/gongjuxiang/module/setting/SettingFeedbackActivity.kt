/*
 * Collects an address and a message and checks that neither is blank. It then shows a loading
 * indicator for three seconds before reporting the result. The delayed block checks only network
 * availability through WifiConnectionManager. With no network it shows an error and stays on the
 * screen; with a network it thanks the user and goes back. hideKeyboard runs before the wait
 * begins.
 */
package com.jaldatra.toolkits.gongjuxiang.module.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.jaldatra.base.BaseActivity2
import com.jaldatra.base.ToastUtils
import com.jaldatra.featurewifi.manager.WifiConnectionManager
import com.jaldatra.toolkits.gongjuxiang.R
import com.jaldatra.toolkits.gongjuxiang.databinding.ActivitySettingFeedbackBinding

class SettingFeedbackActivity : BaseActivity2<ActivitySettingFeedbackBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingFeedbackActivity::class.java))
        }
    }

    override fun createBinding(): ActivitySettingFeedbackBinding {
        return ActivitySettingFeedbackBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.settingFeedbackSubmit.setOnClickListener {
            val address = binding.settingFeedbackAddress.text
            // Whitespace-only input counts as empty, so "   " shows the address hint and stops
            // here. The message check below works the same way.
            if (address.trim().isEmpty()) {
                ToastUtils.show(getString(R.string.hind_address))
                return@setOnClickListener
            }
            val content = binding.settingFeedbackMessage.text
            if (content.trim().isEmpty()) {
                ToastUtils.show(getString(R.string.hint_feedback_message))
                return@setOnClickListener
            }
            hideKeyboard()
            binding.settingFeedbackLoading.visibility = View.VISIBLE
            binding.settingFeedbackProgress.start()
            // Posted on the tapped view with a 3000 ms delay. The indicator is hidden first, so it
            // clears even when the activity is finishing.
            it.postDelayed({
                binding.settingFeedbackLoading.visibility = View.GONE
                binding.settingFeedbackProgress.stop()
                // Skips the toasts and navigation if the activity began closing during the delay.
                if (!isFinishing) {
                    if (!WifiConnectionManager.isNetworkAvailable()) {
                        ToastUtils.show(getString(R.string.network_error))
                        return@postDelayed
                    }
                    ToastUtils.show(getString(R.string.thanks_your_feedback))
                    onBackPressed()
                }
            }, 3000)
        }
    }

    fun hideKeyboard() {
        try {
            val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive) {
                // Toggles the soft input only while the input method reports that it is active.
                // Any exception from the system service is ignored.
                imm.toggleSoftInput(
                        InputMethodManager.SHOW_IMPLICIT,
                        InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        } catch (ignore: Exception) {
        }
    }
}
