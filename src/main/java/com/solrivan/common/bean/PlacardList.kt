/*
 * Holds a notice record and makes it Parcelable: writeToParcel writes the eight fields in a fixed
 * order, and the nested Creator reads them back in that same order to rebuild the object.
 */
package com.solrivan.common.bean

import android.os.Parcel
import android.os.Parcelable

class PlacardList(
    val id: String?,
    val classId: String?,
    val title: String?,
    val createBy: String?,
    val content: String?,
    val createTime: String?,
    val deleteFlag: Int,
    val picture: MutableList<String>?
) : Parcelable {

    //把对象支持序列化传递
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The read order in createFromParcel must match this order exactly, or later values land in
     * the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(classId)
        out.writeString(title)
        out.writeString(createBy)
        out.writeString(content)
        out.writeString(createTime)
        out.writeInt(deleteFlag)
        // A null picture list comes back as null after the round trip.
        out.writeStringList(picture)
    }

    //不能写错单词
    companion object {
        /**
         * Android finds the creator through a static CREATOR field, which JvmField provides.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PlacardList> = Creator()
    }

    class Creator : Parcelable.Creator<PlacardList> {
        override fun createFromParcel(parcel: Parcel): PlacardList {
            return PlacardList(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.createStringArrayList(),
            )
        }

        override fun newArray(size: Int): Array<PlacardList?> {
            return arrayOfNulls(size)
        }
    }
}
