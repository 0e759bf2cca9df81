/*
 * Starts AppsFlyer attribution with a listener that logs every callback and stores the lowercased
 * af_status from conversion data in AppConfig. It also forwards named events with key-value
 * attributes. An Exception from the SDK calls is caught and dropped, so neither init nor logEvent
 * passes one to the caller.
 */
package com.jaldatra.base.logging

import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.jaldatra.base.AppConfig
import java.util.Locale

object AppsFlyerHelper {

    @JvmStatic
    fun init(applicationContext: Context, key: String, debug: Boolean) {
        try {
            val conversionListener = object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(conversionData: Map<String, Any>?) {
                    conversionData?.forEach { (attributionKey, attributionValue) ->
                        AppLogger.info("conversion_attribute:  $attributionKey = $attributionValue")
                        if (attributionKey == "af_status") {
                            // A value whose text is empty or the literal "null" is not stored;
                            // "Organic" would be saved as "organic".
                            attributionValue.toString().takeIf { it != "null" && it.isNotEmpty() }?.let { status ->
                                AppConfig.setAfStatus(status.lowercase(Locale.getDefault()))
                            }
                        }
                    }
                }

                override fun onConversionDataFail(errorMessage: String?) {
                    AppLogger.info("error onAttributionFailure :  $errorMessage")
                }

                override fun onAppOpenAttribution(attributionData: Map<String, String>?) {
                    attributionData?.forEach { (attributionKey, attributionValue) ->
                        AppLogger.info("onAppOpen_attribute: " + attributionKey + " = " + attributionValue)
                    }
                }

                override fun onAttributionFailure(errorMessage: String?) {
                    AppLogger.info("error onAttributionFailure :  $errorMessage")
                }
            }
            // init registers the key and listener and must run before start; debug logging is
            // switched on between them so start's activity is logged.
            AppsFlyerLib.getInstance().init(key, conversionListener, applicationContext)
            if (debug) AppsFlyerLib.getInstance().setDebugLog(true)
            AppsFlyerLib.getInstance().start(applicationContext)
        } catch (e: Exception) {
        }
    }

    fun logEvent(context: Context, eventName: String, vararg pair: Pair<String, Any?>) {
        try {
            // Pairs become a map; with a repeated key the last pair wins, and an empty vararg
            // sends an empty map.
            AppsFlyerLib.getInstance()
                .logEvent(context, eventName, mapOf(*pair))
        } catch (e: Exception) {
        }
    }


}
