/*
 * Records app events and a one-time next-day retention event. trackRetention keeps the first-open
 * time in the "retention_rate" preferences and computes the start of that day. It calls trackEvent
 * once, when a launch falls one to two days later, then stores -100 so later calls do nothing.
 * trackEvent collects the version name, version code and AppRuntime.reason() into a parameter map,
 * and any exception is swallowed.
 */
package com.jaldatra.base.log

import android.content.Context
import android.text.format.DateUtils
import com.jaldatra.base.AppInfoUtils
import com.jaldatra.base.AppRuntime
import java.util.Calendar

object Analytics {
    @JvmStatic
    fun initTracking(applicationContext: Context) {
    }

    @JvmStatic
    fun setUserFlag(applicationContext: Context, key: String, isPay: Boolean) {
    }

    @JvmStatic
    fun trackPreEmpty(context: Context) {
        trackEvent(context, "app_pre_empty")
    }

    @JvmStatic
    fun trackEvent(context: Context, eventName: String) {
        try {
            val params = mutableMapOf<String, Any?>()

            val pair = AppInfoUtils.getVersionInfo(context)
            params["versionName"] = pair.first
            params["versionCode"] = pair.second

            params["reason"] = AppRuntime.reason()
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun trackRetention(context: Context) {
        try {
            val preferences = context.getSharedPreferences("retention_rate", 0)
            val firstTime = preferences.getLong("first_time", 0)
            // Zero means no launch has been recorded yet, and a negative value (-100) means the
            // retention event was already sent, so the whole check is skipped.
            if (firstTime >= 0) {
                // On the first launch the exact current time is used instead of midnight, so diff
                // is about zero and no event fires on that run.
                val firstDayStart = if (firstTime == 0L) {//记录首次打开的时间点
                    val currentTimeMillis = System.currentTimeMillis()
                    preferences.edit().putLong("first_time", currentTimeMillis).apply()
                    currentTimeMillis
                } else {
                    //如果当前时间是首次打开程序的(n+1)天，那么启动次日留存事件
                    val calendar = Calendar.getInstance()
                    // The first-open time is truncated to local midnight so the window counts
                    // calendar days: first open at 23:00 on day 1 and a launch at 00:30 on day 2
                    // gives a diff of 24.5 hours, which is inside the window.
                    calendar.timeInMillis = firstTime
                    calendar.set(Calendar.HOUR_OF_DAY, 0)
                    calendar.set(Calendar.MINUTE, 0)
                    calendar.set(Calendar.SECOND, 0)
                    calendar.set(Calendar.MILLISECOND, 0)
                    calendar.timeInMillis
                }

                val diff = System.currentTimeMillis() - firstDayStart
                //如果 1 天 <= diff <= 2 天
                if (diff in (DateUtils.DAY_IN_MILLIS..(DateUtils.DAY_IN_MILLIS * 2))) {
                    trackEvent(context, "retention_rate")
                    // -100 fails the >= 0 check, so the event is sent at most once per install of
                    // these preferences.
                    preferences.edit().putLong("first_time", -100).apply()
                }
            }
        } catch (e: Exception) {
        }
    }
}
