/*
 * Drives a cleaning dashboard: it shows storage use, memory use and CPU temperature, keeps a wave
 * "score" across visits through CleanPrefs, and opens tool screens through baseActivity. Buttons
 * that need storage access go through checkPermissionThen, which shows a dialog and requests
 * permissions under a request code derived from a string tag. A permission result that arrives as
 * a BASE_EVENT_PERMISSION_RESULT event passes through onEvent to handlePermissionResult, which
 * maps the code back to the same start method. initLogic registers the battery receiver, starts a
 * background file scan and wires the views, and onDestroyView unregisters the receiver. onResume
 * refreshes the readings and starts a temperature loop that repeats every 10 seconds through the
 * main-looper handler.
 */
package com.jaldatra.toolkits.feature_clean

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.filemanager.scan.FileScanner
import com.jaldatra.base.BaseFragment
import com.jaldatra.base.RequestCodes
import com.jaldatra.base.event.EventMessage
import com.jaldatra.base.shouldHideCpuCooler
import com.jaldatra.base.ToastUtils
import com.jaldatra.toolkits.feature_clean.databinding.FeatureCleanFragmentBinding
import com.jaldatra.toolkits.feature_clean.prefs.CleanPrefs
import com.view.WaveHelper
import device.info.storage.StorageUtils
import imoblife.toolbox.full.MemoryUtils
import imoblife.toolbox.full.PermissionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.TemperatureUtils
import kotlin.math.abs

class FeatureCleanFragment : BaseFragment<FeatureCleanFragmentBinding>("feature_clean") {
    /**
     * Lazy, so the instance created when initLogic registers it is the one onDestroyView
     * unregisters; the two calls must stay paired on the same activity.
     */
    private val receiver: BatteryTemperatureReceiver by lazy {
        BatteryTemperatureReceiver()
    }

    /**
     * Stamped when the user confirms the permission dialog; handlePermissionResult measures the
     * gap from this stamp, and abs keeps the gap positive even if the clock is earlier than the
     * stamp.
     */
    var permissionRequestTime = 0L

    /**
     * A message with what 1 refreshes the temperature, and updateTemperatureData posts the next
     * what 1 message, which makes a repeating loop; the isRemoving check ends the loop once the
     * fragment is being removed.
     */
    @SuppressLint("SetTextI18n")
    private val handler = Handler(Looper.getMainLooper()) {
        if (isRemoving) return@Handler false

        if (it.what == 1) {
            updateTemperatureData()
        }

        return@Handler false
    }


