/*
 * Holds one class record and lets it cross Parcel boundaries. The Parcel constructor must read
 * fields in exactly the order writeToParcel writes them. The companion CREATOR rebuilds instances
 * through that constructor. UserInfo passes this CREATOR to createTypedArrayList, so its class
 * list depends on these two methods staying in step.
 */
package com.solrivan.user.bean

import android.os.Parcel
import android.os.Parcelable

/**--------------------------------------------------------
 * 班级信息
 *--------------------------------------------------------**/
class UserGradeInfo() : Parcelable {
    var annual: String? = null
    var courseCount: Int? = null
    var id: String? = null
    var name: String? = null
    var status: String? = null
    var studentCount: Int? = null
    var teacherCount: Int? = null

    constructor(parcel: Parcel) : this() {
        annual = parcel.readString()
        // The nullable Int counts use readValue/writeValue rather than readInt/writeInt, because
        // the tagged value format can carry null. The as? cast turns anything that is not an Int
        // into null instead of throwing.
        courseCount = parcel.readValue(Int::class.java.classLoader) as? Int
        id = parcel.readString()
        name = parcel.readString()
        status = parcel.readString()
        studentCount = parcel.readValue(Int::class.java.classLoader) as? Int
        teacherCount = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(annual)
        // The value is written with its type tag, so a null count comes back as null rather than
        // 0.
        parcel.writeValue(courseCount)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(status)
        parcel.writeValue(studentCount)
        parcel.writeValue(teacherCount)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserGradeInfo> {
        override fun createFromParcel(parcel: Parcel): UserGradeInfo {
            return UserGradeInfo(parcel)
        }

        /**
         * Returns empty slots; the Parcel machinery fills each one through createFromParcel.
         */
        override fun newArray(size: Int): Array<UserGradeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
