/*
 * Models one entry with an optional opus string list and implements Parcelable by hand:
 * writeToParcel writes the seven fields in constructor order, and Creator reads them back in that
 * same order.
 */
package com.solrivan.home.bean

import android.os.Parcel
import android.os.Parcelable

data class ExcellentList(
    val id: String,
    val name: String,
    val college: String? = null,
    val headLogo: String? = null,
    val position: String? = null,
    val describe: String? = null,
    val opus: List<String>? = null
)  : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(college)
        out.writeString(headLogo)
        out.writeString(position)
        out.writeString(describe)
        out.writeStringList(opus)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ExcellentList> {
        override fun createFromParcel(parcel: Parcel): ExcellentList {
            // id and name are non-null when written, so the !! reads hold only while the read
            // order matches the write order.
            return ExcellentList(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<ExcellentList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExcellentList> = Creator()
    }
}
