/*
 * Holds an id, a work-type name and its hourly wage, and implements Parcelable so it can travel in
 * Android Parcels. The Parcel constructor and writeToParcel must keep the same long, string,
 * double field order, or fields would be read back shifted.
 */
package com.pelvivel.free.overtime.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SalarySettingHourItem(val id: Long,
                                 var workName: String/* 工种 */,
                                 var wageHour: Double /* 工种时薪 */
):Parcelable{
    /**
     * A null string read back becomes empty, so workName is never null after unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?:"",
        parcel.readDouble()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(workName)
        parcel.writeDouble(wageHour)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SalarySettingHourItem> {
        override fun createFromParcel(parcel: Parcel): SalarySettingHourItem {
            return SalarySettingHourItem(parcel)
        }

        override fun newArray(size: Int): Array<SalarySettingHourItem?> {
            return arrayOfNulls(size)
        }
    }
}