    /**
     * Permission results arrive packed in listAny as request code, permission array and grant
     * array, in that order; a list with fewer than three items is ignored, and a wrong element
     * type throws a ClassCastException that is caught and printed.
     */
    override fun onEvent(event: EventMessage) {
        super.onEvent(event)

        when (event.type) {
            "BASE_EVENT_PERMISSION_RESULT" -> {
                try {
                    val objects = event.listAny
                    val size: Int = objects?.size ?: 0
                    if (size >= 3) {
                        val requestCode = objects!![0] as Int
                        val permissions = objects[1] as Array<String>
                        val grantResults: IntArray = objects[2] as IntArray
                        handlePermissionResult(requestCode, permissions, grantResults)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Each known code calls its start method, which checks the permission again, so a denied
     * result opens nothing and only the settings check below can react to the denial.
     */
    private fun handlePermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        var isResultGranted = true
        when {
            // checkPermissionThen sends the request code of its tag, so each branch names the tag
            // of its button. An unlisted code sets isResultGranted to false and skips the settings
            // prompt below.
            requestCode == RequestCodes.requestCodeFor("featureCleanRestClean") -> {
                startRestClean()
                isResultGranted = true
            }

            requestCode == RequestCodes.requestCodeFor("featureCleanApplicationManage") -> {
                startAppManager()
                isResultGranted = true
            }
            requestCode == RequestCodes.requestCodeFor("featureCleanBigFile") -> {
                startBigFileClean()
                isResultGranted = true
            }
            requestCode == RequestCodes.requestCodeFor("featureCleanFileManagerView") -> {
                startFileManagerView()
                isResultGranted = true
            }
            requestCode == RequestCodes.requestCodeFor("featureCleanDuplicateFile") -> {
                startDuplicateFileClean()
                isResultGranted = true
            }
            requestCode == RequestCodes.requestCodeFor("featureCleanSamePhoto") -> {
                startSamePhotoClean()
                isResultGranted = true
            }
            else -> {
                isResultGranted = false
            }
        }

        if (isResultGranted) {
            // 确认弹框后300ms内即收到无权限的结果时，打开设置并提示
            val hasPermission = baseActivity?.hasStoragePermission() ?: true
            if (!hasPermission && abs(permissionRequestTime - System.currentTimeMillis()) < 300) {
                baseActivity?.openAppSettings()
                ToastUtils.show(getString(R.string.please_open_file_write))
            }
        }
    }

    /**
     * Like the other start methods except startRestClean, it asks baseActivity again; a null
     * activity counts as no permission, so nothing is launched.
     */
    private fun startAppManager() {
        val hasPermission = baseActivity?.hasStoragePermission() ?: false
        if (hasPermission) {
            baseActivity?.startAppManagerActivity()
        }
    }

    private fun startDuplicateFileClean() {
        val hasPermission = baseActivity?.hasStoragePermission() ?: false
        if (hasPermission) {
            baseActivity?.startDuplicateFileActivity()
        }
    }
    private fun startSamePhotoClean() {
        val hasPermission = baseActivity?.hasStoragePermission() ?: false
        if (hasPermission) {
            baseActivity?.startDuplicatePhotoActivity()
        }
    }

    private fun startFileManagerView() {
        val hasPermission = baseActivity?.hasStoragePermission() ?: false
        if (hasPermission) {
            baseActivity?.startFileManagerMainActivity()
        }
    }
    private fun startBigFileClean() {
        val hasPermission = baseActivity?.hasStoragePermission() ?: false
        if (hasPermission) {
            baseActivity?.startLargeFilesActivity()
        }
    }

    /**
     * Unlike the other start methods, this checks READ_EXTERNAL_STORAGE directly through
     * PermissionUtils rather than through hasStoragePermission.
     */
    private fun startRestClean() {
        val hasPermission = PermissionUtils.hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
        if (hasPermission) {
            baseActivity?.startRestClean()
        }
    }

    /**
     * The view is inflated without attaching it to the container, as a fragment's root view must
     * be.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FeatureCleanFragmentBinding {
        return FeatureCleanFragmentBinding.inflate(inflater, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun initLogic() {
        baseActivity?.let { CleanModule.init(it) }

        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
        // state as soon as it registers. The receiver is registered on the activity, so it
        // outlives the view unless onDestroyView removes it.
        baseActivity?.registerReceiver(receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

        // The scan runs on the IO dispatcher within the fragment's lifecycleScope, so it is
        // cancelled when the fragment is destroyed; any exception is printed and otherwise
        // ignored.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                FileScanner.scan(false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding?.run {
            featureCleanRestCleanNow.setOnClickListener {
                // Forwarding the tap to the Rest Clean button makes both buttons share one
                // permission flow.
                featureCleanRestClean.performClick()
            }

            featureCleanRamBoost.setOnClickListener {
                baseActivity?.startOneClickAcceleration()
            }

            featureCleanRestClean.setOnClickListener {
                // The tag must match a branch in handlePermissionResult, or a result delivered as
                // an event opens no screen.
                checkPermissionThen(
                    R.string.rest_clean_permission_info,
                    "featureCleanRestClean") {
                    startRestClean()
                }
            }
            featureCleanOneKeyBoost.setOnClickListener {
                baseActivity?.startOneClickAcceleration()
            }
            featureCleanCpuCool.setOnClickListener {
                baseActivity?.startMobilePhoneCooling()
            }

            featureCleanDuplicateFile.setOnClickListener {
                checkPermissionThen(
                    R.string.dump_clean_permission_info,
                    "featureCleanDuplicateFile") {
                    startDuplicateFileClean()
                }
            }

            featureCleanApplicationManage.setOnClickListener {
                checkPermissionThen(
                    R.string.app_manager_clean_permission_info,
                    "featureCleanApplicationManage") {
                    startAppManager()
                }
            }
            featureCleanSystemInfo.setOnClickListener {
                baseActivity?.startAppSystemInfo()
            }

            featureCleanSamePhoto.setOnClickListener {
                checkPermissionThen(
                    R.string.same_photo_clean_permission_info,
                    "featureCleanSamePhoto") {
                    startSamePhotoClean()
                }
            }
            featureCleanBigFile.setOnClickListener {
                checkPermissionThen(
                    R.string.big_file_clean_permission_info,
                    "featureCleanBigFile") {
                    startBigFileClean()
                }
            }

            featureCleanPowerSave.setOnClickListener {
                baseActivity?.startBatterySaveActivity()
            }

            featureCleanFileManagerView.setOnClickListener {
                checkPermissionThen(
                    R.string.file_manager_clean_permission_info,
                    "featureCleanFileManagerView") {
                    startFileManagerView()
                }
            }
            featureCleanFileManager.setOnClickListener {
                checkPermissionThen(
                    R.string.file_manager_clean_permission_info,
                    "featureCleanFileManagerView") {
                    startFileManagerView()
                }
            }

            if (shouldHideCpuCooler()) {
                featureCleanCpuCool.visibility = View.GONE
            }

            waveHelper = WaveHelper(waveView)

            // 分数低于30或距上次随机超过10分钟时重新随机
            progress = CleanPrefs.lastNumber
            // 10 * 60 * 1000 is 600,000 ms. Example: a stored score of 25 is always redrawn; a
            // stored 50 drawn 5 minutes ago is kept. A finished clean stores 0, so once the
            // 40-minute window has passed the score is always redrawn.
            if (progress < 30 || abs(CleanPrefs.lastRandomTime - System.currentTimeMillis()) > 10 * 60 * 1000) {
                // The range is inclusive, so a fresh score is any whole number from 30 to 80.
                val newProgress = (30..80).random()
                progress = newProgress
                CleanPrefs.lastNumber = newProgress
                CleanPrefs.lastRandomTime = System.currentTimeMillis()
            }

            // 40分钟内清理过，直接显示100
            if (abs(CleanPrefs.lastCleanTime - System.currentTimeMillis()) <= 40 * 60 * 1000) {
                progress = 100
                waveViewCleanNow.text = getString(R.string.to_rest_clean)
                waveViewTipTv.text = getString(R.string.app_manager_empty_tip)
            }
            waveHelper?.setLevel(progress)
            waveViewNumberTv.text = progress.toString()

            waveViewCleanNow.setOnClickListener {
                // At 100 the button acts as Rest Clean, and taps during a running animation are
                // ignored, so only one animator is ever started at a time.
                if (progress == 100) {
                    featureCleanRestClean.performClick()
                    return@setOnClickListener
                }

                if (progressAnimator?.isRunning == true) {
                    return@setOnClickListener
                }

                // The animation runs from the current score up to 100; for example 45 to 100 over
                // the 5000 ms set below is about 11 points per second.
                progressAnimator = ValueAnimator.ofInt(progress, 100)
                progressAnimator?.addUpdateListener { animation ->
                    try {
                        val any = animation.animatedValue
                        if (any is Int) {
                            waveViewNumberTv.text = any.toString()
                            progress = any

                            // Only the final frame stores the clean time and resets lastNumber to
                            // 0, so reopening within 40 minutes shows 100; an animation cut short
                            // stores nothing.
                            if (any >= 100) {
                                waveViewCleanNow.text = getString(R.string.to_rest_clean)
                                waveViewTipTv.text = getString(R.string.app_manager_empty_tip)
                                CleanPrefs.lastCleanTime = System.currentTimeMillis()
                                CleanPrefs.lastNumber = 0
                            }
                        }
                    } catch (e: Exception) {
                    }
                }

                waveViewTipTv.text = getString(R.string.optimize_ing)
                progressAnimator?.setDuration(5000)?.start()
                waveViewCleanNow.text = getString(R.string.optimize_ing)
                waveHelper?.animateToLevel(100, true)
            }
        }
    }

    /**
     * Shared by the setup in initLogic, the click handler and the animator's update listener; it
     * holds the score shown in waveViewNumberTv, from 0 to 100.
     */
    var progress: Int = 0

    var waveHelper: WaveHelper? = null

    /**
     * Kept so the click handler can tell whether an animation is still running.
     */
    var progressAnimator: ValueAnimator? = null

    override fun onDestroyView() {
        super.onDestroyView()

        // Unregisters the same lazy receiver that initLogic registered on the activity.
        baseActivity?.unregisterReceiver(receiver)

        waveHelper?.cancel()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Calling this on every resume restarts the temperature loop, and the readings are fetched
        // afresh each time the screen returns.
        updateTemperatureData()
        updateRomData()
        updateRamData()

        binding?.run {
            // The safe call skips this step when the binding has no joke view; otherwise a random
            // entry of the joke array is shown.
            featureCleanJoke?.run {
                val items = this@FeatureCleanFragment.resources.getStringArray(R.array.joke)
                text = items.random()
            }
        }

        waveHelper?.start()
    }

    @SuppressLint("SetTextI18n")
    fun updateTemperatureData() {
        // The reading is taken on IO and shown on Main; removing any pending message 1 before
        // posting a new one keeps at most one refresh queued, even when onResume and the loop both
        // call this.
        try {
            lifecycleScope.launch {
                var temperatureText: String? = null
                withContext(Dispatchers.IO) {
                    temperatureText = "${TemperatureUtils.getTemperature()}℃"
                }
                withContext(Dispatchers.Main) {
                    binding?.featureCleanCpuTemperature?.setText(temperatureText)
                    handler.removeMessages(1)
                    handler.sendEmptyMessageDelayed(1, 10 * 1000)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateRomData() {
        // Storage sizes are read on IO; a failure leaves total at 0, which triggers the fallback
        // below. Example: 64 GB total and 16 GB available gives (48 * 100 / 64) = 75 percent.
        try {
            lifecycleScope.launch {
                var total = 0L
                var available = 0L
                withContext(Dispatchers.IO) {
                    try {
                        total = StorageUtils.getTotalSize()
                        available = StorageUtils.getAvailableSize()
                    } catch (e: Exception) {
                    }
                }

                withContext(Dispatchers.Main) {
                    // Forcing total to 100 keeps the percent division from dividing by zero; the
                    // fallback gives 33 available and (67 * 100 / 100) = 67 percent.
                    if (total <= 0) {
                        total = 100
                        available = total / 3
                    }

                    val availableStr = Formatter.formatFileSize(context, available)
                    val usedStr = Formatter.formatFileSize(context, total - available)
                    val totalStr = Formatter.formatFileSize(context, total)

                    val percent = ((total - available) * 100f / total).toInt()
                    binding?.run {
                        // The animated setProgress overload exists only from API 24 (N), so older
                        // versions set the value without animation.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            featureCleanRomSizePb.setProgress(percent, true)
                        } else {
                            featureCleanRomSizePb.setProgress(percent)
                        }
                        // The ram_desc string is filled with the available size first and the
                        // total second.
                        featureCleanRomSizeDesc.text = getString(R.string.ram_desc).format(availableStr, totalStr)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun updateRamData() {
        // Works like updateRomData but reads memory through MemoryUtils. Example: 8,000,000,000
        // total and 2,000,000,000 available gives 75 percent.
        lifecycleScope.launch {
            var total = 0L
            var available = 0L
            withContext(Dispatchers.IO) {
                try {
                    total = MemoryUtils.getTotalMemory(context)
                    available = MemoryUtils.getAvailableMemory(context)
                } catch (e: Exception) {
                }
            }

            withContext(Dispatchers.Main) {
                // Forcing total to 100 keeps the percent division below from dividing by zero; as
                // for storage, a third of it counts as available.
                if (total <= 0) {
                    total = 100
                    available = total / 3
                }

                val availableStr = Formatter.formatFileSize(context, available)
                val totalStr = Formatter.formatFileSize(context, total)

                val percent = ((total - available) * 100f / total).toInt()
                binding?.run {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        featureCleanRamSizePb.setProgress(percent, true)
                    } else {
                        featureCleanRamSizePb.setProgress(percent)
                    }
                    featureCleanRamSizeDesc.text = getString(R.string.ram_desc).format(availableStr, totalStr)
                }
            }
        }
    }

    /**
     * Only READ_EXTERNAL_STORAGE is checked; when it is granted, f runs at once. Otherwise a
     * dialog asks first: Cancel does nothing, and Confirm stamps permissionRequestTime and
     * requests both read and write storage. With no activity the method returns without running f.
     */
    fun checkPermissionThen(message: Int, tag: String, f: () -> Unit) {
        val activity = baseActivity ?: return
        if (!activity.checkPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))) {
            AlertDialog.Builder(activity)
                .setMessage(getString(message))
                .setPositiveButton(getString(R.string.confirm)) { _, _ ->
                    permissionRequestTime = System.currentTimeMillis()
                    // f is handed to requestPermissions as its callback, and the request code from
                    // the tag lets handlePermissionResult map the same request back to the
                    // matching start method.
                    activity.requestPermissions(
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        RequestCodes.requestCodeFor(tag)) {
                        f()
                    }
                }
                .setNegativeButton(getString(R.string.cancel)) { _, _ ->
                }.show()
        } else {
            f()
        }
    }
}
