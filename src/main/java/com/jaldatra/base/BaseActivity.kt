/*
 * Adds permission helpers, a blocking loading dialog and status-bar styling to AppCompatActivity.
 * Permission answers are not returned to callers but re-posted on the app EventBus, so screens
 * listen for that event and match the request code. The loading dialog lives in one field that
 * showLoading fills, hideLoading clears and onDestroy always clears.
 */
package com.jaldatra.base

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.jaldatra.base.event.EventBus

/**
 * Activity base of the app: permissions, a loading dialog and the status bar.
 */
open class BaseActivity : AppCompatActivity() {
    private var loadingDialog: Dialog? = null

    /**
     * True only when every permission is granted; an empty array gives true.
     */
    fun checkPermissions(permissions: Array<String>): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }

    fun hasStoragePermission(): Boolean = checkPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))

    /**
     * Asks for the permissions that are missing. When none is missing the callback runs at once;
     * otherwise the answer arrives as the BASE_EVENT_PERMISSION_RESULT event. The request goes
     * through the platform call, so request codes above 16 bits are kept.
     */
    fun requestPermissions(permissions: Array<String>, requestCode: Int, callback: (() -> Unit)?) {
        if (checkPermissions(permissions)) {
            // The callback runs only here; after a real request it is never called.
            callback?.invoke()
            return
        }
        requestPermissions(permissions, requestCode)
    }

    /**
     * Shows the tip first and asks for the permissions once the user agrees.
     */
    fun requestPermissionsWithTip(permissions: Array<String>, tip: String?) {
        AlertDialog.Builder(this)
            .setMessage(tip)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                requestPermissions(permissions, RequestCodes.requestCodeFor("permission_tip"), null)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every answer is posted, whatever requested it, including the tip dialog's request code.
        EventBus.post("BASE_EVENT_PERMISSION_RESULT", requestCode, permissions, grantResults)
    }

    /**
     * Opens this app's page in the system settings.
     */
    fun openAppSettings() {
        // Builds the "package:" uri of this app for the details screen.
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
    }

    fun showLoading() {
        if (loadingDialog?.isShowing == true) return
        // Not cancelable, so back does not close it; only hideLoading or onDestroy does.
        loadingDialog = AlertDialog.Builder(this)
            .setView(ProgressBar(this))
            .setCancelable(false)
            .show()
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun setStatusBarColor(color: Int) {
        window.statusBarColor = color
    }

    /**
     * A white status bar with dark icons.
     */
    fun setUpStatusBar() {
        setStatusBarColor(Color.WHITE)
        // Replaces all visibility flags with the light-status-bar one, clearing any set before.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    override fun onDestroy() {
        // Dismisses the dialog before the window goes away.
        hideLoading()
        super.onDestroy()
    }
}
