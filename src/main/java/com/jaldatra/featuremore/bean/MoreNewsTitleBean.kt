/*
 * Room entity for rows of the wifi_news_title table, also Parcelable so a row can be passed in an
 * Intent or Bundle; every column is a non-null String, and it calls the BaseBean constructor with
 * 1.
 */
package com.jaldatra.featuremore.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Entity(tableName = "wifi_news_title")
@Parcelize
data class MoreNewsTitleBean(
    @PrimaryKey
    @ColumnInfo(name = "id", defaultValue = "0")
    var id: String,
    /** 图片 */
    @ColumnInfo(name = "pictures")
    var pictures: String,
    /** 描述 */
    @ColumnInfo(name = "description")
    var description: String,
    /** 标题 */
    @ColumnInfo(name = "title")
    var title: String,
    /** 创建时间 */
    @ColumnInfo(name = "create_time")
    var create_time: String,
    /** 类型 */
    @ColumnInfo(name = "type")
    var type: String
): BaseBean(1), Parcelable
