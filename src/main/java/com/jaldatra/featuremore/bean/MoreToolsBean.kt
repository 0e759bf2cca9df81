/*
 * Holds one tool entry for the list: the enum plus its order, type, icon and label copied from it,
 * so the entry can be sorted, compared and sent between screens as a Parcelable. getAll builds the
 * visible list from the enum, filtering by enabled flag and VIP status, and then sorting by order.
 */
package com.jaldatra.featuremore.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jaldatra.base.AppUtils
import com.jaldatra.featuremore.enums.MoreToolsEnum

class MoreToolsBean(
    val mEnum: MoreToolsEnum,
    private val order: Int,
    val type: Int,
    @DrawableRes val iconRes: Int,
    @StringRes val strRes: Int
) : Comparable<MoreToolsBean>, Parcelable {
    /**
     * Sorting looks only at order, while equals compares all five fields.
     */
    override fun compareTo(other: MoreToolsBean): Int {
        return order.compareTo(other.order)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoreToolsBean) return false

        return mEnum == other.mEnum &&
                order == other.order &&
                type == other.type &&
                iconRes == other.iconRes &&
                strRes == other.strRes
    }

    /**
     * Mixes the same five fields that equals compares, using the usual multiply-by-31 scheme, so
     * equal beans always hash alike.
     */
    override fun hashCode(): Int {
        var result = mEnum.hashCode()
        result = 31 * result + order
        result = 31 * result + type
        result = 31 * result + iconRes
        result = 31 * result + strRes
        return result
    }

    override fun toString(): String {
        return "MoreToolsBean(mEnum=$mEnum, order=$order, type=$type, iconRes=$iconRes, strRes=$strRes)"
    }

    /**
     * The write order here (enum name, order, type, icon, label) must match the read order in
     * createFromParcel. Otherwise the ints land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.mEnum.name)
        dest.writeInt(this.order)
        dest.writeInt(this.type)
        dest.writeInt(this.iconRes)
        dest.writeInt(this.strRes)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ParcelCreator : Parcelable.Creator<MoreToolsBean> {

        override fun newArray(size: Int): Array<MoreToolsBean?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): MoreToolsBean {
            // valueOf throws on a name that no longer matches an entry, and the !! throws if the
            // string is null.
            return MoreToolsBean(
                MoreToolsEnum.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

    }

    companion object {
        /**
         * Android finds the creator through a static field named CREATOR, which JvmField exposes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MoreToolsBean> = ParcelCreator()
        fun fromEnum(moreToolsEnum: MoreToolsEnum): MoreToolsBean {
            return MoreToolsBean(
                moreToolsEnum,
                moreToolsEnum.order,
                moreToolsEnum.type,
                moreToolsEnum.iconRes,
                moreToolsEnum.strRes
            )
        }

        /**
         * The extra that a tool's search entry carries: its bean, which FeatureGameActivity
         * reads back under "bean".
         */
        fun extraFor(moreToolsEnum: MoreToolsEnum): MoreToolsBean = fromEnum(moreToolsEnum)

        /** Enabled tools sorted by order; games (type 1) only for VIP users. */
        fun getAll(): List<MoreToolsBean> {
            // Example: a non-VIP user gets the 12 type-0 tools (order 0 to 11). A VIP user gets
            // all 22 entries, because every entry is currently enabled.
            val list: MutableList<MoreToolsBean> = mutableListOf()
            MoreToolsEnum.entries.forEach {
                if (!it.enabled) {
                    return@forEach
                }
                if (!AppUtils.isVip() && it.type == 1) {
                    return@forEach
                }
                list.add(MoreToolsBean(it, it.order, it.type, it.iconRes, it.strRes))
            }
            // Orders are unique across the enum, so the sorted result has one fixed sequence.
            list.sort()
            return list
        }

    }
}
