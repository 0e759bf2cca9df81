/*
 * Hosts the feature search. It installs a FeatureAdapter that shows every feature, re-filters it
 * on each text change, and serves as the adapter's click callback. A tapped entry opens its
 * activityClass only when storage permission is already held. Otherwise the storage permissions
 * are requested and the tap does nothing more, so the user has to tap again after granting.
 */
package com.jaldatra.toolkits.gongjuxiang.module.setting

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import com.jaldatra.base.BaseActivity2
import com.jaldatra.base.PermissionTips
import com.jaldatra.base.search.SearchActivityInfo
import com.jaldatra.toolkits.gongjuxiang.databinding.ActivitySearchBinding

class SearchActivity : BaseActivity2<ActivitySearchBinding>(), (SearchActivityInfo) -> Unit {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }

    /**
     * Lazy, so it is created on its first use in initView. Passing this works because the activity
     * implements the (SearchActivityInfo) -> Unit callback type.
     */
    private val adapter: FeatureAdapter by lazy {
        FeatureAdapter(onItemClick = this)
    }

    override fun createBinding(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rv.adapter = adapter
        // Without this call the list stays empty until the user types, because the adapter starts
        // with no filtered items.
        adapter.filter(null)

        binding.searchClose.setOnClickListener(SearchClickListener(binding, this))
        binding.searchEt.addTextChangedListener(object : TextWatcher {
            // Only afterTextChanged reacts. An emptied field maps to filter(null), which restores
            // the full list.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val key = it.toString()
                    if (key.isNotEmpty()) {
                        adapter.filter(key)
                    } else {
                        adapter.filter(null)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

    }

    /**
     * Reached through the adapter's onItemClick for each tapped row.
     */
    override fun invoke(searchActivityInfo: SearchActivityInfo) {
        // 是否可以进入
        if (hasStoragePermission()) {
            val featureIntent = Intent(this, searchActivityInfo.activityClass)
            val extra = searchActivityInfo.extra
            if (extra != null) {
                // Only Int and Parcelable extras are passed: an Int under "type" (the joke
                // screen's list), a Parcelable under "bean"; any other type is dropped.
                when (extra) {
                    is Int -> featureIntent.putExtra("type", extra)
                    is Parcelable -> featureIntent.putExtra("bean", extra)
                }
            }
            startActivity(featureIntent)
            return
        }
        // Asks for both read and write external storage with the "ask" tip. The tapped entry is
        // not passed along, so this branch only requests permissions.
        requestPermissionsWithTip(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                PermissionTips.get("ask"))
    }
}
