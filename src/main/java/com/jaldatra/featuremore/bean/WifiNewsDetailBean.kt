/*
 * Room entity mapped to the wifi_news_detail table, with no declared fields.
 */
package com.jaldatra.featuremore.bean

import androidx.room.Entity

@Entity(
    tableName = "wifi_news_detail",
)
class WifiNewsDetailBean
