/*
 * Carries an optional grade id and name and makes them Parcelable, writing and reading the two
 * strings in one fixed order.
 */
package com.solrivan.core.bean

import android.os.Parcel
import android.os.Parcelable

data class SimpleGrade(
    val id: String? = null,
    val name: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<SimpleGrade> {
        /**
         * Reads id first, then name, matching writeToParcel; changing either order would mix up
         * the two fields.
         */
        override fun createFromParcel(parcel: Parcel): SimpleGrade {
            return SimpleGrade(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SimpleGrade?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleGrade> = Creator()
    }
}
