/*
 * Pairs a day label with a selected flag and makes the pair Parcelable by hand, so it can be
 * passed in an Android Bundle or Intent; writeToParcel and the Parcel constructor must read and
 * write the same fields in the same order.
 */
package com.pelvivel.free.overtime.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * @description 工作天设置
 */
data class WorkDaySettingItem(var mDay: String, var selected: Boolean) :
    Parcelable {
    /**
     * A null string reads back as "", and any nonzero byte reads back as selected, matching the 1
     * or 0 written below.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mDay)
        parcel.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkDaySettingItem> {
        override fun createFromParcel(parcel: Parcel): WorkDaySettingItem {
            return WorkDaySettingItem(parcel)
        }

        override fun newArray(size: Int): Array<WorkDaySettingItem?> {
            return arrayOfNulls(size)
        }
    }

}
