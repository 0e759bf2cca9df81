/*
 * Relays a row tap to the adapter's onItemClick with the entry captured at bind time. Exceptions
 * thrown by the callback are swallowed.
 */
package com.jaldatra.toolkits.gongjuxiang.module.setting

import android.view.View
import com.jaldatra.base.search.SearchActivityInfo

class ItemClickListener(
        position: Int,
        private val feature: SearchActivityInfo,
        private val adapter: FeatureAdapter
) :
        View.OnClickListener {
    override fun onClick(v: View?) {
        try {
            adapter.onItemClick.invoke(feature)
         } catch (ignore: Exception) {
        }
    }

}
