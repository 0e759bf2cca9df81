package com.jaldatra.featurewifi.navigation.dialog

import android.text.InputType
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.jaldatra.base.BaseActivity
import com.jaldatra.featurewifi.bean.WiFiBean
import com.jaldatra.featurewifi.binding.DialogConnectWifiBinding

object PasswordDialogNavigator {
    /**
     * Asks for the network's password (dialog_connect_wifi); connect hands it to onConnect.
     */
    fun showPasswordDialog(activity: BaseActivity, root: View, wiFiBean: WiFiBean, onConnect: (WiFiBean, String) -> Unit) {
        val binding = DialogConnectWifiBinding.inflate(activity.layoutInflater, root as? ViewGroup, false)
        val dialog = AlertDialog.Builder(activity).setView(binding.root).create()
        binding.ssidTv.text = wiFiBean.ssid
        binding.showPasswordIv.setOnClickListener {
            val hidden = binding.passwordEt.inputType and InputType.TYPE_MASK_VARIATION == InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.passwordEt.inputType = InputType.TYPE_CLASS_TEXT or
                if (hidden) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.showPasswordIv.isSelected = hidden
        }
        binding.connectTv.setOnClickListener {
            dialog.dismiss()
            onConnect(wiFiBean, binding.passwordEt.text.toString())
        }
        dialog.show()
    }
}
