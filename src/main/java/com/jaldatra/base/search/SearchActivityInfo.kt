/*
 * Describes one search-page entry and resolves its title resource to text through AppRuntime's
 * context, ordering entries by that text.
 */
package com.jaldatra.base.search

import com.jaldatra.base.AppRuntime

/**
 * 搜索页Item信息
 */
data class SearchActivityInfo(
        val activityClass: Class<*>,
        private val title: Int,
        val icon: Int?,
        val desc: Int? = null,
        val extra: Any? = null
) : Comparable<SearchActivityInfo>{
    /**
     * Resolved once at construction; null when no context is available or the string lookup
     * throws.
     */
    val titleText: String? = try {
        AppRuntime.context()?.getString(title)
    }catch (e: Exception){
        null
    }

    /**
     * Orders by resolved title; if either title is null, this item sorts first.
     */
    override fun compareTo(other: SearchActivityInfo): Int {
        return try {
            // Two resolved titles compare as strings, so "Alarm" against "Clock" is negative; !!
            // throws on a null title and the catch maps it to -1.
            this.titleText!!.compareTo(other.titleText!!)
        }catch (e: Exception){
            -1
        }
    }
}
