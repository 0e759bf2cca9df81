/*
 * Room entity mapped to the wifi_config table, declared without any fields.
 */
package com.jaldatra.featuremore.bean

import androidx.room.Entity

@Entity(tableName = "wifi_config")
class WifiConfigBean
