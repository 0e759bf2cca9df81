/*
 * Sets up the app by initialising AppRuntime with the manifest's debuggable bit, then calling the
 * two Analytics setup methods.
 */
package com.jaldatra.toolkits.gongjuxiang

import android.app.Application
import android.content.pm.ApplicationInfo
import com.jaldatra.base.AppRuntime
import com.jaldatra.base.log.Analytics

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppRuntime.init(this, applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
        Analytics.initTracking(this)
        Analytics.trackRetention(this)
    }
}
