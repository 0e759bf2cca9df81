/*
 * Extension functions on AActivity that open a screen for a chosen tool; both tools reuse
 * MoreJokeActivity and differ only in the type extra.
 */
package com.jaldatra.featuremore.launcher

import com.jaldatra.base.AActivity
import com.jaldatra.featuremore.bean.MoreToolsBean
import com.jaldatra.featuremore.module.joke.MoreJokeActivity
import com.jaldatra.featuremore.tool.MoreToolType

fun AActivity.startToolActivity(moreToolsBean: MoreToolsBean) {
    when(moreToolsBean.toolType) {
        MoreToolType.RANDOM_LOVE_TALK -> startLoveTalkActivity()
        MoreToolType.RANDOM_JOKE -> startJokeActivity()
    }
}

fun AActivity.startLoveTalkActivity() {
    // Type 1 is not TYPE_NORMAL, so the activity loads the honey array.
    MoreJokeActivity.start(this,1)
}

fun AActivity.startJokeActivity() {
    MoreJokeActivity.start(this,0)
}
