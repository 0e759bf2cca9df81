/*
 * The close button clears any typed search text, which the text watcher turns back into the full
 * list. On an empty field it navigates back instead.
 */
package com.jaldatra.toolkits.gongjuxiang.module.setting

import android.view.View
import com.jaldatra.toolkits.gongjuxiang.databinding.ActivitySearchBinding

class SearchClickListener(private val binding: ActivitySearchBinding, private val activity: SearchActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (binding.searchEt.text.isNotEmpty()) {
            binding.searchEt.setText("")
        } else {
            activity.onBackPressed()
        }
    }

}
