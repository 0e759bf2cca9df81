/*
 * Holds one custom video wallpaper entry (paths, item name, update time, file name and a choice
 * value) and makes it Parcelable. writeToParcel and the Parcel constructor must keep the same
 * field order, because a parcel is read back strictly in the order it was written; CREATOR is the
 * static entry that rebuilds the object.
 */
package com.jaldatra.toolkits.feature_wallpaper.bean

import android.os.Parcel
import android.os.Parcelable

data class CustomVideoInfoBean(
        var uniqid: String = "1",
        var video_path: String? = null,
        var origin_video_path: String? = null,
        var imagePath: String? = null,
        var item_name: String? = null,
        var update_time: Long = 0,
        var file_name: String? = null,
        var choose_this: Int? = null
) : Parcelable {

    /**
     * The !! on uniqid throws if that slot holds null, but writeToParcel always writes the
     * non-null uniqid there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        // a non-zero marker precedes a present value
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uniqid)
        parcel.writeString(video_path)
        parcel.writeString(origin_video_path)
        parcel.writeString(imagePath)
        parcel.writeString(item_name)
        parcel.writeLong(update_time)
        parcel.writeString(file_name)
        // Copying to a local lets the null check and the write see one value: 5 writes a marker of
        // 1 and then 5, while null writes only 0, matching the constructor's read.
        val chooseThis = choose_this
        if (chooseThis != null) {
            parcel.writeInt(1)
            parcel.writeInt(chooseThis)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : android.os.Parcelable.Creator<CustomVideoInfoBean> {
        override fun createFromParcel(parcel: Parcel): CustomVideoInfoBean {
            return CustomVideoInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<CustomVideoInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
